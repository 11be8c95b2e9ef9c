/*
 * Holds the root state of a vector drawing and renders its tree of groups onto a Canvas. That
 * state is viewport and base size, root alpha, a name map and the tree. drawGroup walks the tree
 * recursively, combining each group's local matrix with its parent's. For each element it builds a
 * path from the element's nodes and scales it from viewport to target size. It then either clips
 * the canvas with the path or fills and strokes it. The path, clip path, render matrix, path
 * measure and paints are shared fields reused for every element and call rather than allocated per
 * draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorRoot
{
	public static final Matrix scratchMatrix = new Matrix();

	public final VectorGroup rootGroup;

	public final Matrix renderMatrix;

	public Paint fillPaint;
	public Paint strokePaint;
	public final Path path;
	public final Path clipPath;
	public PathMeasure pathMeasure;

	public float baseWidth;

	public float baseHeight;

	public float viewportWidth;

	public float viewportHeight;

	public int rootAlpha;
	public String rootName;
	public Boolean autoMirrored;
	/**
	 * Maps names to drawing targets; the copy constructor registers the root under rootName and
	 * passes the map into the group copy.
	 */
	public final ArrayMapBase namedTargets;

	public VectorRoot()
	{
		renderMatrix = new Matrix();
		baseWidth = 0;
		baseHeight = 0;
		viewportWidth = 0;
		viewportHeight = 0;
		rootAlpha = 0xFF;
		rootName = null;
		autoMirrored = null;
		namedTargets = new ArrayMapBase(0);
		rootGroup = new VectorGroup();
		path = new Path();
		clipPath = new Path();
	}

	/**
	 * The default values set first are overwritten from copy below. The paths are duplicated,
	 * while the paints and the path measure are not copied; they are created lazily when first
	 * needed.
	 */
	public VectorRoot(VectorRoot copy)
	{
		renderMatrix = new Matrix();
		baseWidth = 0;
		baseHeight = 0;
		viewportWidth = 0;
		viewportHeight = 0;
		rootAlpha = 0xFF;
		rootName = null;
		autoMirrored = null;
		namedTargets = new ArrayMapBase(0);

		rootGroup = new VectorGroup(copy.rootGroup, namedTargets);
		path = new Path(copy.path);
		clipPath = new Path(copy.clipPath);

		baseWidth = copy.baseWidth;
		baseHeight = copy.baseHeight;
		viewportWidth = copy.viewportWidth;
		viewportHeight = copy.viewportHeight;
		rootAlpha = copy.rootAlpha;
		rootName = copy.rootName;

		if (rootName != null)
			namedTargets.put(rootName, this);

		autoMirrored = copy.autoMirrored;
	}

	public final void drawGroup(VectorGroup group, Matrix parentMatrix, Canvas canvas, int width, int height)
	{
		Matrix groupMatrix = group.stackedMatrix;
		ArrayList<FlagProvider> children = group.children;

		// preConcat applies the group's local matrix to points before the parent's, so nested
		// transforms compose from the inside out.
		groupMatrix.set(parentMatrix);
		groupMatrix.preConcat(group.localMatrix);

		// Clips applied by clip-path children stay in force for the later siblings and nested
		// groups drawn in this group, and are dropped at the matching restore.
		canvas.save();

		for (int i = 0; i < children.size(); i++)
		{
			FlagProvider child = children.get(i);

			if (child instanceof VectorGroup)
			{
				drawGroup((VectorGroup) child, groupMatrix, canvas, width, height);
			}
			else if (child instanceof VectorElement)
			{
				VectorElement el = (VectorElement) child;
				// Viewport-to-target scale. For example, viewport 24x24 drawn at 48x96 gives
				// scaleX 2, scaleY 4 and minScale 2.
				float scaleX = width / viewportWidth;
				float scaleY = height / viewportHeight;
				float minScale = Math.min(scaleX, scaleY);

				Matrix matrix = renderMatrix;
				matrix.set(groupMatrix);
				matrix.postScale(scaleX, scaleY);

				// Maps the unit vectors (0,1) and (1,0) through the group matrix. un is |det|
				// divided by the longer mapped vector, which is the group's smaller axis scale.
				// For scaleX 2, scaleY 4: values are [0,4,2,0], lengths 4 and 2, det -8, so un =
				// 8/4 = 2.
				float[] values = { 0.0f, 1.0f, 1.0f, 0.0f };
				groupMatrix.mapVectors(values);

				float crossScaleX = (float) Math.hypot(values[0], values[1]);
				float crossScaleY = (float) Math.hypot(values[2], values[3]);
				float det = values[0] * values[3] - values[1] * values[2];
				float maxScale = Math.max(crossScaleX, crossScaleY);
				float un = maxScale > 0.0f ? (Math.abs(det) / maxScale) : 0.0f;

				// A collapsed group matrix (zero determinant or zero length) gives un 0, and the
				// element is not drawn.
				if (un == 0.0f)
					continue; // skip element — can't scale stroke or path

				Path renderPath = path;
				renderPath.reset();

				PathNode[] nodes = el.nodes;
				// With null nodes the path stays empty after the reset.
				if (nodes != null)
					LongComparator.nodesToPath(nodes, renderPath);

				Path clip = clipPath;
				clip.reset();

				// Clip-path elements clip the canvas with the transformed path instead of painting
				// it.
				if (el instanceof CopyableOptions)
				{
					clip.setFillType(el.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
					clip.addPath(renderPath, matrix);
					canvas.clipPath(clip);
				}
				else
				{
					VectorFillPath fill = (VectorFillPath) el;

					// Worked case: trimPathStart 0.25, trimPathEnd 0.75 and offset 0.5 give start
					// 0.75 and end 1.25 % 1 = 0.25. Because start > end, the segments from
					// 0.75·len to len and from 0 to 0.25·len are copied.
					if (fill.trimPathStart != 0.0f || fill.trimPathEnd != 1.0f) // Trimming set
					{
						// trimStart/trimEnd may exceed 1.0 when offset is applied
						float start = (fill.trimPathStart + fill.trimPathOffset) % 1.0f;
						float end = (fill.trimPathEnd + fill.trimPathOffset) % 1.0f;

						PathMeasure measure = pathMeasure;
						// The measure is created once and kept for later trimmed elements.
						if (measure == null)
							measure = pathMeasure = new PathMeasure();

						measure.setPath(renderPath, false);
						float len = measure.getLength();
						start *= len;
						end *= len;
						renderPath.reset();

						// Copy the trimmed segment (handles closed contours that wrap around)
						PathMeasure m = pathMeasure;
						if (start > end)
						{
							m.getSegment(start, len, renderPath, true);
							pathMeasure.getSegment(0, end, renderPath, true);
						}
						else
						{
							m.getSegment(start, end, renderPath, true);
						}

						renderPath.rLineTo(0, 0);
					}

					// The clip path here holds the transformed path, which is what is actually
					// painted.
					clip.addPath(renderPath, matrix);

					PaintSpec fillSource = fill.fillSpec;
					// Fill is skipped when there is no shader and the color is 0.
					if (fillSource.shader != null || fillSource.color != 0)
					{
						if (fillPaint == null)
						{
							// Flag 1 is Paint.ANTI_ALIAS_FLAG.
							fillPaint = new Paint(1);
							fillPaint.setStyle(Paint.Style.FILL);
						}

						Paint fp = fillPaint;
						Shader shader = (Shader) fillSource.shader;

						if (shader != null)
						{
							// The render matrix becomes the shader's local matrix, so the shader
							// is transformed along with the path.
							shader.setLocalMatrix(matrix);
							fp.setShader(shader);
							fp.setAlpha(Math.round(fill.fillAlpha * 255.0f));
						}
						else
						{
							fp.setShader(shader);
							fp.setAlpha(255);
							int color = fillSource.color;
							float alpha = fill.fillAlpha;
							// The color's own alpha is scaled by fillAlpha. For example,
							// 0x80FF0000 with fillAlpha 0.5 becomes alpha (int)(0.5·128) = 64,
							// giving 0x40FF0000.
							color = color & 0xFFFFFF |
									(int) (alpha * Color.alpha(color)) << 24;
							fp.setColor(color);
						}

						fp.setColorFilter(null);
						clip.setFillType(fill.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
						canvas.drawPath(clip, fp);
					}

					PaintSpec strokeSource = fill.strokeSpec;
					if (strokeSource.shader != null || strokeSource.color != 0)
					{
						if (strokePaint == null)
						{
							strokePaint = new Paint(1);
							strokePaint.setStyle(Paint.Style.STROKE);
						}

						Paint sp = strokePaint;
						Paint.Join join = fill.strokeLineJoin;
						if (join != null)
							sp.setStrokeJoin(join);

						Paint.Cap cap = fill.strokeLineCap;
						if (cap != null)
							sp.setStrokeCap(cap);

						sp.setStrokeMiter(fill.strokeMiterLimit);

						Shader shader = (Shader) strokeSource.shader;
						if (shader != null)
						{
							shader.setLocalMatrix(matrix);
							sp.setShader(shader);
							sp.setAlpha(Math.round(fill.strokeAlpha * 255.0f));
						}
						else
						{
							sp.setShader(shader);
							sp.setAlpha(255);
							int color = strokeSource.color;
							float alpha = fill.strokeAlpha;
							color = color & 0xFFFFFF |
									(int) (alpha * Color.alpha(color)) << 24;
							sp.setColor(color);
						}

						sp.setColorFilter(null);
						// The stroke width follows the smaller viewport scale and the group scale.
						// For example, width 1 with minScale 2 and un 3 strokes at 6 pixels.
						sp.setStrokeWidth(fill.strokeWidth * (minScale * un));
						canvas.drawPath(clip, sp);
					}
				}
			}
		}

		canvas.restore();
	}

	public float getAlpha()
	{
		// Converts 0–255 to 0–1, so 255 gives 1.0.
		return getRootAlpha() / 255.0f;
	}

	public int getRootAlpha()
	{
		return rootAlpha;
	}

	public void setAlpha(float alpha)
	{
		// Truncates toward zero, so 0.5 stores 127.
		setRootAlpha((int) (alpha * 255));
	}

	public void setRootAlpha(int alpha)
	{
		rootAlpha = alpha;
	}
}
