/*
 * Holds commit-list and diff state as LiveData for a screen. loadPage pages through a repository's
 * commits and hands each response to a ResponseCallback, with page and endReached as paging state.
 * getPullRequestCommits fetches a pull request diff, parses it into statuses and reports failure
 * through loadFailed. loading guards against overlapping page loads, and refreshing brackets the
 * diff request.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommitDetailsViewModel extends ViewModel {

    public final MutableLiveData<List> commits = new MutableLiveData(new ArrayList());

    public final MutableLiveData<List> statuses = new MutableLiveData(new ArrayList());

    public final MutableLiveData<String> query = new MutableLiveData("");

    public final MutableLiveData<Boolean> loadFailed = new MutableLiveData();

    public final MutableLiveData<Boolean> refreshing = new MutableLiveData(Boolean.FALSE);

    public final MutableLiveData<Boolean> loading = new MutableLiveData(Boolean.FALSE);
    public int page = 1;
    public boolean endReached = false;

    public CommitDetailsViewModel() {
        new MutableLiveData(Boolean.FALSE);
    }

    public final void loadPage(Context ctx, String owner, String repo, long userId, int pageSize, boolean reset) {
        MutableLiveData loading = this.loading;
        // Without reset, a call is ignored while a load is in flight or after the end is reached.
        // With reset, this guard is skipped, the page restarts at 1 and endReached is cleared,
        // even if an earlier request has not yet returned. loadPage calls setValue, so it must run
        // on the main thread.
        if (!reset && (Boolean.TRUE.equals(loading.getValue()) || endReached)) {
            return;
        }
        loading.setValue(true);
        if (reset) {
            page = 1;
            endReached = false;
        }
        // Nothing here advances page or clears loading; the response goes to ResponseCallback kind
        // 5, which receives reset and pageSize.
        ProfileFiles.getApi(ctx).fetchCommits(owner, repo, userId, page, pageSize, null, null)
                .enqueue(new ResponseCallback(this, reset, pageSize, (byte) 5));
    }

    /** The pull request's changed files: its diff of the type ("diff") parsed into statuses, file by file. */
    public final void getPullRequestCommits(Context ctx, String owner, String repo, String type, long index, Resources resources) {
        refreshing.setValue(true);
        ProfileFiles.getApi(ctx).getPullRequestDiff(owner, repo, index, type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A successful response with a body is read whole as a string and parsed. An
                    // unsuccessful response or a read failure sets loadFailed to true and leaves
                    // statuses unchanged; this class only ever sets loadFailed to true.
                    if (response.isSuccessful() && response.body() != null) {
                        statuses.setValue(UtilityHelpers.parseGitDiff(response.body().string()));
                    } else {
                        loadFailed.setValue(true);
                    }
                } catch (IOException e) {
                    loadFailed.setValue(true);
                }
                // refreshing is cleared on every path: success, unsuccessful response, read error
                // and onFailure.
                refreshing.setValue(false);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadFailed.setValue(true);
                refreshing.setValue(false);
            }
        });
    }
}
