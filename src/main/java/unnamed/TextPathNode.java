/*
 * A textPath text node storing an href, a path source and an offset, which getOffset returns
 * unchanged.
 */
package unnamed;

public final class TextPathNode extends TextContainer implements TextNode {

    public String href;
    public PathSource pathSource;
    public CssLength offset;

    @Override
    public final CssLength getOffset() {
        return offset;
    }

    @Override
    public final String getTagName() {
        return "textPath";
    }
}
