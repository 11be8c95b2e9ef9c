/*
 * Lets one object stand in for several listeners of a FollowingFragment, reaching into its public
 * binding, adapter, scroll listener and isLoading flag. onRefresh ignores the kind. onChanged
 * switches on it and treats every kind other than 1 and 2 as a message.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

/**
 * FollowingFragment's (and FollowersFragment's) hooks, by kind: 0 pull to refresh loads the list
 * again, 1 shows the users loaded, 2 the loading state once an answer came, 3 an error's text.
 */
public final class FollowingCallback implements SwipeRefreshLayout.OnRefreshListener, Observer<Object> {
    public final FollowingFragment fragment;
    public final byte kind;

    public FollowingCallback(FollowingFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        fragment.binding.pullToRefresh.setRefreshing(false);
        fragment.loadFollowing();
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
                // A raw cast: any value that isn't a List throws here.
                fragment.adapter.updateItems((List) value);
                fragment.scrollListener.setLoading(false);
                // Both the scroll listener's flag and the fragment's flag are cleared, so neither
                // holds back the next load.
                fragment.isLoading = false;
                fragment.updateEmptyState(false);
                break;
            case 2:
                // True gives updateEmptyState(false); false or null gives updateEmptyState(true).
                fragment.updateEmptyState(!Boolean.TRUE.equals(value));
                break;
            default:
                // A null value shows nothing.
                if (value != null) {
                    ViewBase.showMessage(fragment.requireContext(), (String) value);
                }
        }
    }
}
