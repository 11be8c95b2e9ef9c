package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The watchers, stargazers (users) or forks (repositories) of a repository, with loading and errors. */
public class WatchersViewModel extends ViewModel {
    public final MutableLiveData<List> users = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();

    /** kind: "watchers", "stargazers" or "forks". */
    public void load(Context context, String owner, String repo, String kind, int limit) {
        isLoading.setValue(true);
        ProfileFiles api = ProfileFiles.getApi(context);
        Call call = "forks".equals(kind) ? api.getForks(owner, repo, 1, limit)
                : "stargazers".equals(kind) ? api.getStargazers(owner, repo, 1, limit) : api.getWatchers(owner, repo, 1, limit);
        call.enqueue(new Callback<List>() {
            @Override
            public void onResponse(Call<List> call, Response<List> response) {
                if (response.isSuccessful() && response.body() != null) {
                    users.setValue(response.body());
                } else {
                    error.setValue(String.valueOf(response.code()));
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<List> call, Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }
}
