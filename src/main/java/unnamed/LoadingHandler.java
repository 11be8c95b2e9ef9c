/*
 * Subclasses supply onLoadMore. The RecyclerView needs this listener attached, with the
 * LinearLayoutManager given here as its layout manager, because that manager's item count and last
 * visible position decide every step.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's endless scroll: when the list is scrolled near its last rows, the next page is asked
 * for (onLoadMore with its number, firstPage + 1 first), one at a time until the page's rows have
 * come (or the list says it has loaded, setLoading(false)), and only while pages keep bringing
 * rows. reset(), or a list scrolled after it has shrunk, starts over at firstPage.
 */
public abstract class LoadingHandler extends RecyclerView.OnScrollListener {
    /** How near the end, in rows, the next page is asked for. */
    public static final int THRESHOLD = 5;

    public final LinearLayoutManager layoutManager;
    /**
     * The number the list's first page has here: 1, or 0 where the dispatcher's kind hands the
     * loader page + 1 (PageLoadListener's kinds 2, 9, 28 and its default).
     */
    public int firstPage = 1;
    public int currentPage = 1;
    /**
     * The item count when the last page was asked for; the next request waits until the count
     * grows past it.
     */
    public int previousTotal = 0;
    public boolean loading = false;

    public LoadingHandler(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        // Checked before the scroll direction, so even an upward scroll notices that the awaited
        // page has arrived.
        if (loading && total > previousTotal) {
            // The page asked for has brought its rows.
            loading = false;
        }
        // Only downward scrolls (dy > 0) go on to ask for more; upward or zero movement stops
        // here.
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
        // For example, with 20 rows and row 15 the last one seen, 15 + 5 >= 20, so the next page
        // is asked for and previousTotal becomes 20. With row 14 last seen, 14 + 5 = 19 and
        // nothing happens yet.
        if (layoutManager.findLastVisibleItemPosition() + THRESHOLD >= total) {
            previousTotal = total;
            loading = true;
            currentPage++;
            // loading is already true when onLoadMore runs, so another scroll before the rows
            // arrive cannot ask again.
            onLoadMore(currentPage);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void reset() {
        // Returns to firstPage, so the next request is for firstPage + 1. Setting previousTotal to
        // 0 lets any non-empty list trigger again.
        currentPage = firstPage;
        previousTotal = 0;
        loading = false;
    }
}
