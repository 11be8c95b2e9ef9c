/*
 * Drives the bookmarks screen from two kinds of events. As an Observer it either renders a
 * bookmark list or toggles the loading indicator, chosen by the mode byte fixed at construction.
 * Mode 0 expects each emitted value to be a List, and any other mode expects a Boolean. As a
 * pull-to-refresh listener it reloads data. All state it touches, the adapter and the view
 * binding, lives on the activity it holds.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.loadingindicator.LoadingIndicator;

import java.util.List;

import org.zenrebex.gitnex.activities.BookmarksActivity;

public final class BookmarksCallback implements Observer<Object>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 0 selects list rendering in onChanged; every other value selects the loading-indicator path.
     */
    public final byte mode;
    public final BookmarksActivity activity;

    public BookmarksCallback(BookmarksActivity bookmarksActivity, byte mode) {
        this.mode = mode;
        this.activity = bookmarksActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BookmarksActivity bookmarksActivity = this.activity;
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                int marker = BookmarksActivity.INIT_FLAG;
                // A null list is ignored, leaving the current adapter and visibility unchanged.
                if (list != null) {
                    RecyclerAdapter recyclerAdapter = bookmarksActivity.adapter;
                    // The adapter and layout manager are created only for the first non-null list;
                    // later lists replace the adapter's items in place.
                    if (recyclerAdapter == null) {
                        ((RecyclerView) bookmarksActivity.binding.bookmarksList).setLayoutManager(new LinearLayoutManager(bookmarksActivity));
                        bookmarksActivity.adapter = new RecyclerAdapter(bookmarksActivity, list, bookmarksActivity, (byte) 2);
                        ((RecyclerView) bookmarksActivity.binding.bookmarksList).setAdapter(bookmarksActivity.adapter);
                    } else {
                        recyclerAdapter.items = list;
                        recyclerAdapter.refreshItems();
                    }
                    // Visibility 0 is VISIBLE and 8 is GONE, so an empty list shows the
                    // empty-state layout and hides the RecyclerView, and a non-empty list does the
                    // reverse.
                    boolean isEmpty = list.isEmpty();
                    ((LinearLayout) bookmarksActivity.binding.layoutEmpty.emptyStateRoot).setVisibility(isEmpty ? 0 : 8);
                    ((RecyclerView) bookmarksActivity.binding.bookmarksList).setVisibility(isEmpty ^ true ? 0 : 8);
                    return;
                }
                return;
            default:
                Boolean loading = (Boolean) obj;
                int flag = BookmarksActivity.INIT_FLAG;
                LoadingIndicator loadingIndicator = (LoadingIndicator) bookmarksActivity.binding.expressiveLoader;
                // A true value shows the loader; the value must not be null, since it is unboxed
                // here.
                loadingIndicator.setVisibility(loading.booleanValue() ? 0 : 8);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        int marker = BookmarksActivity.INIT_FLAG;
        BookmarksActivity bookmarksActivity = this.activity;
        // The swipe spinner is stopped right after refreshData returns, rather than when new data
        // arrives.
        bookmarksActivity.refreshData();
        ((SwipeRefreshLayout) bookmarksActivity.binding.pullToRefresh).setRefreshing(false);
    }
}
