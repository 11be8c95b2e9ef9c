package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {

    public final PopupOwner popup;
    public final LayoutListener layoutListener;

    public PopupDismissListener2(PopupOwner popup, LayoutListener listener) {
        this.popup = popup;
        this.layoutListener = listener;
    }

    /**
     * Removes the layout listener when the popup closes so the anchor stops calling it. A null
     * observer is skipped.
     */
    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.popup.anchorView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
