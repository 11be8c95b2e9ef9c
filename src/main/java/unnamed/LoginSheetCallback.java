/*
 * Hands the proxy user name and password that a sign-in sheet collected back to the sign-in screen
 * by writing them straight into the screen's own fields.
 */
package unnamed;

import org.zenrebex.gitnex.activities.LoginActivity;

/** Hands what a sign-in screen sheet collected back to the sign-in screen. */
public final class LoginSheetCallback {
    public final LoginActivity activity;

    public LoginSheetCallback(LoginActivity activity) {
        this.activity = activity;
    }

    /** The proxy credentials from the proxy sheet; null clears them. */
    public final void onProxyCredentials(String username, String password) {
        // Both values are overwritten together, so passing nulls clears any proxy credentials set
        // earlier.
        activity.proxyUsername = username;
        activity.proxyPassword = password;
    }
}
