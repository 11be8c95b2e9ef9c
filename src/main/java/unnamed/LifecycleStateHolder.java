/*
 * Holds mutable per-fragment state: an id, the owning Fragment, current and pending
 * LifecycleState, expansion flag and index counters. Both owner-taking constructors start the
 * current and pending states at RESUMED. They differ only in isExpanded: true with the
 * three-argument form, false with the two-argument one. The no-argument form leaves every field at
 * its default, so both states are null.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class LifecycleStateHolder {
    public int count;
    public int endIndex;
    public int flags;
    public boolean isExpanded;
    public int id;
    public Fragment owner;
    public LifecycleState pendingState;
    public LifecycleState state;
    public int  startIndex;

    public LifecycleStateHolder(int i, Fragment owner, int lifecycleJobHandleState) {
        id = i;
        this.owner = owner;
        isExpanded = true;
        pendingState = LifecycleState.RESUMED;
        state = LifecycleState.RESUMED;
    }

    public LifecycleStateHolder(int i, Fragment owner) {
        id = i;
        this.owner = owner;
        isExpanded = false;
        pendingState = LifecycleState.RESUMED;
        state = LifecycleState.RESUMED;
    }

    public LifecycleStateHolder() {}
}
