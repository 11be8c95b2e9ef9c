/*
 * Pinch-zoom handler for a ZoomableEditText. onScale clamps the combined scale to 0.5 to 3, shifts
 * the translation toward the gesture focus, clamps it to the scaled content's bounds, and applies
 * both to the view. The parent is asked not to intercept touches during the gesture. On release, a
 * scale at or below 1 snaps back to 1 with no offset.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ZoomScaleListener
	extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
	public final ZoomableEditText zoomView;

	public ZoomScaleListener(ZoomableEditText view)
	{
		super();
		zoomView = view;
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector)
	{
		ZoomableEditText zoomView = this.zoomView;
		float previousScale = zoomView.scaleFactor;

		// For example, a current scale of 2.0 and a detector factor of 1.8 give 3.6, which is
		// clamped to 3.0.
		float scale = Math.max(0.5F, Math.min(3.0F, detector.getScaleFactor() * previousScale));
		zoomView.scaleFactor = scale;
		float focusX = detector.getFocusX();
		float focusY = detector.getFocusY();

		float baseWidth = ZoomableEditText.contentWidthOf(zoomView);
		float baseHeight = ZoomableEditText.contentHeightOf(zoomView);

		float scaledWidth = baseWidth * scale;
		float scaledHeight = baseHeight * scale;

		// Translation is kept between 0 and the view size minus the scaled size: content 1500 wide
		// in a 1000-wide view may shift from -500 to 0.
		float minXLimit = Math.min(0.0F, -(scaledWidth - zoomView.getWidth()));
		float maxXLimit = Math.max(0.0F, zoomView.getWidth() - scaledWidth);
		float minYLimit = Math.min(0.0F, -(scaledHeight - zoomView.getHeight()));
		float maxYLimit = Math.max(0.0F, zoomView.getHeight() - scaledHeight);

		// Uses the clamped scale, so at a limit the ratio is 1 and the translation does not move.
		float scaleRatio = zoomView.scaleFactor / previousScale;

		// Moves translateX by (1 − ratio) of its offset from the focus: a focus of 400, translateX
		// of 0 and ratio of 1.5 give -200.
		float focusDeltaX = (focusX - zoomView.translateX) * (1F - scaleRatio);
		zoomView.translateX += focusDeltaX;

		float focusDeltaY = (focusY - zoomView.translateY) * (1F - scaleRatio);
		zoomView.translateY += focusDeltaY;

		zoomView.translateX = Math.max(minXLimit, Math.min(maxXLimit, zoomView.translateX));
		zoomView.translateY = Math.max(minYLimit, Math.min(maxYLimit, zoomView.translateY));

		zoomView.setScaleX(zoomView.scaleFactor);
		zoomView.setScaleY(zoomView.scaleFactor);
		zoomView.setTranslationX(zoomView.translateX);
		zoomView.setTranslationY(zoomView.translateY);
		return true;
	}

	@Override
	public final boolean onScaleBegin(ScaleGestureDetector detector)
	{
		zoomView.requestParentDisallowIntercept(true);
		return true;
	}

	@Override
	public final void onScaleEnd(ScaleGestureDetector detector)
	{
		ZoomableEditText zoomView = this.zoomView;
		float minScale = 1.0f;
		if (zoomView.scaleFactor <= 1f)
		{
			zoomView.scaleFactor = minScale;
			zoomView.translateX = 0f;
			zoomView.translateY = 0f;
			zoomView.setScaleX(zoomView.scaleFactor);
			zoomView.setScaleY(zoomView.scaleFactor);
			zoomView.setTranslationX(zoomView.translateX);
			zoomView.setTranslationY(zoomView.translateY);
			zoomView.isDragging = false;
		}
		zoomView.requestParentDisallowIntercept(false);
	}
}
