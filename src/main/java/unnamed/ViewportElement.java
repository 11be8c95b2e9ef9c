/*
 * Abstract element base that adds a mutable viewport ViewBox.
 */
package unnamed;

public abstract class ViewportElement extends ElementBase {
    public ViewBox viewport;
}
