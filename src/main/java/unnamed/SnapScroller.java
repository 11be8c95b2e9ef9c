/*
 * A smooth scroller that brings a RecyclerView to the position chosen by a SnapHelper. Speed per
 * pixel comes from screen density, and the base scroll time is capped at 100 ms. Once the target
 * view is found, the remaining snap distance is applied with a decelerating curve.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public final class SnapScroller extends LinearSmoothScroller {

    public final SnapHelper snapHelper;

    public SnapScroller(SnapHelper snapHelper, Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // 100 ms per inch divided by dots per inch gives milliseconds per pixel. At 400 dpi that
        // is 0.25 ms per pixel.
        return 100.0F / displayMetrics.densityDpi;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        // Long distances still finish within 100 ms of linear scrolling.
        return Math.min(100, super.calculateTimeForScrolling(dx));
    }

    @Override
    public final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {

        final SnapHelper snapHelper = SnapScroller.this.snapHelper;
        final int[] snapDistances = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), targetView);
        final int dx = snapDistances[0];
        final int dy = snapDistances[1];
        // Time is based on the larger axis distance, then stretched for the deceleration. A capped
        // 100 ms becomes ceil(100 / 0.3356) = 298 ms.
        final int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
        // A zero time means the view is already snapped, and the action is left unchanged.
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }
}
