/*
 * An SVG text element whose tag name is "tspan" and which exposes the text root it belongs to.
 */
package unnamed;

public final class SvgTspan extends SvgTextElement implements TextNode {
    public SvgTextRoot textContainer;

    @Override // unnamed.TextNode
    public final SvgTextRoot getTextContainer() {
        return this.textContainer;
    }

    @Override
    public final String getTagName() {
        return "tspan";
    }
}
