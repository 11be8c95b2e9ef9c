package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragmentBase fragment;

    public DialogCancelListener(DialogFragmentBase dialogFragmentBase) {
        this.fragment = dialogFragmentBase;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragmentBase dialogFragmentBase = this.fragment;
        Dialog dialog = dialogFragmentBase.dialog;
        // Cancel is forwarded only while the fragment still holds a dialog; a cancel event
        // arriving after it is cleared is dropped.
        if (dialog != null) {
            dialogFragmentBase.onCancel(dialog);
        }
    }
}
