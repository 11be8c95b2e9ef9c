/*
 * Keeps every loaded pull request of one state in loadedItems and publishes through pullRequests
 * only those matching the current search text. loadPullRequests fetches a page with Retrofit and
 * appends it, or replaces the list with it. It then records the page and whether it was the last,
 * and reruns search with the saved query so a new page respects the active filter. resetPagination
 * only rewinds the counters and the loaded flag; the old items go when the next load passes
 * replace.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A repository's pull requests of one state, page by page; what the search text matches of them
 * is what pullRequests shows.
 */
public class PullRequestsViewModel extends ViewModel {

    public final MutableLiveData<List<PullRequestItem>> pullRequests = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    /** Whether a page came since the list was last reset. */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /** The status code of the last action on a pull request, -1 when none waits. */
    public final MutableLiveData<Integer> actionStatus = new MutableLiveData<>(-1);

    /**
     * All pages loaded so far, in arrival order; pullRequests gets a filtered copy, never this
     * list itself.
     */
    private final List<PullRequestItem> loadedItems = new ArrayList<>();
    private String query = "";
    public int page;
    public boolean lastPageReached;

    public void resetPagination() {
        page = 0;
        lastPageReached = false;
        loaded.setValue(false);
    }

    /** Loads the page of the state's pull requests; replace starts the list over with it. */
    public void loadPullRequests(Context context, String owner, String repo, String state, int page, int limit, boolean replace) {
        loadingState.setValue(true);
        ProfileFiles.getApi(context).getPullRequests(owner, repo, state, page, limit).enqueue(new Callback<List<PullRequestItem>>() {
            @Override
            public void onResponse(Call<List<PullRequestItem>> call, Response<List<PullRequestItem>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (replace) {
                        loadedItems.clear();
                    }
                    loadedItems.addAll(response.body());
                    // page moves only on success, so a failed load can be retried with the same
                    // number.
                    PullRequestsViewModel.this.page = page;
                    // A short page ends paging: with limit 25, a page of 10 items sets it true,
                    // while exactly 25 leaves it false and the next page may come back empty.
                    lastPageReached = response.body().size() < limit;
                    loaded.setValue(true);
                    loadingState.setValue(false);
                    search(query);
                } else {
                    loadingState.setValue(false);
                    errorMessage.setValue(context.getString(R.string.genericServerResponseError));
                }
            }

            @Override
            public void onFailure(Call<List<PullRequestItem>> call, Throwable t) {
                loadingState.setValue(false);
                errorMessage.setValue(context.getString(R.string.genericServerResponseError));
            }
        });
    }

    /** Shows the loaded pull requests whose title or number has the text (all for ""). */
    public void search(String text) {
        query = text;
        List<PullRequestItem> found = new ArrayList<>();
        String wanted = text.toLowerCase(Locale.ROOT);
        for (PullRequestItem item : loadedItems) {
            // Matches case-insensitively in the title, or against "#" plus the number: "#4" finds
            // #4 and #42, and "12" finds #12 and #112.
            if (wanted.isEmpty() || item.getTitle().toLowerCase(Locale.ROOT).contains(wanted) || ("#" + item.getNumber()).contains(wanted)) {
                found.add(item);
            }
        }
        pullRequests.setValue(found);
    }
}
