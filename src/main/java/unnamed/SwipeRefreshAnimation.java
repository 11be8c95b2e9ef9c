/*
 * Drives a SwipeRefreshLayout by animation type: 0 and 1 set its animation progress forward and in
 * reverse, 2 moves its target view toward an end offset while lowering the drawable's progress,
 * and any other value hands the time to the layout's k method.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final byte animationType;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout view, byte type) {
        super();
        animationType = type;
        layout = view;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        byte b = this.animationType;
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        switch (b) {
            case 0:
                swipeRefreshLayout.setAnimationProgress(interpolatedTime);
                break;
            case 1:
                swipeRefreshLayout.setAnimationProgress(1.0f - interpolatedTime);
                break;
            case 2:
                int endTarget;
                if (swipeRefreshLayout.R) {
                    endTarget = swipeRefreshLayout.I;
                } else {
                    endTarget = swipeRefreshLayout.I - Math.abs(swipeRefreshLayout.H);
                }
                int startTarget = swipeRefreshLayout.G;
                // Linear interpolation from the start: with start 100, end 300 and time 0.5 the
                // offset is 100, so the view is placed at 200.
                int offset = (int) ((endTarget - startTarget) * interpolatedTime);
                SwipeRefreshLayout layout = this.layout;
                // setTargetOffsetTopAndBottom takes a delta, so the view's current top is
                // subtracted.
                layout.setTargetOffsetTopAndBottom((startTarget + offset) - layout.E.getTop());
                float desiredProgress = 1.0f - interpolatedTime;
                AnimatedDrawable animatedDrawable = swipeRefreshLayout.K;
                AnimationState state = animatedDrawable.state;
                // Progress is written only when it differs, then the drawable is invalidated so it
                // redraws.
                if ((desiredProgress == state.progress ? 1 : 0) == 0) {
                    state.progress = desiredProgress;
                }
                animatedDrawable.invalidateSelf();
                break;
            default:
                swipeRefreshLayout.k(interpolatedTime);
                break;
        }
    }
}
