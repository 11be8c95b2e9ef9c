/*
 * Serves a FeedFragment both as its pull-to-refresh listener and as a LiveData observer, with the
 * type byte choosing which observed value is handled. A refresh hides the spinner right away and
 * then asks the fragment to reload.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public final class FeedRefreshCallback implements Observer<Object>, SwipeRefreshLayout.OnRefreshListener {
    public final byte type;
    public final FeedFragment fragment;

    public FeedRefreshCallback(FeedFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        FeedFragment feedFragment = this.fragment;
        feedFragment.binding.pullToRefresh.setRefreshing(false);
        feedFragment.reloadData();
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.type;
        FeedFragment feedFragment = this.fragment;
        // Type 0 receives a new item list, 1 an error flag, 2 any change that only needs the views
        // refreshed, and every other type a message string.
        switch (kind) {
            case 0:
                List emptyMessageLiveData = (List)obj;
                feedFragment.adapter.updateList(emptyMessageLiveData);
                feedFragment.refreshViews();
                return;
            case 1:
                Boolean error = (Boolean)obj;
                boolean hasItems = false;
                if (feedFragment.adapter.items.size() > 0) {
                    hasItems = true;
                }
                // The empty layout is shown (0, VISIBLE) only when error is true and the adapter
                // has no items; otherwise it is GONE (8). For example, error true with five items
                // keeps it hidden.
                feedFragment.binding.layoutEmpty.getRoot().setVisibility(!error.booleanValue() || hasItems ? 8 : 0);
                return;
            case 2:
                feedFragment.refreshViews();
                return;
            default:
                String string = (String)obj;
                // A null message is ignored, so clearing the message value does not show an empty
                // toast.
                if (string != null) {
                    ViewBase.showMessage(feedFragment.requireContext(), string);
                    return;
                }
                return;
        }
    }
}
