/*
 * Pairs a pull request list screen with a byte kind so that a bottom sheet can route its result
 * back to that screen, with the kind telling the receiver which sheet answered.
 */
package unnamed;

import org.zenrebex.gitnex.activities.MyPullRequestsActivity;

/**
 * A sheet's way back to the screen that opened it, by kind; as far as its callers use it so far:
 * kind 6, the filter sheet of the user's pull requests, whose choice goes to the activity.
 */
public final class ActivityCallback {
    public final MyPullRequestsActivity activity;
    public final byte kind;

    public ActivityCallback(MyPullRequestsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
