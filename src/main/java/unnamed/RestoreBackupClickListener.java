/*
 * Builds the restore confirmation dialog. When its restore button is pressed, this listener closes
 * the dialog and starts the given launcher to pick the backup file.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.zenrebex.gitnex.R;

/** The restore dialog's confirm button (sign-in screen, settings' backup screen): asks for the backup file. */
public final class RestoreBackupClickListener implements DialogInterface.OnClickListener {
    public final ActivityResultLauncher<String[]> launcher;
    public final byte kind;

    public RestoreBackupClickListener(ActivityResultLauncher<String[]> launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    /** Asks whether to restore; only the positive button has launcher pick the backup file. */
    public static void confirm(Context context, ActivityResultLauncher<String[]> launcher) {
        // Only the positive button gets this listener; the negative one gets
        // LoginDialogClickListener, so cancelling never reaches the launcher.
        new MaterialAlertDialogBuilder(context).setTitle(R.string.restore).setMessage(R.string.restoreFromBackupPopupText)
                .setNegativeButton(R.string.cancelButton, new LoginDialogClickListener((byte) 0))
                .setPositiveButton(R.string.restore, new RestoreBackupClickListener(launcher, (byte) 0)).create().show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes the dialog before the picker starts.
        dialog.dismiss();
        launcher.launch(new String[] {"*/*"});
    }
}
