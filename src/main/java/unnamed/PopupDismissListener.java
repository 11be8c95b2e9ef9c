/*
 * Forwards a PopupWindow's dismiss callback to its ActionHolder's onDismiss and does nothing else.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final ActionHolder owner;

    public PopupDismissListener(ActionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        this.owner.onDismiss();
    }
}
