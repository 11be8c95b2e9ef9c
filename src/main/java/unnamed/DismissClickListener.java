/*
 * Any click on the view this is set on dismisses the given dialog; the stored kind does not change
 * what a click does.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/** Closes a dialog or sheet (kind 1, the create-team sheet's close button), as far as its callers use it so far. */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final byte kind;

    public DismissClickListener(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
