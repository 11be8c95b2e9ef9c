/*
 * A final VectorElement with an empty constructor and one that passes another VectorElement to the
 * superclass.
 */
package unnamed;

public final class CopyableOptions extends VectorElement {

  public CopyableOptions() {}

  public CopyableOptions(VectorElement original) {
    super(original);
  }
}
