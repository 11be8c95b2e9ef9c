package unnamed;

import android.content.DialogInterface;

import org.zenrebex.gitnex.activities.LoginActivity;

/** The restore dialog's confirm button on the sign-in screen: asks for the backup file. */
public final class RestoreBackupClickListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;
    public final byte kind;

    public RestoreBackupClickListener(LoginActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.restoreLauncher.launch(new String[] {"*/*"});
    }
}
