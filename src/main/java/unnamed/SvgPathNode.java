/*
 * Viewport element holding fill, stroke, transform and clip-path lengths, with tag name "svg".
 */
package unnamed;

public final class SvgPathNode extends ViewportElement {
    public CssLength fill;
    public CssLength stroke;
    public CssLength transform;
    public CssLength clipPath;

    @Override
    public final String getTagName() {
        return "svg";
    }
}
