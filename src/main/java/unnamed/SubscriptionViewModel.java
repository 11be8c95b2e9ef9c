package unnamed;

import android.content.Context;

public class SubscriptionViewModel extends BaseViewModel {
    public final LiveValue loadingState = new LiveValue();
    public final LiveValue loadingRegular = new LiveValue(Boolean.FALSE);
    public final LiveValue loadingSilent = new LiveValue(Boolean.FALSE);
    public final LiveValue errorMessage = new LiveValue();

    {
        // Created but never kept
        new LiveValue(-1);
        new LiveValue(Boolean.FALSE);
    }

    public final LiveValue subscriptions = new LiveValue();
    public final LiveValue restored = new LiveValue(Boolean.FALSE);
    public final LiveValue canceled = new LiveValue(Boolean.FALSE);
    public final LiveValue pending = new LiveValue(Boolean.FALSE);
    public final LiveValue result = new LiveValue();

    {
        // Created but never kept
        new LiveValue(Boolean.FALSE);
    }

    /**
     * Sets exactly one of the two loading flags, chosen by silent, so a silent request never
     * drives the regular spinner; the previous error is cleared before the request is queued.
     */
    public final void startBilling(Context context, String first, String second, long value, boolean silent) {
        if (silent) {
            this.loadingSilent.set(Boolean.TRUE);
        } else {
            this.loadingRegular.set(Boolean.TRUE);
        }
        this.errorMessage.set(null);
        // The callback is built with tag 26 and false; the loading flag set above is left for it
        // to reset.
        ProfileFiles.get(context).requestBilling(first, second, value).enqueue(new ItemBinding((byte) 26, this, context, false));
    }
}
