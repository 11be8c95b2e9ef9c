/*
 * Visitor-pattern node that holds a mutable name and dispatches to visitNamedNode.
 */
package unnamed;

public final class NamedNode extends BaseNode {
    public String name;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitNamedNode(this);
    }
}
