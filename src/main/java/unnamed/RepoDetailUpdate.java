/*
 * Carries one header count, so it can be posted to the UI thread; run only passes kind and value
 * to repoHeader.setCount unchanged.
 */
package unnamed;

import org.zenrebex.gitnex.activities.RepoDetailActivity;

/**
 * Shows a count of the repository screen's header on the UI thread: kind 0 the stars, 1 the
 * watchers, 2 the forks; a null count shows none.
 */
public final class RepoDetailUpdate implements Runnable {
    public final RepoDetailActivity activity;
    public final Integer value;
    public final byte kind;

    public RepoDetailUpdate(RepoDetailActivity activity, Integer value, byte kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.repoHeader.setCount(kind, value);
    }
}
