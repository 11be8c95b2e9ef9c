/*
 * Accepts only TextNode children, appending them to the inherited children list; any other element
 * raises SvgParseException.
 */
package unnamed;

public abstract class TextContainer extends BaseTextNode {
    @Override
    public final void addChild(NodeElement obj) throws SvgParseException {
        if (obj instanceof TextNode) {
            this.children.add(obj);
            return;
        }
        throw new SvgParseException("Text content elements cannot contain " + obj + " elements.");
    }
}
