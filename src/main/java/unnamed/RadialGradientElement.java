/*
 * Node for the SVG radialGradient element, holding the centre cx/cy, radius r and focal point
 * fx/fy as CssLength values.
 */
package unnamed;

public final class RadialGradientElement
	extends GradientElement
{
	public CssLength cx;
	public CssLength cy;
	public CssLength r;
	public CssLength fx;
	public CssLength fy;

	@Override
	public final String getTagName()
	{
		return "radialGradient";
	}
}
