/*
 * Value type carrying one integer index on top of ValueBase.
 */
package unnamed;

public final class IndexValue extends ValueBase {
  public final int index;

  public IndexValue(int index) {
    this.index = index;
  }
}
