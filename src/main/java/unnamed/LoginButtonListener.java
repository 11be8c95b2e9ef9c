/*
 * Handles several login-screen buttons, with the byte given at construction picking the action. 0
 * opens a proxy credentials sheet, 1 a token help sheet, 2 a local network permission sheet, and 3
 * validates the form and starts login. Any other value asks to confirm a backup restore. The login
 * path checks provider, protocol, URL and token, builds an API base URL from the typed address,
 * then enqueues a version request and a user request against it.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import io.mikael.urlbuilder.UrlBuilder;

import java.net.URI;
import java.net.URISyntaxException;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.LoginActivity;

import retrofit2.Callback;

public final class LoginButtonListener implements View.OnClickListener {
    public final byte action;
    public final LoginActivity activity;

    public LoginButtonListener(LoginActivity loginActivity, byte action) {
        this.action = action;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.action) {
            case 0: {
                int marker = LoginActivity.initMarker;
                String proxyUsername = loginActivity.proxyUsername;
                String proxyPassword = loginActivity.proxyPassword;
                LoginActivity.ProxyAuthBottomSheet proxySheet = new LoginActivity.ProxyAuthBottomSheet();
                // The sheet is pre-filled with the activity's current proxy credentials and gets a
                // callback bound to the activity.
                proxySheet.proxyUsername = proxyUsername;
                proxySheet.proxyPassword = proxyPassword;
                proxySheet.callback = new LoginSheetCallback(loginActivity);
                proxySheet.show(loginActivity.getSupportFragmentManager(), "ProxyAuthSheet");
                return;
            }
            case 1: {
                int marker = LoginActivity.initMarker;
                new LoginActivity.TokenHelpBottomSheet().show(loginActivity.getSupportFragmentManager(), "TokenHelpSheet");
                return;
            }
            case 2: {
                int marker = LoginActivity.initMarker;
                AndroidPermissionsBottomSheet permissionsSheet = new AndroidPermissionsBottomSheet();
                Bundle bundle = new Bundle();
                // The arguments name the permission, its type and a required API level of 37.
                bundle.putString("permissionType", "local_network_permission");
                bundle.putString("permission", "android.permission.ACCESS_LOCAL_NETWORK");
                bundle.putInt("requiredApiLevel", 37);
                permissionsSheet.setArguments(bundle);
                permissionsSheet.callback = new LoginSheetCallback(loginActivity);
                permissionsSheet.show(loginActivity.getSupportFragmentManager(), "AndroidPermissionsBottomSheet");
                return;
            }
            case 3: {
                int marker = LoginActivity.initMarker;
                // The button is disabled first, so repeated taps do not start a second login.
                // Every early return and the outer catch re-enable it.
                loginActivity.disableProcessButton();
                BaseActivity context = loginActivity.ctx;
                try {
                    String provider = loginActivity.provider;
                    // Checks run in order: provider, protocol, URL, token. The first failure shows
                    // its message and stops.
                    if (provider == null || provider.isEmpty()) {
                        ViewBase.showMessage(context, loginActivity.getString(R.string.provider_empty_error));
                        loginActivity.enableProcessButton();
                        return;
                    }
                    if (loginActivity.protocol == null) {
                        ViewBase.showMessage(context, loginActivity.getString(R.string.protocolEmptyError));
                        loginActivity.enableProcessButton();
                        return;
                    }
                    Editable urlText = ((TextInputEditText) loginActivity.binding.instanceUrl).getText();
                    // getClass() throws NullPointerException if getText() returned null, and the
                    // outer catch then reports a malformed URL.
                    urlText.getClass();
                    if (urlText.toString().isEmpty()) {
                        ViewBase.showMessage(context, loginActivity.getString(R.string.emptyFieldURL));
                        loginActivity.enableProcessButton();
                        return;
                    }
                    Editable tokenText = ((TextInputEditText) loginActivity.binding.loginTokenCode).getText();
                    tokenText.getClass();
                    // The character class removes byte-order-mark characters, '#' and '|' before
                    // trimming. For example, "abc#| " becomes "abc".
                    String token = tokenText.toString().replaceAll("[\\uFEFF|#]", "").trim();
                    if (token.isEmpty()) {
                        ViewBase.showMessage(context, loginActivity.getString(R.string.loginTokenError));
                        loginActivity.enableProcessButton();
                        return;
                    }
                    Editable instanceText = ((TextInputEditText) loginActivity.binding.instanceUrl).getText();
                    instanceText.getClass();
                    String instanceUrl = instanceText.toString().replaceAll("[\\uFEFF|#]", "").trim();
                    if (!instanceUrl.matches("^(http|https)://.+$")) {
                        instanceUrl = "http://".concat(instanceUrl);
                    }
                    UrlBuilder parsedUrl = UrlBuilder.fromString(instanceUrl);
                    URI uri;
                    try {
                        uri = new URI(parsedUrl.toString());
                    } catch (URISyntaxException e) {
                        // The wrapped error is caught by the outer catch and shown as the
                        // malformed-URL message.
                        throw new WrappedException(e, (byte) 8);
                    }
                    UrlBuilder uriParts = UrlBuilder.fromUri(uri);
                    // The user's protocol choice overrides whatever scheme the typed address had.
                    UrlBuilder withScheme = uriParts.withScheme(loginActivity.protocol.toLowerCase());
                    String path = uri.getPath();
                    // Joins the instance path and the API suffix, giving each a leading slash and
                    // stripping its last slash, then adds a final slash. Path "/git/" gives "/git"
                    // + "/api/v1" + "/" = "/git/api/v1/". An empty path gives "/api/v1/".
                    String[] segments = {path, "/api/v1/"};
                    StringBuilder builder = new StringBuilder();
                    for (int index = 0; index < 2; index++) {
                        String segment = segments[index];
                        if (segment != null && !segment.isEmpty()) {
                            if (!segment.startsWith("/")) {
                                builder.append("/");
                            }
                            if (segment.endsWith("/")) {
                                // Only the last slash is removed, so a segment ending in "//"
                                // keeps one.
                                segment = segment.substring(0, segment.lastIndexOf("/"));
                            }
                            builder.append(segment);
                        }
                    }
                    builder.append("/");
                    String apiPath = builder.toString();
                    UrlBuilder apiUrl = withScheme.withPath(apiPath);
                    try {
                        // The stored URI is the base URL for both requests, each authorized with
                        // "token " followed by the cleaned token.
                        loginActivity.instanceUri = new URI(apiUrl.toString());
                        // The version check and the user lookup are enqueued separately, each with
                        // its own callback. The button is not re-enabled on this path.
                        ProfileFiles.createApi(loginActivity.ctx, loginActivity.instanceUri.toString(), "token ".concat(token), null, loginActivity.proxyUsername, loginActivity.proxyPassword).requestVersion().enqueue(new ItemBinding((byte) 14, loginActivity, token, false));
                        ProfileFiles.createApi(context, String.valueOf(loginActivity.instanceUri), "token " + token, null, loginActivity.proxyUsername, loginActivity.proxyPassword).requestUser().enqueue((Callback) new EmptyStateBinding(loginActivity, (byte) 20));
                        return;
                    } catch (URISyntaxException who) {
                        throw new WrappedException(who, (byte) 8);
                    }
                } catch (Exception e) {
                    ViewBase.showMessage(context, loginActivity.getString(R.string.malformedUrl));
                    loginActivity.enableProcessButton();
                    return;
                }
            }
            default: {
                RestoreBackupClickListener.confirm(loginActivity.ctx, loginActivity.restoreLauncher);
                return;
            }
        }
    }
}
