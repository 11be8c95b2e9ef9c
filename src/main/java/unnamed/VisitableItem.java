/*
 * Syntax node whose accept hands itself to the visitor's onPageLoaded.
 */
package unnamed;

public final class VisitableItem extends SyntaxNode {

    @Override
    public void accept(ModelVisitor modelVisitor) {
        modelVisitor.onPageLoaded(this);
    }
}
