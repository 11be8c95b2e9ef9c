/*
 * Starts a Retrofit call for the chosen list and merges each answered page into users. Both load
 * methods share one callback path, which sets error on any failure and always clears isLoading.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The watchers, stargazers (users) or forks (repositories) of a repository, page by page, with loading and errors. */
public class WatchersViewModel extends ViewModel {
    /**
     * Holds User or Repository2 entries, depending on which load method was used.
     */
    public final MutableLiveData<List> users = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();

    /** A page of the "watchers" or "stargazers" (type); reset starts the list anew, else the page is added. */
    public void loadUsers(int page, Context context, int limit, String type, String owner, String repo, String query, boolean reset) {
        ProfileFiles api = ProfileFiles.getApi(context);
        // Any type other than "stargazers" loads the watchers.
        load("stargazers".equals(type) ? api.getStargazers(owner, repo, page, limit) : api.getWatchers(owner, repo, page, limit), reset);
    }

    /** A page of the "forks" (type). */
    public void loadRepositories(int page, Context context, int limit, String type, String owner, String repo, String query, boolean reset) {
        load(ProfileFiles.getApi(context).getForks(owner, repo, page, limit), reset);
    }

    private void load(Call call, boolean reset) {
        isLoading.setValue(true);
        call.enqueue(new Callback<List>() {
            @Override
            public void onResponse(Call<List> call, Response<List> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Copies the current list rather than changing it, so observers get a new
                    // object; e.g. 30 shown plus a page of 30 gives 60, or only 30 with reset.
                    List list = reset || users.getValue() == null ? new ArrayList() : new ArrayList(users.getValue());
                    list.addAll(response.body());
                    users.setValue(list);
                } else {
                    // A failed answer reports just its HTTP code as text, e.g. "404".
                    error.setValue(String.valueOf(response.code()));
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<List> call, Throwable t) {
                // Network or parsing failures report the exception's message.
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }
}
