/*
 * Fetches the active account's activity feed one page at a time and exposes it through three
 * LiveData fields. loadMoreActivities looks up the account, sets loading and enqueues the feed
 * request. The callback clears loading and then either replaces the list or appends to it, or else
 * puts a message into error. The context passed in is also used inside the callback for the error
 * string.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.helpers.TinyDB;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The activity feed of the signed-in user, page by page. */
public class ActivitiesViewModel extends ViewModel {

    public final MutableLiveData<List<Activity2>> activities = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();

    /** Loads the given page of the feed; reset replaces the list, else the page is added to it. */
    public void loadMoreActivities(Context context, int limit, int page, boolean reset) {
        // The account comes from the id stored under currentActiveAccountId, and its user name
        // chooses whose feed is fetched.
        UserAccount account = BaseApi.getInstance(context, UserAccountsApi.class)
                .getAccountById(new TinyDB(context).getInt("currentActiveAccountId"));
        loading.setValue(true);
        ProfileFiles.getApi(context, UserService.class).listUserFeeds(account.getUserName(), null, null, page, limit)
                .enqueue(new Callback<List<Activity2>>() {
                    @Override
                    public void onResponse(Call<List<Activity2>> call, Response<List<Activity2>> response) {
                        loading.setValue(false);
                        // A non-2xx answer or a missing body leaves activities untouched and only
                        // sets error.
                        if (!response.isSuccessful() || response.body() == null) {
                            error.setValue(context.getString(R.string.genericServerResponseError));
                            return;
                        }
                        // A fresh list is built every time so that setValue hands observers a new
                        // object; with 30 entries shown, a page of 20 gives 50 when reset is false
                        // and just those 20 when reset is true.
                        List<Activity2> list = reset ? new ArrayList<>() : new ArrayList<>(activities.getValue());
                        list.addAll(response.body());
                        activities.setValue(list);
                    }

                    @Override
                    public void onFailure(Call<List<Activity2>> call, Throwable t) {
                        loading.setValue(false);
                        error.setValue(t.getMessage());
                    }
                });
    }
}
