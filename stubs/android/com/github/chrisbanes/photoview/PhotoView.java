/*
 * This stub zooms with two fingers only, up to four times the fitted size; PhotoView's default
 * maximum scale is three, and it also pans and zooms on a double tap, which this stub does not.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for PhotoView (not served by Maven Central): the image view that the image viewers
 * bind. It shows its image fitted into the view and zooms it with two fingers, from its fitted
 * size up to four times that, around the point between the fingers.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector scaleDetector;
    private final Matrix zoomMatrix = new Matrix();
    private float zoom = 1f;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (getScaleType() != ScaleType.MATRIX) {
                    // Zooming starts from the fitted image.
                    zoomMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / zoom, Math.min(MAX_ZOOM / zoom, detector.getScaleFactor()));
                zoom *= factor;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    /** How far the image is zoomed: 1 is its fitted size. */
    public float getScale() {
        return zoom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
