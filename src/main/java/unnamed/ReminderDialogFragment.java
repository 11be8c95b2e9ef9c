/*
 * A DialogFragment whose dialog is a Material bottom sheet using the fragment's theme.
 * dismissDialog reads the sheet's drag setting when a bottom sheet is showing, then dismisses the
 * fragment in either case.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ReminderDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // requireContext throws if the fragment is not attached, so the dialog can only be built
        // while attached.
        Context context = requireContext();
        int theme = getTheme();
        return new BottomSheetDialog(context, theme);
    }

    public final void dismissDialog() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
            // The sheet behavior is created lazily; getBehavior() makes it exist before it is read.
            boolean draggable = sheetDialog.getBehavior().isDraggable();
        }
        dismiss();
    }
}
