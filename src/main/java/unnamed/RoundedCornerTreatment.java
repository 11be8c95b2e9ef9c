/*
 * Draws a corner as a quarter-circle arc whose radius is cornerSize×interpolation, so size 16 at
 * 0.5 gives 8. The path starts at (0, r) with angle 180, sweeps 90° inside the box 0..2r, and
 * leaves the pen at the arc's end (r, 0) with angle 270.
 */
package unnamed;

public final class RoundedCornerTreatment extends CornerTreatment {
  @Override
  public final void appendCornerPath(
      PathBuilder path, float cornerSize, float interpolation) {
    float cornerRadius = cornerSize * interpolation;
    path.reset(0, cornerRadius, 180f, 90f);
    float diameter = 2 * cornerRadius;
    ArcShape pathArc = new ArcShape(0, 0, diameter, diameter);
    pathArc.startAngle = 180f;
    pathArc.sweepAngle = 90f;
    path.commands.add(pathArc);
    PathOperation operation = new PathOperation(pathArc);
    path.rotateTo(180f);
    path.operations.add(operation);
    path.currentAngle = 270.0F;
    float rx = (diameter - 0.0F) / 2.0F;
    float ry = (diameter - 0.0F) / 2.0F;
    float centerX = (0.0F + diameter) * 0.5F;
    float centerY = (0.0F + diameter) * 0.5F;
    path.currentX = centerX + rx * (float) Math.cos(Math.toRadians(270.0 + 0));
    path.currentY = centerY + ry * (float) Math.sin(Math.toRadians(270.0 + 0));
  }
}
