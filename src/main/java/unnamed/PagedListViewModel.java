/*
 * Holds a paged list screen's state as observable values: items, loading and refresh flags, error
 * text, empty state, whether more pages exist, and a message. loadItems guards against overlapping
 * loads, marks loading, and enqueues a fetch whose response goes to a ResponseCallback.
 * handleHttpError turns status codes into error text.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class PagedListViewModel extends BaseViewModel {
    public final ObservableValue<Object> items = new ObservableValue<>();
    public final ObservableValue<Boolean> loading = new ObservableValue<>(false);
    public final ObservableValue<Boolean> refreshing = new ObservableValue<>(false);
    public final ObservableValue<String> error = new ObservableValue<>();
    public final ObservableValue<Integer> emptyState = new ObservableValue<>(-1);
    public final ObservableValue<Boolean> hasMore = new ObservableValue<>(false);
    public final ObservableValue<Object> message = new ObservableValue<>();

    public final ArrayList comments = new ArrayList<>();
    public boolean loadingInProgress = false;
    public int currentPage = -1;

    public final void loadItems(
            Context context,
            String owner,
            String repo,
            int page,
            int limit,
            boolean isRefresh
    ) {
        // A non-refresh call is dropped while loading is true or loadingInProgress is set, and a
        // refresh always proceeds. Boolean.TRUE.equals also treats a null loading value as not
        // loading.
        if ((Boolean.TRUE.equals(loading.getValue()) && !isRefresh) || (loadingInProgress && !isRefresh)) {
            return;
        }

        // Set before the request is enqueued, so a second scroll-triggered call that arrives
        // meanwhile is dropped by the guard above.
        loading.setValue(true);

        ProfileFiles.get(context).fetch(owner, repo, page, limit)
                .enqueue(new ResponseCallback(this, isRefresh, limit, (byte) 1));
    }

    public final void handleHttpError(int code) {
        // 401, 403 and 404 get fixed text; any other code is shown with its number, e.g. 500
        // becomes "Error: 500".
        switch (code) {
            case 401:
                error.setValue("Unauthorized");
                break;
            case 403:
                error.setValue("Forbidden");
                break;
            case 404:
                error.setValue("Not Found");
                break;
            default:
                error.setValue("Error: " + code);
        }
    }
}
