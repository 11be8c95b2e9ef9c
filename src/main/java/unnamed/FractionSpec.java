/*
 * Material corner size given as a fraction of the bounds' shorter side; specs compare and hash by
 * that fraction alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import com.google.android.material.shape.CornerSize;

public final class FractionSpec implements CornerSize {
  public final float fraction;

  public FractionSpec(float fraction) {
    this.fraction = fraction;
  }

  public @Override float getCornerSize(RectF bounds) {
    // For a 200x100 rect and fraction 0.5 this gives 50.
    return Math.min(bounds.width(), bounds.height()) * fraction;
  }

  public @Override boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FractionSpec)) {
      return false;
    }

    FractionSpec fractionSpec = (FractionSpec) o;

    return fraction == fractionSpec.fraction;
  }

  public @Override int hashCode() {
    return Arrays.hashCode(new Object[] {fraction});
  }

  public @Override String toString() {
    // Truncates toward zero, so 0.125 prints as 12%.
    return ((int) (fraction * 100)) + "%";
  }
}
