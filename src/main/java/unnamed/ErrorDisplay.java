/*
 * Subclasses decide how a failure is shown. statusView starts with no value, so its observers hear
 * nothing until the first status is set.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/**
 * What an action's callback (TypedHolder, kinds other than 19) reports to: showError when the
 * action failed, and statusView gets the status (-1 without an answer, else the HTTP code; 204 for
 * any success).
 */
public abstract class ErrorDisplay {
    /**
     * This is a shared LiveData that the callback sets and any observer reads.
     */
    public final MutableLiveData<Integer> statusView = new MutableLiveData<>();

    public abstract void showError(Context context, String first, String second, int page, boolean refresh);
}
