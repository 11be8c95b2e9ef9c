/*
 * A callback interface with three hooks: shown, hidden and dismissed.
 */
package unnamed;

public interface StateListener {
    public void onShow();
    public void onHide();
    public void onDismiss();
}
