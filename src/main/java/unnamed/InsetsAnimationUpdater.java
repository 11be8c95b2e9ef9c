/*
 * Drives an insets animation frame by frame. Each update feeds the animator's raw fraction into
 * the controller's animation state and reads back the interpolated fraction. A builder suited to
 * the running SDK level is seeded with the start insets. The ten type bits are then walked: types
 * outside the mask keep their start values, and masked types are blended from start toward end.
 * The built insets and a one-element list holding the controller are passed to the progress
 * dispatcher for the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ViewProperty controller;
    public final WindowInsetsCompat endInsets;
    public final View view;
    public final WindowInsetsCompat startInsets;
    public final int typeMask;

    public InsetsAnimationUpdater(ViewProperty controllerCompat, WindowInsetsCompat windowInsetsCompat, WindowInsetsCompat windowInsetsCompat2, int n, View view) {
        this.controller = controllerCompat;
        this.startInsets = windowInsetsCompat;
        this.endInsets = windowInsetsCompat2;
        this.typeMask = n;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = valueAnimator.getAnimatedFraction();
        ViewProperty controllerCompat = this.controller;
        AnimationState providerCompat = controllerCompat.animation;
        // The state's own interpolator converts the raw fraction, so the blend follows that curve
        // rather than the animator's linear fraction.
        providerCompat.setFraction(fraction);
        float calculatedFraction = providerCompat.getInterpolatedFraction();
        PathInterpolator accelerateDecelerateInterpolator = InsetsAnimationSupport.defaultInterpolator;
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsCompat windowInsetsCompat = this.startInsets;
        WindowInsetsConsumer windowInsetsConsumer;
        if (sdkInt >= 36) {
            windowInsetsConsumer = new InsetsBuilderApi36(windowInsetsCompat);
        } else if (sdkInt >= 35) {
            windowInsetsConsumer = new InsetsBuilderApi35(windowInsetsCompat);
        } else if (sdkInt >= 34) {
            windowInsetsConsumer = new InsetsBuilderApi34(windowInsetsCompat);
        } else if (sdkInt >= 31) {
            windowInsetsConsumer = new InsetsBuilderApi31(windowInsetsCompat);
        } else if (sdkInt >= 30) {
            windowInsetsConsumer = new InsetsBuilderApi30(windowInsetsCompat);
        } else if (sdkInt >= 29) {
            windowInsetsConsumer = new InsetsBuilderApi29(windowInsetsCompat);
        } else {
            windowInsetsConsumer = new InsetsBuilderBase(windowInsetsCompat);
        }
        int i = 1;
        // Visits bits 1, 2, 4 and so on up to 512, which is ten passes, one per inset type.
        while (i <= 512) {
            if ((this.typeMask & i) == 0) {
                InsetsImpl impl = windowInsetsCompat.mImpl;
                windowInsetsConsumer.setInsetsForTypes(i, impl.getInsets(i));
            } else {
                InsetsImpl impl2 = windowInsetsCompat.mImpl;
                InsetsCompat start = impl2.getInsets(i);
                InsetsImpl impl3 = this.endInsets.mImpl;
                InsetsCompat end = impl3.getInsets(i);
                // f2 is the share of the distance still left to travel. For example, start.left
                // 100, end.left 0 and fraction 0.25 give f2 0.75 and paddingLeft (int)(75 + 0.5) =
                // 75, so the side becomes 100 - 75 = 25.
                float f2 = 1.0f - calculatedFraction;
                int paddingLeft = (int) (((float) (start.left - end.left) * f2) + .5d);
                int paddingTop = (int) (((float) (start.top - end.top) * f2) + .5d);
                int paddingRight = (int) (((float) (start.right - end.right) * f2) + .5d);
                int paddingBottom = (int) (((float) (start.bottom - end.bottom) * f2) + .5d);
                // subtractInsets clamps each side at zero and returns start itself when every
                // offset is zero, as at fraction 1 when start and end match.
                InsetsCompat interpolatedInsets = WindowInsetsCompat.subtractInsets(start, paddingLeft, paddingTop, paddingRight, paddingBottom);
                windowInsetsConsumer.setInsetsForTypes(i, interpolatedInsets);
            }
            i <<= 1;
        }
        WindowInsetsCompat interpolatedInsets = windowInsetsConsumer.buildInsets();
        View target = this.view;
        // The controller is the only animation reported as progressing on this frame.
        List animations = Collections.singletonList(controllerCompat);
        InsetsAnimationSupport.dispatchProgress(target, interpolatedInsets, animations);
    }
}
