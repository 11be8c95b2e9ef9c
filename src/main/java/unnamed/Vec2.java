/*
 * A mutable 2D point. angleTo returns the turn between two directions from this point, one toward
 * other's x()/y() and one toward other's first two coords, normalized over a full turn.
 */
package unnamed;

public final class Vec2 {
  public float x;
  public float y;

  public Vec2() {
  }

  public Vec2(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public final float angleTo(PointSource other) {
    float otherX = other.x();
    float thisX = this.x;
    float otherY = other.y();
    float thisY = this.y;
    final float angleTo = FloatMath.angle(otherX - thisX, otherY - thisY);

    final float[] coords = other.coords;
    final float absAngle =
        angleTo - FloatMath.angle(coords[0] - thisX, coords[1] - thisY);

    final float fullTurn = FloatMath.FULL_TURN;
    float normalized = FloatMath.normalize(absAngle, fullTurn);

    // Results within 0.0001 of a full turn snap to 0, so an almost complete wrap reads as no turn.
    if (normalized > fullTurn - .0001f) {
      return 0.0f;
    }
    return normalized;
  }

  public Vec2(int i) {
  }
}
