/*
 * Adapts an AnimationCurve to the Android Interpolator interface by forwarding each call.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DelegatingInterpolator implements Interpolator {
    public final AnimationCurve delegate;

    public DelegatingInterpolator(final AnimationCurve delegate) {
        this.delegate = delegate;
    }

    @Override
    public float getInterpolation(float input) {
        // Reads the delegate's interpolator field on every call rather than caching it.
        return delegate.interpolator.getInterpolation(input);
    }
}
