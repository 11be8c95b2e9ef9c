/*
 * Data-set observer that refreshes a ListPopupWindow when its adapter data changes and dismisses
 * the popup when the data is invalidated.
 */
package unnamed;

import android.database.DataSetObserver;
import androidx.appcompat.widget.ListPopupWindow;

/**
 * Keeps a ListPopupWindow in step with its adapter's data.
 */
public final class PopupDataSetObserver extends DataSetObserver {
    public final ListPopupWindow popup;

    public PopupDataSetObserver(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        ListPopupWindow popup = this.popup;

        // A hidden popup stays hidden; calling show() again only refreshes one already on screen.
        if(popup.isShowing()) {
            popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
