/*
 * A path edge that delegates drawing with the top coordinate reduced by offsetY and that always
 * reports forcing an intersection.
 */
package unnamed;

public final class OffsetEdge extends PathEdge {
  public final EdgeDelegate delegate;
  public final float offsetY;

  public OffsetEdge(EdgeDelegate delegate, float offsetY) {
    super((byte) 0);
    this.delegate = delegate;
    this.offsetY = offsetY;
  }

  @Override
  public final boolean forcesIntersection() {
    return true;
  }

  @Override
  public final void getEdgePath(float width, float top, float bottom, PathBuilder destination) {
    // For example, top 10 and offsetY 4 reach the delegate as top 6, while width and bottom pass
    // through unchanged.
    delegate.getEdgePath(width, top - offsetY, bottom, destination);
  }
}
