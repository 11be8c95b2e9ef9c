/*
 * Text builder whose string form is its label field, which self clears to null.
 */
package unnamed;

public class LabelHolder extends TextBuilderBase {

  @Override
  public String toString() {
    return this.label;
  }

  @Override
  public final TextBuilderBase self() {
    this.label = null;
    return this;
  }

  public LabelHolder(int initialCapacity) {
    super(initialCapacity);
  }

  public String label;
}
