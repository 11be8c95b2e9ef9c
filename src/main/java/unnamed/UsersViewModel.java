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

/** A list of users page by page: type "org_members" (of an organization) or "team_members" (of a team). */
public class UsersViewModel extends ViewModel {

    public final MutableLiveData<List<User>> users = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();
    /** Whether a further page may follow the last one loaded. */
    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>(true);
    /** Whether a first answer came. */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);

    public void resetPagination() {
        hasMore.setValue(true);
    }

    /** Loads the page; reset replaces the list, else the page is added to it. */
    public void loadUsers(int page, int limit, Context context, String type, String org, String teamId, String query, boolean reset) {
        OrganizationApi api = ProfileFiles.getApi(context, OrganizationApi.class);
        Call<List<User>> call = "team_members".equals(type) ? api.getTeamMembers(Long.valueOf(teamId), page, limit) : api.getOrgMembers(org, page, limit);
        loading.setValue(true);
        call.enqueue(new Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                loaded.setValue(true);
                if (response.code() == 401) {
                    loading.setValue(false);
                    AuthDialogs.showUnauthorized(context);
                    return;
                }
                if (!response.isSuccessful() || response.body() == null) {
                    loading.setValue(false);
                    error.setValue(context.getString(R.string.genericServerResponseError));
                    return;
                }
                List<User> list = reset || users.getValue() == null ? new ArrayList<>() : new ArrayList<>(users.getValue());
                list.addAll(response.body());
                hasMore.setValue(response.body().size() >= limit);
                users.setValue(list);
                loading.setValue(false);
            }

            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {
                loaded.setValue(true);
                loading.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }
}
