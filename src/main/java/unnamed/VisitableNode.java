/*
 * A Block node that dispatches itself to the visitor's visit method.
 */
package unnamed;

public final class VisitableNode extends Block {

    @Override
    public final void accept(ModelVisitor visitor) {
        visitor.visit(this);
    }
}
