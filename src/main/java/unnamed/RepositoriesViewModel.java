/*
 * Keeps one paged repository list as LiveData for a screen to observe, fetching pages through the
 * Retrofit services that ProfileFiles supplies. loadMoreRepos picks the endpoint from the type,
 * sets loading and enqueues the request. Every answer passes through one shared callback, which
 * merges the page into repos, re-sorts the whole list and updates loading and loaded. The explore
 * search's wrapped answer is unwrapped into the same list shape so that it follows the same path.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A list of repositories of the signed-in user, page by page: type "myRepos" (their own),
 * "starredRepos" (of the user owner, if given) or "watched"; or "org" (of the organization owner),
 * "team" (of the team of id owner), "userRepos" (of the user owner); "explore" (those the search
 * query finds, with the search's options, as the server sorts them). sort orders what is loaded: "alpha", "created" (newest first),
 * "updated" (last updated first), or "" as the server gives them.
 */
public class RepositoriesViewModel extends ViewModel {

    /**
     * Starts as an empty list, never null, so observers and the appending code can read it
     * immediately.
     */
    public final MutableLiveData<List<Repository2>> repos = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /**
     * Holds the last error text; a later success does not clear it.
     */
    public final MutableLiveData<String> error = new MutableLiveData<>();
    /** True once an answer came. */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);
    /**
     * Read when each answer arrives, so a change applies from the next page on, and to the whole
     * list.
     */
    public String sort = "";
    /** The search's options beside its query (repos/search: topic, includeDesc, archived, sort ...). */
    public final Map<String, String> searchOptions = new HashMap<>();

    /** Empties the list, for a load from page 1. */
    public void reset() {
        // Replaces only the list; loading, loaded and error keep their values.
        repos.setValue(new ArrayList<>());
    }

    /** Loads the given page; reset replaces the list, else the page is added to it. */
    public void loadMoreRepos(int page, int limit, Context context, String type, String owner, String name, String query, boolean reset) {
        // reset is captured now, so it governs this request's answer whenever that answer arrives.
        Callback<List<Repository2>> shown = shownCallback(context, reset);
        if ("explore".equals(type)) {
            loading.setValue(true);
            ProfileFiles.getApi(context).searchRepos(query, searchOptions, page, limit).enqueue(new Callback<RepoSearchResults>() {
                @Override
                public void onResponse(Call<RepoSearchResults> call, Response<RepoSearchResults> response) {
                    // Rewraps the search answer as a list answer. A success carries data, and a
                    // null there is later reported as an error; a failure keeps its status code
                    // and error body.
                    shown.onResponse(null, response.isSuccessful() ? Response.success(response.body() == null ? null : response.body().getData())
                            : Response.error(response.code(), response.errorBody()));
                }

                @Override
                public void onFailure(Call<RepoSearchResults> call, Throwable t) {
                    shown.onFailure(null, t);
                }
            });
            // Without this return, the switch below would fall to its default and also fetch the
            // user's own repositories.
            return;
        }
        Call<List<Repository2>> call = switch (type) {
            // A null or empty owner lists the signed-in user's stars; any other value lists that
            // user's stars.
            case "starredRepos" -> owner == null || owner.isEmpty() ? ProfileFiles.getApi(context, UserService.class).listStarredRepos(page, limit)
                    : ProfileFiles.getApi(context, UserService.class).listUserStarred(owner, page, limit);
            case "userRepos" -> ProfileFiles.getApi(context, UserService.class).listUserRepos(owner, page, limit);
            case "watched" -> ProfileFiles.getApi(context, UserService.class).listSubscriptions(page, limit);
            case "org" -> ProfileFiles.getApi(context, OrganizationApi.class).getOrgRepos(owner, page, limit);
            // owner must hold a number here; otherwise Long.valueOf throws NumberFormatException
            // before loading is set.
            case "team" -> ProfileFiles.getApi(context, OrganizationApi.class).getTeamRepos(Long.valueOf(owner), page, limit);
            // Any unmatched type, myRepos included, lists the signed-in user's own repositories.
            default -> ProfileFiles.getApi(context).getUserRepositories(page, limit);
        };
        // Set only after the call is built, so a throw while building leaves loading unchanged.
        loading.setValue(true);
        call.enqueue(shown);
    }

    /** Shows an answer: reset replaces the list, else the page is added to it. */
    private Callback<List<Repository2>> shownCallback(Context context, boolean reset) {
        return new Callback<List<Repository2>>() {
            @Override
            public void onResponse(Call<List<Repository2>> call, Response<List<Repository2>> response) {
                // Both flags change before the body is checked, so a failed answer still ends
                // loading and still counts as loaded.
                loading.setValue(false);
                loaded.setValue(true);
                if (!response.isSuccessful() || response.body() == null) {
                    error.setValue(context.getString(R.string.genericServerResponseError));
                    return;
                }
                // Builds a new list, so the LiveData value is replaced rather than changed in
                // place; with reset, earlier rows are dropped.
                List<Repository2> list = reset ? new ArrayList<>() : new ArrayList<>(repos.getValue());
                list.addAll(response.body());
                switch (sort) {
                    // Sorts the whole merged list, not just the page, so rows already shown can
                    // move. Names are compared in lower case: "bob/x" shown, then a page with
                    // "Ann/y", gives Ann/y, bob/x.
                    case "alpha" -> list.sort(Comparator.comparing(r -> r.getFullName().toLowerCase()));
                    // reversed flips the ascending date order, so the latest date comes first.
                    case "created" -> list.sort(Comparator.comparing(Repository2::getCreatedAt).reversed());
                    case "updated" -> list.sort(Comparator.comparing(Repository2::getUpdatedAt).reversed());
                    default -> { }
                }
                repos.setValue(list);
            }

            @Override
            public void onFailure(Call<List<Repository2>> call, Throwable t) {
                // loaded keeps its value, so a network failure alone does not bring up an empty
                // view that depends on it.
                loading.setValue(false);
                error.setValue(t.getMessage());
            }
        };
    }
}
