/*
 * Acts as the team members tab's listener for fragment results, pull-to-refresh and LiveData,
 * choosing its role by kind. Results and refreshes make the fragment load its members again.
 * Changes of the members, of the loading flag and of whether more pages follow come in through
 * onChanged. The first two of those redraw the list and its empty state from the fragment's
 * loading field.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The team members tab's listeners: kind 0 (a member was added or removed) and 1 (refresh) load
 * the members again; 2 shows them, 3 the loading state, 4 whether more pages follow.
 */
public final class MemberListListener implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener, Observer<Object> {
    public final MemberListFragment fragment;
    /**
     * Only onChanged consults kind; onFragmentResult and onRefresh reload whatever kind was given.
     */
    public final byte kind;

    public MemberListListener(MemberListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        fragment.loadMembers();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; loading progress is shown through the loading
        // state (kind 3) instead.
        fragment.binding.pullToRefresh.setRefreshing(false);
        fragment.loadMembers();
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2:
                // A null value shows an empty list; otherwise the list is copied, so the adapter
                // never holds the LiveData's own list.
                fragment.adapter.updateItems(value == null ? new ArrayList<>() : new ArrayList<>((List) value));
                fragment.updateEmptyState(fragment.loading);
                break;
            case 3:
                // Anything but Boolean.TRUE, null included, counts as not loading, and the empty
                // state is redrawn to match.
                fragment.loading = Boolean.TRUE.equals(value);
                fragment.updateEmptyState(fragment.loading);
                break;
            default:
                // Whether more pages follow matters to PageLoadListener (kind 26), which loads them.
                break;
        }
    }
}
