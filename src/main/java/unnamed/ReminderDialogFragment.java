package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class ReminderDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onGetLayout(Bundle bundle) {
        Context context = getHostContext();
        int theme = this.theme;
        return new SheetDialog(theme, context);
    }

    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog instanceof SheetDialog) {
            SheetDialog sheetDialog = (SheetDialog) dialog;
            // The sheet behavior is created lazily, so it is made to exist before it is read.
            if (sheetDialog.behavior == null) {
                sheetDialog.ensureBehavior();
            }
            boolean draggable = sheetDialog.behavior.draggable;
        }
        dismissInternal(false, false);
    }
}
