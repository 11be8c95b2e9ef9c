/*
 * Loads a branch's commits one page at a time through the API. It publishes the growing list in
 * commits, or a message in error when a load fails.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The commits of a repository's branch, page by page. */
public class CommitsViewModel extends ViewModel {

    public final MutableLiveData<List<Commit>> commits = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();

    /** The page of commits; reset starts the list anew, else the page is added to it. */
    public void loadMoreCommits(Context context, RepositoryContext repository, int page, int limit, boolean reset) {
        ProfileFiles.getApi(context).getRepositoryCommits(repository.getOwner(), repository.getName(), repository.getBranchRef(), page, limit, false, false)
                .enqueue(new Callback<List<Commit>>() {
                    @Override
                    public void onResponse(Call<List<Commit>> call, Response<List<Commit>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // A fresh list is built each time instead of appending to the
                            // published one, so observers get a new object and the list they hold
                            // never changes under them. For example, 30 loaded commits plus a page
                            // of 30 give a new list of 60, and reset drops the first 30.
                            List<Commit> list = reset || commits.getValue() == null ? new ArrayList<>() : new ArrayList<>(commits.getValue());
                            list.addAll(response.body());
                            commits.setValue(list);
                        } else {
                            // A failed status or an empty body gives the generic server message.
                            error.setValue(context.getString(R.string.genericServerResponseError));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Commit>> call, Throwable t) {
                        // A network failure passes on the throwable's own message, which may be
                        // null.
                        error.setValue(t.getMessage());
                    }
                });
    }
}
