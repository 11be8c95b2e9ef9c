/*
 * For the point at a given fraction along a sampled path, returns the absolute difference between
 * target and that point's direction from origin, measured relative to angle and wrapped by
 * ViewBindings.wrap.
 */
package unnamed;

public final class TouchPathDistance
{
	public final SampledPath path;
	public final Vec2 origin;
	public final float angle;
	public final float target;

	public TouchPathDistance(SampledPath path, Vec2 origin, float angle, float target)
	{
		this.path = path;
		this.origin = origin;
		this.angle = angle;
		this.target = target;
	}

	public final float distanceTo(float fraction)
	{
		SampledPath rotatedPath = this.path;
		// getClass() throws a NullPointerException if path or origin is null, before the position
		// lookup.
		rotatedPath.getClass();

		Vec2 ref = this.origin;
		ref.getClass();

		long point = rotatedPath.positionAt(fraction);

		float dx = PackedPoint.xOf(point) - ref.x;
		float dy = PackedPoint.yOf(point) - ref.y;

		float angleToPoint = ViewBindings.wrap(ViewBindings.angle(dx, dy) - this.angle, ViewBindings.ANGLE_PERIOD);
		return Math.abs(angleToPoint - this.target);
	}
}
