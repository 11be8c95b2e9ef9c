/*
 * Holds repository-detail screen state as LiveData and starts the network calls that fill it. Each
 * loader enqueues a call with a callback object (StatsCallback, TaskHolder or FutureCallback2)
 * carrying a byte code that picks its handling. This class itself writes only overviewLoading,
 * errorMessage and watcherCount. The two handle methods map HTTP status codes to errorMessage.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.RepoDetailActivity;

public class RepoDetailViewModel extends ViewModel {

    public final MutableLiveData<String>       readme          = new MutableLiveData<>();
    public final MutableLiveData<List<String>> topics          = new MutableLiveData<>();
    public final MutableLiveData<Map<String, Long>> languages  = new MutableLiveData<>();
    public final MutableLiveData<List<LanguageStat>> contributors = new MutableLiveData<>();
    public final MutableLiveData<List<String>> collaborators   = new MutableLiveData<>();
    public final MutableLiveData<Boolean>      overviewLoading = new MutableLiveData<>(false);
    public final MutableLiveData<String>       errorMessage    = new MutableLiveData<>();
    public final MutableLiveData<Boolean>      watchPending    = new MutableLiveData<>(false);
    public final MutableLiveData<Integer>      messageId       = new MutableLiveData<>();
    public final MutableLiveData<Boolean>      starred         = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean>      watching        = new MutableLiveData<>(false);
    public final MutableLiveData<List<String>> branches        = new MutableLiveData<>();
    public final MutableLiveData<Long>         watcherCount    = new MutableLiveData<>();
    public final MutableLiveData<List<String>> releases        = new MutableLiveData<>();
    public final MutableLiveData<List<String>> tags            = new MutableLiveData<>();

    public final MutableLiveData<Repository2>  repository      = new MutableLiveData<>();
    public final MutableLiveData<Boolean>      loading         = new MutableLiveData<>(false);
    public final MutableLiveData<String>       error           = new MutableLiveData<>();

    /**
     * Both caches start null, and no method here reads or writes them.
     */
    public Boolean starredCache  = null;
    public Boolean watchingCache = null;

    public final void loadRepoDetails(RepoDetailActivity activity, String owner, String repo) {

        // The starred check uses the UserService API while the watch check uses the default one;
        // their callbacks are tagged 2 and 3.
        ProfileFiles.getApi(activity, UserService.class).checkStarred(owner, repo).enqueue(new StatsCallback(this, (byte) 2));

        var watchCall = ProfileFiles.getApi(activity).getWatchStatus(owner, repo);
        watchCall.enqueue(new StatsCallback(this, (byte) 3));
    }

    public final void loadContributors(String owner, String repo, Context context) {
        // Despite its name, this requests repository topics with arguments 1 and 100 and tags the
        // callback 1.
        var call = ProfileFiles.getApi(context).getRepoTopics(owner, repo, 1, 100);
        call.enqueue(new StatsCallback(this, (byte) 1));
    }

    public final void loadRepository(String owner, String repo, Context context) {
        // overviewLoading is raised before the request; this method does not lower it.
        overviewLoading.setValue(true);
        var call = ProfileFiles.getApi(context).getRepository(owner, repo);
        call.enqueue(new TaskHolder(this, context, repo, (byte) 5));
    }

    public final void handleLoadError(RepoDetailActivity activity, int statusCode) {
        MutableLiveData<String> errorHolder = errorMessage;

        // A 401 stores the literal text UNAUTHORIZED rather than a string resource; 403 and every
        // other code map to resources.
        if (statusCode == 401) {
            errorHolder.setValue("UNAUTHORIZED");
            return;
        }

        if (statusCode == 403) {
            errorHolder.setValue(activity.getString(R.string.authorizeError));
            return;
        }

        errorHolder.setValue(activity.getString(R.string.genericError));
    }

    /**
     * 403 and 404 get their own messages; 409, 422 and every other code, including 401, get
     * genericError, so a 500, for example, shows the generic text.
     */
    public final void handleRepoError(int statusCode, Context context) {

        MutableLiveData<String> errorHolder = errorMessage;

        if (statusCode == 403) {
            errorHolder.setValue(context.getString(R.string.authorizeError));
            return;
        }

        if (statusCode == 404) {
            errorHolder.setValue(context.getString(R.string.repository_not_exist));
            return;
        }

        if (statusCode == 409 || statusCode == 422) {
            errorHolder.setValue(context.getString(R.string.genericError));
            return;
        }

        errorHolder.setValue(context.getString(R.string.genericError));
    }

    public final void loadOverview(Context context, String owner, String repo, String branch) {

        overviewLoading.setValue(true);

        // Starts three independent requests: languages tagged 0, topics through loadContributors,
        // and the raw README.md on the given branch.
        var readmeCall = ProfileFiles.getApi(context).getLanguages(owner, repo);
        readmeCall.enqueue(new StatsCallback(this, (byte) 0));

        loadContributors(owner, repo, context);

        CompletableFuture<String> readmeFuture = new CompletableFuture<>();
        var contentCall = ProfileFiles.getApi(context).getRawFile(owner, repo, branch, "README.md");
        contentCall.enqueue(new FutureCallback2(readmeFuture, (byte) 0));

        // The README text feeds ApiRequestTask, whose resulting stage goes to RepoDetailConsumer;
        // an exception anywhere in the chain reaches RepoDetailErrorHandler tagged 2.
        readmeFuture.thenCompose(new ApiRequestTask(this, context, owner, repo, branch))
                .thenAccept(new RepoDetailConsumer(this, (byte) 0))
                .exceptionally(new RepoDetailErrorHandler(this, (byte) 2));
    }

    public final void adjustWatcherCount(boolean increment) {
        MutableLiveData<Long> holder = watcherCount;
        Long current = holder.getValue();
        // With no known count, nothing changes; a decrement stops at zero, so 0 stays 0 while 5
        // becomes 4.
        if (current == null) return;
        holder.setValue(increment ? current + 1
                                  : Math.max(0L, current - 1));
    }
}
