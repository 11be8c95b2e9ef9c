/*
 * Block-node base whose accept hands the node itself to the visitor.
 */
package unnamed;

public abstract class VisitableBase extends BlockNode {

    @Override
    public final void accept(ModelVisitor visitor) {
        visitor.visit(this);
    }
}
