package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's endless scroll: when the list is scrolled near its last rows, the next page is asked
 * for (onLoadMore with its number, 2 first), one at a time until the page's rows have come (or
 * the list says it has loaded, setLoading(false)), and only while pages keep bringing rows.
 * reset(), or a list scrolled after it has shrunk, starts over at page 1.
 */
public abstract class LoadingHandler extends RecyclerView.OnScrollListener {
    /** How near the end, in rows, the next page is asked for. */
    public static final int THRESHOLD = 5;

    public final LinearLayoutManager layoutManager;
    public int currentPage = 1;
    public int previousTotal = 0;
    public boolean loading = false;

    public LoadingHandler(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        if (loading && total > previousTotal) {
            // The page asked for has brought its rows.
            loading = false;
        }
        if (dy <= 0) {
            return;
        }
        if (total < previousTotal) {
            // The list started over (a refresh) without reset(): so does the paging.
            reset();
        }
        if (loading || total <= previousTotal) {
            return;
        }
        if (layoutManager.findLastVisibleItemPosition() + THRESHOLD >= total) {
            previousTotal = total;
            loading = true;
            currentPage++;
            onLoadMore(currentPage);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void reset() {
        currentPage = 1;
        previousTotal = 0;
        loading = false;
    }
}
