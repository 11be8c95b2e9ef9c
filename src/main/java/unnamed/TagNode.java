/*
 * An element node whose reset clears its attributes, and whose text form prints the name plus any
 * attributes in angle brackets.
 */
package unnamed;

public final class TagNode extends ElementBase {
    @Override
    public final NodeBase reset() {
        clearAttributes();
        return this;
    }

    @Override
    public final ElementBase clearAttributes() {
        super.clearAttributes();
        // After the superclass clears, a fresh empty AttributeList is installed, so attributes is
        // non-null afterwards.
        super.attributes = new AttributeList();

        return this;
    }

    @Override
    public final java.lang.String toString() {
        // Attributes are printed only when the list exists and has at least one entry; otherwise
        // the output is just the tag name in brackets.
        return attributes != null && attributes.size > 0 ? "<" + name() + " " + attributes.toString() + ">" : "<" + name() + ">";
    }

    public TagNode(int i) {
        super(i);
    }
}
