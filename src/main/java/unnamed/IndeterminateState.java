/*
 * Holds the state of an indeterminate indicator animation and updates the indicator color from the
 * animation fraction. setAnimationFraction stores the fraction and blends between two neighbouring
 * colors from spec.indicatorColors. It then invalidates the drawable, when one is set, so the new
 * color is drawn.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

public final class IndeterminateState {
    public AnimatorState trackState;
    public ObjectAnimator animator;
    public IndicatorColorState colorState;
    public float progressOffset;
    public IndicatorSpec spec;
    public IndicatorDrawable drawable;
    /**
     * Expected to be at least 1. Java's % keeps the sign, so a lower index would give a negative
     * array position.
     */
    public int index;
    public float animationFraction;

    /**
     * Property named "animationFraction", which lets an ObjectAnimator drive setAnimationFraction.
     */
    public static final AnimatorProperty ANIMATION_FRACTION = new AnimatorProperty(Float.class, "animationFraction", (byte) 12);
    public static final IndicatorInterpolator LINEAR_INTERPOLATOR = new IndicatorInterpolator((byte) 1);

    public final void setAnimationFraction(float f) {
        this.animationFraction = f;
        IndicatorColorState indicatorColorState = this.colorState;
        indicatorColorState.fraction = f;
        // The color pair is indexed from index - 1 and wraps around the color array. Example:
        // index 3 with two colors gives i = 2, pair (colors[0], colors[1]). A fraction of 2.4
        // blends 0.4 of the way toward colors[1].
        int i = this.index - 1;
        int[] iArr = (int[]) this.spec.indicatorColors;
        int length = i % iArr.length;
        int length2 = (length + 1) % iArr.length;
        int i2 = iArr[length];
        int i3 = iArr[length2];
        // Clamping keeps the blend inside [0, 1] when the fraction falls outside the current
        // segment.
        indicatorColorState.color = ColorBlend.evaluate(FloatMath.clamp(f - i, 0.0f, 1.0f), i2, i3);
        Drawable indicatorDrawable = this.drawable;
        if (indicatorDrawable != null) {
            indicatorDrawable.invalidateSelf();
        }
    }

}
