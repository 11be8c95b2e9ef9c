/*
 * When the ListPopupWindow is dismissed, removes the global-layout listener given at construction
 * from the anchor view's ViewTreeObserver, so that listener stops firing once the popup is gone; a
 * null observer is skipped.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import androidx.appcompat.widget.ListPopupWindow;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {

    public final ListPopupWindow popup;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PopupDismissListener2(ListPopupWindow popup, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.popup = popup;
        this.layoutListener = listener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.popup.getAnchorView().getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
