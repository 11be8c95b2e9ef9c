/*
 * Static helpers only; each dialog is built and shown with the caller's context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.LoginActivity;

/** Dialogs about the account's authorization. */
public final class AuthDialogs {

    /** The server refused the account's token (401): say so and offer to sign in again. */
    public static void showUnauthorized(Context context) {
        // Needs a context that can show a dialog. The login button starts LoginActivity from that
        // same context, and cancel only closes the dialog.
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.tokenRevokedTitle)
                .setMessage(R.string.tokenRevokedMessage)
                .setPositiveButton(R.string.btnLogin, (dialog, which) -> context.startActivity(new Intent(context, LoginActivity.class)))
                .setNegativeButton(R.string.cancelButton, null)
                .show();
    }
}
