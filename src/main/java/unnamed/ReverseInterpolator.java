/*
 * Mirrors a wrapped interpolator by returning one minus its value, so 0.25 from the wrapped one
 * becomes 0.75.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class ReverseInterpolator implements TimeInterpolator {
   public final Interpolator interpolator;

   public ReverseInterpolator(Interpolator interpolator) {
      this.interpolator = interpolator;
   }

   @Override
   public final float getInterpolation(float input) {
      return 1.0F - this.interpolator.getInterpolation(input);
   }
}
