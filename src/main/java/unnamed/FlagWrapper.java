/*
 * Holds one boolean, fixed at construction, as a ValueHolder.
 */
package unnamed;

public final class FlagWrapper extends ValueHolder {
  public final boolean value;

  public FlagWrapper(boolean value) {
    this.value = value;
  }
}
