/*
 * Serves as the Retrofit callback for two requests, told apart by kind. For kind 26, owner is a
 * SubscriptionViewModel and payload a Context used only for error strings. For any other kind,
 * owner is a LoginActivity and payload the String handed on to proceedLogin. Each path first ends
 * the waiting state (the loading flags, or the process button on an error) and then reports the
 * outcome.
 */
package unnamed;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One callback type for several requests, chosen by kind; so far kind 14, the sign-in's version
 * request: a version it can read continues the sign-in, any other asks the user for the version;
 * kind 26, a pull request read for its screen's view model (SubscriptionViewModel.startBilling).
 */
public final class ItemBinding implements Callback {
    public final byte kind;
    public final Object owner;
    public final Object payload;
    public final boolean flag;

    public ItemBinding(byte kind, Object owner, Object payload, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Both loading flags go off before the outcome is written, so observers see loading end
        // whether data or an error follows.
        if (kind == 26) {
            SubscriptionViewModel model = (SubscriptionViewModel) owner;
            model.loadingRegular.setValue(false);
            model.loadingSilent.setValue(false);
            if (response.isSuccessful() && response.body() != null) {
                model.data.setValue(response.body());
            } else {
                // A 401 yields the fixed marker "UNAUTHORIZED" instead of a translated text, so it
                // can be compared as a constant; every other failure code gets the localized
                // generic error.
                model.errorMessage.setValue(response.code() == 401 ? "UNAUTHORIZED" : ((android.content.Context) payload).getString(R.string.genericError));
            }
            return;
        }
        LoginActivity activity = (LoginActivity) owner;
        // Only an exact 200 with a body counts: any other code, even another 2xx, ends the attempt
        // with a generic error and re-enables the button for a retry.
        if (response.code() != 200 || response.body() == null) {
            ViewBase.showMessage(activity.ctx, activity.getString(R.string.genericServerResponseError));
            activity.enableProcessButton();
            return;
        }
        String version = ((ProfileFiles.ServerVersion) response.body()).getVersion();
        // A version string that VersionValidator.isValid rejects does not stop the sign-in; it
        // falls through to the dialog below.
        if (VersionValidator.isValid(version)) {
            activity.serverVersion = new VersionValidator(version);
            activity.proceedLogin((String) payload);
            return;
        }
        LoginActivity.VersionDialog dialog = new LoginActivity.VersionDialog();
        // The dialog keeps this whole callback, with its owner and payload, as pendingLogin.
        dialog.pendingLogin = this;
        dialog.show(activity.getSupportFragmentManager(), "VersionDialog");
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // For kind 26 a transport failure clears both loading flags just as a response does, then
        // reports a server-response error.
        if (kind == 26) {
            SubscriptionViewModel model = (SubscriptionViewModel) owner;
            model.loadingRegular.setValue(false);
            model.loadingSilent.setValue(false);
            model.errorMessage.setValue(((android.content.Context) payload).getString(R.string.genericServerResponseError));
            return;
        }
        LoginActivity activity = (LoginActivity) owner;
        ViewBase.showMessage(activity.ctx, activity.getString(R.string.network_error));
        activity.enableProcessButton();
    }
}
