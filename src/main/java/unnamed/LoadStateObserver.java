/*
 * Relays list, loading, message, refresh and window-inset events to one ItemListFragment and
 * updates its views. The mode byte, fixed at construction, picks which branch onChanged runs, so
 * each observed data stream needs its own instance with the matching mode. Refresh and inset
 * callbacks ignore the mode and call straight back into the owner, whose binding, adapters and
 * insetTop field are the shared state every path updates.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.loadingindicator.LoadingIndicator;

import java.util.ArrayList;
import java.util.List;

public final class LoadStateObserver implements DataListener, ResultListener, InsetsListener {
    public final byte mode;
    public final ItemListFragment owner;

    public LoadStateObserver(ItemListFragment owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        this.owner.refresh();
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        // 519 is the insets type mask that is read
        this.owner.insetTop = insets.impl.getInsets(519).top;
        this.owner.updateLayout();
        return insets;
    }

    @Override
    public final void onChanged(Object obj) {
        int visibility = 0;
        // Mode 0 takes the item list, mode 1 the section list, mode 2 a loading flag, and any
        // other mode a message string; the cast in each branch fails if the value has a different
        // type.
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                // A null list is replaced by an empty one, so the adapter is cleared rather than
                // left with stale items.
                if (list == null) {
                    list = new ArrayList<>();
                }
                this.owner.itemAdapter.submitItems(list);
                this.owner.updateViews();
                return;
            case 1:
                List files = (List) obj;
                LinearLayout linearLayout = (LinearLayout) this.owner.binding.sectionLayout;
                // Visibility is 0 (View.VISIBLE) unless the list is empty, when it becomes 8
                // (View.GONE); for example, an empty list hides the whole section layout.
                if (files.isEmpty()) {
                    visibility = 8;
                }
                linearLayout.setVisibility(visibility);
                this.owner.sectionAdapter.submitItems(files);
                this.owner.updateLayout();
                this.owner.updateViews();
                return;
            case 2:
                if (((Boolean) obj).booleanValue()) {
                    // The full-screen loading indicator appears only when no items are shown yet;
                    // with existing items, loading changes nothing here so the current list stays
                    // visible.
                    if (this.owner.itemAdapter.count() == 0) {
                        ((LoadingIndicator) this.owner.binding.loadingIndicator).setVisibility(View.VISIBLE);
                        ((LinearLayout) ((EmptyStateBinding) this.owner.binding.emptyState).root).setVisibility(View.GONE);
                        ((RecyclerView) this.owner.binding.recyclerView).setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                ((LoadingIndicator) this.owner.binding.loadingIndicator).setVisibility(View.GONE);
                ((SwipeRefreshLayout) this.owner.binding.swipeRefresh).setRefreshing(false);
                this.owner.updateViews();
                return;
            default:
                String str = (String) obj;
                // A null message means there is nothing to report, so the views are left
                // untouched.
                if (str != null) {
                    ViewBase.showMessage(this.owner.getHostContext(), str);
                    ((LoadingIndicator) this.owner.binding.loadingIndicator).setVisibility(View.GONE);
                    ((SwipeRefreshLayout) this.owner.binding.swipeRefresh).setRefreshing(false);
                    return;
                }
                return;
        }
    }
}
