/*
 * Forwards a tapped menu card's item to the sheet's listener, then closes the sheet.
 */
package unnamed;

import android.view.View;

import org.zenrebex.gitnex.models.GenericMenuItemModel;

/**
 * A card of GenericMenuBottomSheet (kind 16): tells the sheet's listener (its secondary one when
 * set) which item was tapped and closes the sheet.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final GenericMenuBottomSheet sheet;
    public final GenericMenuItemModel item;
    public final byte kind;

    public ClickDispatcher(GenericMenuBottomSheet sheet, GenericMenuItemModel item, byte kind) {
        this.sheet = sheet;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only one listener is told: the secondary when set, else the primary.
        MenuActionListener listener = sheet.secondaryListener != null ? sheet.secondaryListener : sheet.listener;
        if (listener != null) {
            listener.onMenuItemClick(item);
        }
        // Runs even when both listeners are null, so a tap always closes the sheet.
        sheet.dismiss();
    }
}
