package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import androidx.core.math.MathUtils;
import com.google.android.material.shape.CornerSize;

/**
 * A {@link CornerSize} with a fixed size.
 */
public final class FixedCornerSize implements CornerSize {

  public final float radius;

  public FixedCornerSize(float radius) {
    this.radius = radius;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // Clamp the radius between zero and half of the smaller side.
    float maxRadius = Math.min(bounds.width() / 2, bounds.height() / 2);
    // Example: radius 20 on 30x100 bounds gives 15. A negative radius gives 0.
    return MathUtils.clamp(radius, 0, maxRadius);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof FixedCornerSize)) {
      return false;
    }

    FixedCornerSize that = (FixedCornerSize) o;
    // Exact float comparison over the same field that hashCode uses.
    return radius == that.radius;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{radius});
  }
}
