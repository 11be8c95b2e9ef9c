/*
 * Holds the admin user list and two busy flags as LiveData for a screen to observe. loadMoreUsers
 * sends a paged request and, on a good answer, either replaces the list or appends the page to it.
 * createUser posts the new user; on 201 it closes the activity's sheet and reloads page 1 with
 * reset, so the list restarts from the top. Every callback clears its flag before anything else,
 * so the flag drops on every outcome.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.AdminGetUsersActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The instance's users, page by page, for a site admin; and the creation of a new user. */
public class AdminUsersViewModel extends ViewModel {

    /**
     * Starts as an empty list, so appending can copy users.getValue() without a null check.
     */
    public final MutableLiveData<List<User>> users = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /** True while a new user is being created. */
    public final MutableLiveData<Boolean> createUserState = new MutableLiveData<>(false);

    /** Loads the given page; reset replaces the list, else the page is added to it. */
    public void loadMoreUsers(Context context, int page, int limit, boolean reset) {
        loading.setValue(true);
        ProfileFiles.getApi(context).adminGetUsers(page, limit).enqueue(new Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                loading.setValue(false);
                // The 401 test comes first because a 401 is also unsuccessful and would otherwise
                // get the generic error instead of the sign-in dialog.
                if (response.code() == 401) {
                    AuthDialogs.showUnauthorized(context);
                    return;
                }
                if (!response.isSuccessful() || response.body() == null) {
                    ViewBase.showMessage(R.string.genericServerResponseError, context);
                    return;
                }
                // A fresh list is built each time, so observers get a new object. With 25 users
                // shown and reset false, a page of 25 makes 50; with reset true the list is just
                // those 25.
                List<User> list = reset ? new ArrayList<>() : new ArrayList<>(users.getValue());
                list.addAll(response.body());
                users.setValue(list);
            }

            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {
                loading.setValue(false);
                ViewBase.showMessage(context, t.getMessage());
            }
        });
    }

    /** Creates the user; once created, the add-user sheet closes and the list loads again. */
    public void createUser(AdminGetUsersActivity activity, CreateUserOption user) {
        createUserState.setValue(true);
        ProfileFiles.getApi(activity).adminCreateUser(user).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                createUserState.setValue(false);
                if (response.code() == 201) {
                    ViewBase.showMessage(R.string.userCreatedText, activity);
                    activity.addUserSheet.dismiss();
                    // Uses the activity's page size and reset, so the new user appears in a list
                    // rebuilt from the first page.
                    loadMoreUsers(activity, 1, activity.resultLimit, true);
                    return;
                }
                if (response.code() == 401) {
                    AuthDialogs.showUnauthorized(activity);
                    return;
                }
                String message = ViewBase.errorMessage(response, activity);
                ViewBase.showMessage(activity, message);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                createUserState.setValue(false);
                ViewBase.showMessage(activity, t.getMessage());
            }
        });
    }
}
