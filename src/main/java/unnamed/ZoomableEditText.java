/*
 * Adds pinch zoom and one-finger panning to CodeView. Each touch goes first to a
 * ScaleGestureDetector whose listener changes scaleFactor. When the scale is above 1, a drag moves
 * the view through setTranslationX/Y, within bounds taken from the laid-out text size. While
 * dragging or pinching it asks every ancestor to stop intercepting touches, and releases that on
 * up or cancel.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.amrdeveloper.codeview.CodeView;

/**
 * An EditText that pans while zoomed; ZoomScaleListener changes its scale factor.
 */
public final class ZoomableEditText extends CodeView {
    public ScaleGestureDetector scaleDetector;
    public float scaleFactor = 1f;
    public float translateX = 0f;
    public float translateY = 0f;

    public float lastTouchX;
    public float lastTouchY;
    public boolean isDragging = false;

    public ZoomableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
    }

    /**
     * Uses the widest of at most the first 50 lines, so longer lines further down do not widen the
     * pan range; before layout it falls back to the measured width.
     */
    private float getContentWidth() {
        if (getLayout() == null) return getMeasuredWidth();
        float maxWidth = 0;
        int lineCount = getLineCount();
        for (int i = 0; i < Math.min(lineCount, 50); i++) {
            maxWidth = Math.max(maxWidth, getLayout().getLineWidth(i));
        }
        return maxWidth;
    }

    /**
     * Full layout height, or the measured height when there is no layout yet or no lines.
     */
    private float getContentHeight() {
        if (getLayout() == null || getLineCount() == 0) {
            return getMeasuredHeight();
        }
        return getLayout().getHeight();
    }

    public static float contentHeightOf(ZoomableEditText view) {
        return view.getContentHeight();
    }

    public static float contentWidthOf(ZoomableEditText view) {
        return view.getContentWidth();
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    /**
     * Walks the whole parent chain, so every scrolling ancestor stops or resumes intercepting
     * together.
     */
    public final void requestParentDisallowIntercept(boolean disallow) {
        ViewParent parent = getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
            parent = parent.getParent();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first, so pinch tracking stays complete even when a
        // later branch returns early.
        boolean scaled = scaleDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                // At scale 1 or below no drag starts, and the event falls through to CodeView's
                // normal touch handling.
                if (scaleFactor > 1.0f) {
                    isDragging = true;
                    // Tell parent NOT to intercept this touch
                    requestParentDisallowIntercept(true);
                    return true;
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Second finger down - always disallow interception for pinch
                requestParentDisallowIntercept(true);
                return true;

            case MotionEvent.ACTION_MOVE:
                // Pans only with a single pointer, so a pinch in progress does not also move the
                // view.
                if (isDragging && event.getPointerCount() == 1) {
                    float dx = event.getRawX() - lastTouchX;
                    float dy = event.getRawY() - lastTouchY;

                    // Calculate bounds
                    float contentWidth = getContentWidth() * scaleFactor;
                    float contentHeight = getContentHeight() * scaleFactor;

                    // Example: text 500 wide at scale 2 in a 400-wide view gives contentWidth
                    // 1000, maxTranslateX 600, minTranslateX -600 and rightBound 0, so translateX
                    // stays within -600..0.
                    float maxTranslateX = Math.max(0, contentWidth - getWidth());
                    float maxTranslateY = Math.max(0, contentHeight - getHeight());
                    float minTranslateX = Math.min(0, -maxTranslateX);
                    float minTranslateY = Math.min(0, -maxTranslateY);

                    translateX += dx;
                    translateY += dy;

                    // Allow panning within bounds
                    float rightBound = Math.max(0, getWidth() - contentWidth);
                    float bottomBound = Math.max(0, getHeight() - contentHeight);

                    translateX = Math.max(minTranslateX, Math.min(rightBound, translateX));
                    translateY = Math.max(minTranslateY, Math.min(bottomBound, translateY));

                    setTranslationX(translateX);
                    setTranslationY(translateY);

                    // Moves the anchor to this event, so the next move adds only its own delta.
                    lastTouchX = event.getRawX();
                    lastTouchY = event.getRawY();
                    return true; // Drag consumed here
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Drag state ends on up or cancel, whatever the scale.
                isDragging = false;
                // Re-allow parent interception when done
                requestParentDisallowIntercept(false);
                break;
        }

        // Reports the event as handled if either CodeView or the scale detector used it.
        return super.onTouchEvent(event) || scaled;
    }
}
