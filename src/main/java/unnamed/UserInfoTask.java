/*
 * Captures the active account id at construction. When run, it posts the user's details into
 * SharedStateViewModel only if that account is still the active one.
 */
package unnamed;

import org.zenrebex.gitnex.activities.MainActivity;
import org.zenrebex.gitnex.helpers.TinyDB;

/**
 * Keeps the signed-in user's info from the server for the screens that observe the shared state:
 * the login (textState), whether the user is a site admin (flagState) and the followers, following
 * and starred counts (countState, in that order). Dropped when another account came into use.
 */
public final class UserInfoTask implements Runnable {
    private final TinyDB tinyDb;
    private final int accountId;
    private final SharedStateViewModel state;
    private final String login;
    private final boolean isAdmin;
    private final long[] counts;

    public UserInfoTask(MainActivity activity, SharedStateViewModel state, String login, boolean isAdmin, long followers, long following, long starred) {
        this.tinyDb = activity.tinyDb;
        this.accountId = tinyDb.getInt("currentActiveAccountId");
        this.state = state;
        this.login = login;
        this.isAdmin = isAdmin;
        this.counts = new long[] {followers, following, starred};
    }

    @Override
    public void run() {
        // Comparing the id read now with the one stored at construction drops stale results, e.g.
        // an answer for account 3 that arrives after a switch to account 5.
        if (state == null || tinyDb.getInt("currentActiveAccountId") != accountId) {
            return;
        }
        // postValue hands each value to the main thread, so run may be called from any thread.
        state.textState.postValue(login);
        state.flagState.postValue(isAdmin);
        state.countState.postValue(counts);
    }
}
