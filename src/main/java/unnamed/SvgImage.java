/*
 * Node for the SVG image element: position, size, a label, and a transform matrix that
 * setTransform replaces outright.
 */
package unnamed;

import android.graphics.Matrix;

public final class SvgImage
	extends SvgGraphicElement
	implements Transformable
{
	public String label;
	public CssLength x;
	public CssLength y;
	public CssLength width;
	public CssLength height;
	public Matrix transform;

	@Override
	public final void setTransform(Matrix matrix)
	{
		transform = matrix;
	}

	@Override
	public final String getTagName()
	{
		return "image";
	}
}
