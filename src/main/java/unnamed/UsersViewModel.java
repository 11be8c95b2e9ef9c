/*
 * Fetches one page of users through Retrofit, picking the endpoint from type. It publishes the
 * merged list, the loading flag, errors and paging state as LiveData for a screen to observe.
 * Every answer and failure passes through steps that leave loaded true and loading false. Retrofit
 * delivers callbacks on the Android main thread, which setValue requires.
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
 * A list of users page by page: type "org_members" (of an organization), "team_members" (of a
 * team), "followers" or "following" (of the user named in org), "explore" (found by query).
 */
public class UsersViewModel extends ViewModel {

    public final MutableLiveData<List<User>> users = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();
    /** Whether a further page may follow the last one loaded. */
    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>(true);
    /** Whether a first answer came. */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);

    /**
     * Only reopens paging; the current list stays until a load with reset replaces it.
     */
    public void resetPagination() {
        hasMore.setValue(true);
    }

    /** Loads the page; reset replaces the list, else the page is added to it. */
    public void loadUsers(int page, int limit, Context context, String type, String org, String teamId, String query, boolean reset) {
        OrganizationApi api = ProfileFiles.getApi(context, OrganizationApi.class);
        UserService userApi = ProfileFiles.getApi(context, UserService.class);
        loading.setValue(true);
        // Search answers wrap the users, so they are unwrapped here; a missing body and missing
        // data both reach showPage as null.
        if ("explore".equals(type)) {
            userApi.searchUsers(query, null, page, limit).enqueue(new Callback<UserSearchResponse>() {
                @Override
                public void onResponse(Call<UserSearchResponse> call, Response<UserSearchResponse> response) {
                    showPage(context, response.code(), response.body() == null ? null : response.body().getData(), limit, reset);
                }

                @Override
                public void onFailure(Call<UserSearchResponse> call, Throwable t) {
                    loaded.setValue(true);
                    loading.setValue(false);
                    error.setValue(t.getMessage());
                }
            });
            return;
        }
        // Any type not listed, including "org_members", lists the members of org; "team_members"
        // needs teamId to be a decimal number, or Long.valueOf throws.
        Call<List<User>> call = switch (type) {
            case "team_members" -> api.getTeamMembers(Long.valueOf(teamId), page, limit);
            case "followers" -> userApi.listFollowers(org, page, limit);
            case "following" -> userApi.listFollowing(org, page, limit);
            default -> api.getOrgMembers(org, page, limit);
        };
        call.enqueue(new Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                // A non-2xx answer passes a null body, so showPage reports it unless the code was
                // 401.
                showPage(context, response.code(), response.isSuccessful() ? response.body() : null, limit, reset);
            }

            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {
                loaded.setValue(true);
                loading.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /** A page came (body null: the server refused): reset replaces the list, else it grows by the page. */
    private void showPage(Context context, int code, List<User> body, int limit, boolean reset) {
        loaded.setValue(true);
        // 401 is checked before the body, so an expired login leads to the unauthorized dialog
        // rather than a generic error.
        if (code == 401) {
            loading.setValue(false);
            AuthDialogs.showUnauthorized(context);
            return;
        }
        if (body == null) {
            loading.setValue(false);
            error.setValue(context.getString(R.string.genericServerResponseError));
            return;
        }
        // The list is copied, never changed in place, so observers get a new object; e.g. 20 users
        // shown plus a page of 10 gives 30 entries unless reset.
        List<User> list = reset || users.getValue() == null ? new ArrayList<>() : new ArrayList<>(users.getValue());
        list.addAll(body);
        // A full page hints that more may follow: with limit 25, a page of 25 keeps hasMore true,
        // while a page of 12 sets it false.
        hasMore.setValue(body.size() >= limit);
        users.setValue(list);
        loading.setValue(false);
    }
}
