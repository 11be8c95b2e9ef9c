/*
 * Forwards a dialog cancel event to the fragment's onCancel, using the fragment's current dialog
 * rather than the interface passed in.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragment fragment;

    public DialogCancelListener(DialogFragment dialogFragmentBase) {
        this.fragment = dialogFragmentBase;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragment dialogFragmentBase = this.fragment;
        Dialog dialog = dialogFragmentBase.getDialog();
        // When the fragment has no dialog, the cancel is ignored.
        if (dialog != null) {
            dialogFragmentBase.onCancel(dialog);
        }
    }
}
