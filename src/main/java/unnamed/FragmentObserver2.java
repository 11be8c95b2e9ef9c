/*
 * Observer for a RepositoryListFragment that reacts to four kinds of values, chosen by the mode
 * byte. Mode 0 receives the item list and switches between the recycler view and the empty state.
 * Mode 1 refreshes the adapter. Mode 2 receives a loading flag for the loading indicator. Any
 * other mode receives an Integer status and, on 204, refreshes the list and reloads the first page
 * through the fragment's loader.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.loadingindicator.LoadingIndicator;

import java.util.List;

public final class FragmentObserver2 implements Disposable2 {

    public final byte mode;

    public final RepositoryListFragment fragment;

    public FragmentObserver2(RepositoryListFragment listFragment, byte b) {
        this.mode = b;
        this.fragment = listFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        byte b = this.mode;
        RepositoryListFragment listFragment = this.fragment;
        switch (b) {
            case 0:
                List items = (List) obj;
                // Both a null list and an empty list show the empty state and hide the recycler.
                // For a non-empty list, the adapter's items are replaced before refresh, so the
                // redraw uses the new list.
                if (items != null && !items.isEmpty()) {
                    RecyclerAdapter adapter = listFragment.adapter;
                    adapter.items = items;
                    adapter.refresh();
                    ((RecyclerView) listFragment.bindings.recyclerView).setVisibility(View.VISIBLE);
                    ((LinearLayout) ((EmptyStateBinding) listFragment.bindings.emptyState).target).setVisibility(View.GONE);
                    return;
                }
                ((RecyclerView) listFragment.bindings.recyclerView).setVisibility(View.GONE);
                ((LinearLayout) ((EmptyStateBinding) listFragment.bindings.emptyState).target).setVisibility(View.VISIBLE);
                return;
            case 1:
                List list = (List) obj;
                ListRefresher listRefresher = listFragment.adapter;
                // The received list is not used here; only the adapter is refreshed, and only when
                // one exists.
                if (listRefresher != null) {
                    listRefresher.refresh();
                    return;
                }
                return;
            case 2:
                // The value must be a non-null Boolean, since it is unboxed. While loading, the
                // empty state is hidden so it doesn't show behind the indicator. When loading
                // stops, it is left as it was.
                Boolean isLoading = (Boolean) obj;
                ((LoadingIndicator) listFragment.bindings.loadingIndicator).setVisibility(!isLoading.booleanValue() ? View.GONE : View.VISIBLE);
                if (isLoading) {
                    ((LinearLayout) ((EmptyStateBinding) listFragment.bindings.emptyState).target).setVisibility(View.GONE);
                }
                return;
            default:
                // Any status other than 204 is ignored.
                if (((Integer) obj).intValue() != 204) {
                    return;
                }
                listFragment.adapter.refresh();
                // Reloads page 1 with 30 items for the fragment's repository owner and name, then
                // posts -1 to the loader's state.
                listFragment.loader.load(listFragment.currentContext(), listFragment.repository.getOwner(), listFragment.repository.getName(), 1, 30, true);
                listFragment.loader.state.post(-1);
                return;
        }
    }
}
