/*
 * A node that carries one character; visitors receive it through onDataChanged.
 */
package unnamed;

public final class CharNode extends Node {
   public char character;

   @Override
   public final void accept(ModelVisitor visitor) {
      visitor.onDataChanged(this);
   }
}
