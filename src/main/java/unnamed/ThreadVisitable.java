/*
 * Syntax node whose accept hands itself to the visitor's onUpdateAvailable.
 */
package unnamed;

public final class ThreadVisitable extends SyntaxNode {
    @Override // unnamed.SyntaxNode
    public final void accept(ModelVisitor typeVisitor) {
        typeVisitor.onUpdateAvailable(this);
    }
}
