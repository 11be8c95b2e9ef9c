/*
 * An Animation that fades the SwipeRefreshLayout's progress drawable by interpolating its alpha
 * linearly from startAlpha to endAlpha.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {
    public final SwipeRefreshLayout layout;
    public final short endAlpha;
    public final int startAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout layout, int start, int end) {
        super();
        this.layout = layout;
        startAlpha = start;
        // Narrowing to short leaves alpha values from 0 to 255 unchanged.
        endAlpha = (short) end;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, start 76, end 255 and time 0.5 give 76 + 179 × 0.5 = 165.5, which the int
        // cast truncates to 165.
        layout.mProgress.setAlpha((int) (startAlpha + (endAlpha - startAlpha) * interpolatedTime));
    }
}
