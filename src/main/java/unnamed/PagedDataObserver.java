/*
 * Observes a paged fragment's data and updates its views. One class serves three streams, and the
 * mode byte fixed at construction picks which kind of value onChanged expects: an item list, a
 * loading flag or an error message. onCleared resets the fragment's loading handler and reloads
 * from page 1 with the fragment's current target and query. All state is read through the owner on
 * each call, so the observer holds nothing of its own beyond the owner and mode.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public final class PagedDataObserver implements DataListener,ResultListener {

    public final PagedFragment owner;
    /**
     * Fixed for the instance, so each observed stream needs its own observer.
     */
    public final byte mode;

    public PagedDataObserver(PagedFragment owner, byte mode) {

        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onCleared() {

        PagedFragment owner = this.owner;
        final LoadingHandler loadingHandler = owner.loadingHandler;

        // A missing loading handler is skipped, but the reload below still runs.
        if (loadingHandler != null) {
            loadingHandler.reset();
        }

        final DataSource2 dataSource = owner.dataSource;
        // Without a data source nothing is reloaded.
        if (dataSource == null) return;
        dataSource.load(
            owner.requireContext(),
            owner.loadTarget, 1,
            owner.loadQuery,
            true
        );
    }

    @Override
    public void onChanged(Object data) {

        final byte mode = this.mode;
        final PagedFragment owner = this.owner;
        // mode 0: item list, 1: loading state, otherwise: error message
        switch (mode) {
            case 0 -> {
                final List list = (List) data;
                owner.adapter.setItems(list);
                owner.binding.swipeRefresh.setRefreshing(false);
                // The empty state shows only when the list is empty and no fetch is running. For
                // example, an empty list that arrives mid-fetch keeps the empty view hidden, so it
                // does not flash before the data lands.
                final boolean isFetching = Boolean.TRUE.equals(owner.dataSource.fetching.getValue());
                ((LinearLayout)owner.binding.emptyState.layout).setVisibility(isFetching || !list.isEmpty() ? View.GONE : View.VISIBLE);
            }
            case 1 -> {
                final Boolean loading = (Boolean) data;
                final boolean hasItems = owner.adapter.items.size() > 0;
                // The spinner shows only while loading with no rows, so a refresh over existing
                // items keeps them visible without an overlay.
                owner.binding.progressBar.setVisibility(loading && !hasItems ? View.VISIBLE : View.GONE);
                if (loading) {
                    ((LinearLayout)owner.binding.emptyState.layout).setVisibility(View.GONE);
                } else {
                    // Once loading ends, the empty state follows the adapter. Zero items gives 1,
                    // meaning visible.
                    int visible = owner.adapter.items.size() == 0 ? 1 : 0;
                    ((LinearLayout)owner.binding.emptyState.layout).setVisibility(visible != 0 ? View.VISIBLE : View.GONE);
                }
            }
            default -> {
                final String error = (String) data;
                // A null error is ignored and no message is shown.
                if (error != null) ViewBase.showMessage(owner.requireContext(), error);
            }
        }
    }
}
