/*
 * Syntax node holding literal text that routes visitors to onPrimaryEvent.
 */
package unnamed;

public final class LiteralNode extends SyntaxNode {
  public String text;

  @Override
  public final void accept(ModelVisitor visitor) {
    visitor.onPrimaryEvent(this);
  }
}
