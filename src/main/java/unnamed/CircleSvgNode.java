/*
 * Shape node for an SVG circle element, holding stroke, transform and fill lengths.
 */
package unnamed;

public final class CircleSvgNode extends ShapeNode {
    public CssLength stroke;
    public CssLength transform;
    public CssLength fill;

    @Override
    public final String getTagName() {
        return "circle";
    }
}
