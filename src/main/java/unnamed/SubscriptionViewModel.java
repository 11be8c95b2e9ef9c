package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/**
 * A pull request's screen: the pull request (data), its loading flags, the merge's (loadingState)
 * and the branch update's (refreshingState) progress, the last error and result; the pull request's
 * own view model with what it adds to SettingsViewModel.
 */
public class SubscriptionViewModel extends SettingsViewModel {
    public final MutableLiveData loadingRegular = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData loadingSilent = new MutableLiveData(Boolean.FALSE);

    {
        // Created but never kept
        new MutableLiveData(-1);
        new MutableLiveData(Boolean.FALSE);
    }

    public final MutableLiveData subscriptions = new MutableLiveData();
    public final MutableLiveData restored = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData canceled = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData pending = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData result = new MutableLiveData();

    {
        // Created but never kept
        new MutableLiveData(Boolean.FALSE);
    }

    /**
     * Sets exactly one of the two loading flags, chosen by silent, so a silent request never
     * drives the regular spinner; the previous error is cleared before the request is queued.
     */
    public final void startBilling(Context context, String first, String second, long value, boolean silent) {
        if (silent) {
            this.loadingSilent.setValue(Boolean.TRUE);
        } else {
            this.loadingRegular.setValue(Boolean.TRUE);
        }
        this.errorMessage.setValue(null);
        // The callback is built with tag 26 and false; the loading flag set above is left for it
        // to reset.
        ProfileFiles.getApi(context).getPullRequest(first, second, value).enqueue(new ItemBinding((byte) 26, this, context, false));
    }
}
