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
        activity.proxyUsername = username;
        activity.proxyPassword = password;
    }

    /** The answer of the permission sheet: once granted, its button on the sign-in screen goes. */
    public final void onPermissionResult(boolean granted) {
        if (granted) {
            activity.binding.actionButton.setVisibility(android.view.View.GONE);
        }
    }
}
