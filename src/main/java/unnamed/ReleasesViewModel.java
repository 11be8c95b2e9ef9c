/*
 * Loads releases or tags page by page through one load helper, and deletes either kind through one
 * delete helper. The two lists have their own live data. loadingState, errorState, lastPage and
 * endReached are shared, so they describe whichever list loaded last. A deletion reports only to
 * deleteStatus, and the lists are not changed here.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A repository's releases (items) or tags, page by page, and the code of the last deletion
 * (deleteStatus, -1 when none waits).
 */
public class ReleasesViewModel extends ViewModel {

    public final MutableLiveData<List<ReleaseItem>> items = new MutableLiveData<>();
    public final MutableLiveData<List<TagResult>> tags = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    public final MutableLiveData<String> errorState = new MutableLiveData<>();
    public final MutableLiveData<Integer> deleteStatus = new MutableLiveData<>(-1);
    /**
     * Set after each successful page: it becomes true once a page comes back shorter than the
     * limit.
     */
    public boolean endReached;
    /**
     * The last page that loaded successfully; -1 before any page has loaded.
     */
    public int lastPage = -1;

    /** Loads a page of the releases; replace starts the list over with it. */
    public void loadItems(Context context, String owner, String repo, int page, int limit, boolean replace) {
        load(ProfileFiles.getApi(context).getReleases(owner, repo, page, limit), items, context, page, limit, replace);
    }

    /** Loads a page of the tags; replace starts the list over with it. */
    public void loadTags(Context context, String owner, String repo, int page, int limit, boolean replace) {
        load(ProfileFiles.getApi(context).getTags(owner, repo, page, limit), tags, context, page, limit, replace);
    }

    private <T> void load(Call<List<T>> call, MutableLiveData<List<T>> list, Context context, int page, int limit, boolean replace) {
        loadingState.setValue(true);
        call.enqueue(new Callback<List<T>>() {
            @Override
            public void onResponse(Call<List<T>> call, Response<List<T>> response) {
                loadingState.setValue(false);
                // A success with a null body counts as an error, and the list keeps its old value.
                if (response.isSuccessful() && response.body() != null) {
                    // A new list is built every time, copying the old one when appending, so
                    // observers receive a new instance rather than the same list changed in place.
                    List<T> all = replace || list.getValue() == null ? new ArrayList<>() : new ArrayList<>(list.getValue());
                    all.addAll(response.body());
                    lastPage = page;
                    // Example: with limit 25, a page 4 that returns 10 items sets endReached to
                    // true. A full page of 25 leaves it false even when no more items exist, and
                    // the next page then comes back empty.
                    endReached = response.body().size() < limit;
                    list.setValue(all);
                } else {
                    errorState.setValue(context.getString(R.string.genericServerResponseError));
                }
            }

            @Override
            public void onFailure(Call<List<T>> call, Throwable t) {
                loadingState.setValue(false);
                errorState.setValue(context.getString(R.string.genericServerResponseError));
            }
        });
    }

    public void deleteRelease(Context context, String owner, String repo, long id) {
        delete(ProfileFiles.getApi(context).deleteRelease(owner, repo, id));
    }

    public void deleteTag(Context context, String owner, String repo, String tag) {
        delete(ProfileFiles.getApi(context).deleteTag(owner, repo, tag));
    }

    private void delete(Call<Void> call) {
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Every status is reported unchanged, 204 and 404 alike, so observers tell success
                // apart by the code.
                deleteStatus.setValue(response.code());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A request that gets no answer at all is reported as 500, the same as a server
                // error.
                deleteStatus.setValue(500);
            }
        });
    }
}
