/*
 * A Block node; visitors receive it through onRefreshRequested.
 */
package unnamed;

public final class ElementNode extends Block {
   @Override
   public final void accept(ModelVisitor visitor) {
      visitor.onRefreshRequested(this);
   }
}
