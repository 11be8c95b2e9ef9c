package unnamed;

import android.database.DataSetObserver;

/**
 * Keeps a SpinnerPopup in step with its adapter's data.
 */
public final class PopupDataSetObserver extends DataSetObserver {
    public final SpinnerPopup popup;

    public PopupDataSetObserver(SpinnerPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        SpinnerPopup popup = this.popup;

        // Changes are applied only while the popup is showing. Invalidation always dismisses it.
        if(popup.popupWindow.isShowing()) {
            popup.refresh();
        }
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
