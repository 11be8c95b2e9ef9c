/*
 * A Runnable run on a pull request screen that shows one of two error messages there.
 */
package unnamed;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.PullRequestDetailActivity;

/**
 * Work on a pull request screen's UI thread: kind 6 tells that an attached file could not be
 * loaded, 7 that loading it failed, as far as its callers use it so far.
 */
public final class ActivityUiRunnable implements Runnable {
    public final PullRequestDetailActivity activity;
    public final byte kind;

    public ActivityUiRunnable(PullRequestDetailActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 6 picks the server response error text, and every other kind, 7 included, picks the
        // generic error.
        ViewBase.showMessage(kind == 6 ? R.string.genericServerResponseError : R.string.genericError, activity);
    }
}
