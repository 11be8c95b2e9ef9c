/*
 * Serves a pull requests fragment both as its swipe-to-refresh listener and as a LiveData
 * observer. Kind chooses which stream onChanged handles: 2 for the item list, 3 for the loading
 * flag, 4 for error text, and any other value for an action status code. Each branch updates the
 * fragment's adapter and view binding from that stream's value.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import org.zenrebex.gitnex.R;

public final class ListRefreshObserver implements SwipeRefreshLayout.OnRefreshListener, Observer<Object> {
    public final byte kind;
    public final PullRequestsFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.refreshList();
    }

    @Override
    public final void onChanged(Object data) {
        PullRequestsFragment fragment = this.fragment;
        switch (this.kind) {
            case 2: {
                List list = (List) data;
                RecyclerAdapter adapter = fragment.adapter;
                adapter.items = list;
                adapter.refreshItems();

                boolean shouldShowEmptyView = fragment.adapter.getItemCount() == 0;
                Boolean trueValue = Boolean.TRUE;
                // Comparing against TRUE counts a LiveData still holding null as false rather than
                // failing on unboxing.
                boolean isLoaded = trueValue.equals(fragment.viewModel.loaded.getValue());

                // The empty layout appears only when loading has finished, data was loaded and the
                // adapter has no items; otherwise the list is shown.
                if (!trueValue.equals(fragment.viewModel.loadingState.getValue()) && isLoaded && shouldShowEmptyView) {
                    ((LinearLayout) fragment.binding.layoutEmpty.getRoot()).setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                } else {
                    ((LinearLayout) fragment.binding.layoutEmpty.getRoot()).setVisibility(View.GONE);
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3:
                // The full loader shows only while loading into an empty list; in every other
                // case, including loading over existing items, the loader is hidden and the
                // pull-to-refresh spinner stopped.
                if ((Boolean) data && fragment.adapter.getItemCount() == 0) {
                    fragment.binding.expressiveLoader.setVisibility(View.VISIBLE);
                    ((LinearLayout) fragment.binding.layoutEmpty.getRoot()).setVisibility(View.GONE);
                } else {
                    fragment.binding.expressiveLoader.setVisibility(View.GONE);
                    fragment.binding.pullToRefresh.setRefreshing(false);
                }
                return;
            case 4: {
                String errorMessage = (String) data;
                // A null message means no error and is ignored.
                if (errorMessage != null) {
                    ViewBase.showMessage(fragment.requireContext(), errorMessage);
                    fragment.binding.expressiveLoader.setVisibility(View.GONE);
                    fragment.binding.pullToRefresh.setRefreshing(false);
                }
                return;
            }
            default: {
                Integer statusCode = (Integer) data;
                if (statusCode != null && statusCode.intValue() != -1) {
                    if (statusCode.intValue() != 200 && statusCode.intValue() != 201) {
                        ViewBase.showMessage(R.string.genericError, fragment.requireContext());
                    } else {
                        fragment.refreshList();
                    }
                    // Resetting to -1 marks the status as handled, so the -1 update that follows
                    // is skipped by the check above and a 200 does not refresh twice.
                    fragment.viewModel.actionStatus.setValue(-1);
                }
                return;
            }
        }
    }

    public ListRefreshObserver(PullRequestsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
