package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A list of repositories of the signed-in user, page by page: type "myRepos" (their own),
 * "starredRepos" or "watched"; or "org" (of the organization owner), "team" (of the team of id owner). sort orders what is loaded: "alpha", "created" (newest first),
 * "updated" (last updated first), or "" as the server gives them.
 */
public class RepositoriesViewModel extends ViewModel {

    public final MutableLiveData<List<Repository2>> repos = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public String sort = "";

    /** Loads the given page; reset replaces the list, else the page is added to it. */
    public void loadMoreRepos(int page, int limit, Context context, String type, String owner, String name, String query, boolean reset) {
        Call<List<Repository2>> call = switch (type) {
            case "starredRepos" -> ProfileFiles.getApi(context, UserService.class).listStarredRepos(page, limit);
            case "watched" -> ProfileFiles.getApi(context, UserService.class).listSubscriptions(page, limit);
            case "org" -> ProfileFiles.getApi(context, OrganizationApi.class).getOrgRepos(owner, page, limit);
            case "team" -> ProfileFiles.getApi(context, OrganizationApi.class).getTeamRepos(Long.valueOf(owner), page, limit);
            default -> ProfileFiles.getApi(context).getUserRepositories(page, limit);
        };
        loading.setValue(true);
        call.enqueue(new Callback<List<Repository2>>() {
            @Override
            public void onResponse(Call<List<Repository2>> call, Response<List<Repository2>> response) {
                loading.setValue(false);
                if (!response.isSuccessful() || response.body() == null) {
                    error.setValue(context.getString(R.string.genericServerResponseError));
                    return;
                }
                List<Repository2> list = reset ? new ArrayList<>() : new ArrayList<>(repos.getValue());
                list.addAll(response.body());
                switch (sort) {
                    case "alpha" -> list.sort(Comparator.comparing(r -> r.getFullName().toLowerCase()));
                    case "created" -> list.sort(Comparator.comparing(Repository2::getCreatedAt).reversed());
                    case "updated" -> list.sort(Comparator.comparing(Repository2::getUpdatedAt).reversed());
                    default -> { }
                }
                repos.setValue(list);
            }

            @Override
            public void onFailure(Call<List<Repository2>> call, Throwable t) {
                loading.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }
}
