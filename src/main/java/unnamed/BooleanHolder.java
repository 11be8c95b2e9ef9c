package unnamed;

/**
 * Simple class that can contain a boolean
 */
public final class BooleanHolder {
  /**
   * Set once at construction and never changed afterwards.
   */
  public final boolean flag;

  public BooleanHolder(boolean flag) {
    this.flag = flag;
  }
}
