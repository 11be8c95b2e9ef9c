/*
 * Dismiss listener that sets the settings activity's dialog field to null when the dialog closes,
 * so the activity no longer holds the dismissed dialog.
 */
package unnamed;

import android.content.DialogInterface;

import org.zenrebex.gitnex.activities.RepositorySettingsActivity;

public final class RepositorySettingsDismissListener implements DialogInterface.OnDismissListener {
    public final byte type;
    public final RepositorySettingsActivity activity;

    public RepositorySettingsDismissListener(RepositorySettingsActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Case 0 and the default run the same assignment, so the type value never changes the
        // outcome.
        switch (this.type) {
            case 0:
                this.activity.dialog = null;
                return;
            default:
                this.activity.dialog = null;
        }
    }
}
