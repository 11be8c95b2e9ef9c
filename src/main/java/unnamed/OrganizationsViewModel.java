/*
 * Keeps a paged list of organizations in LiveData for a screen to observe. loadMoreOrganizations
 * fetches one page, for username if it is set or for the signed-in user if it is not, and merges
 * the page into organizations. loading brackets each request, and error receives a message when a
 * request fails. Pages are added in the order their replies arrive.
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

/** The signed-in user's organizations (GET user/orgs), or those of the user named username, page by page. */
public class OrganizationsViewModel extends ViewModel {

    /**
     * Each update sets a new list object, so observers never see an existing list change in place.
     */
    public final MutableLiveData<List<Organization2>> organizations = new MutableLiveData<>();
    /**
     * Starts false, so observers read "not loading" before any request is made.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();
    /** The user whose organizations these are; null for the signed-in user. */
    public String username;

    /** Loads the given page; reset replaces the list, else the page is added to it. */
    public void loadMoreOrganizations(Context context, int page, int limit, boolean reset) {
        // setValue requires the main thread, so this method must be called from it.
        loading.setValue(true);
        OrganizationApi api = ProfileFiles.getApi(context, OrganizationApi.class);
        (username == null ? api.getMyOrgs(page, limit) : api.getUserOrgs(username, page, limit)).enqueue(new Callback<List<Organization2>>() {
            @Override
            public void onResponse(Call<List<Organization2>> call, Response<List<Organization2>> response) {
                // Cleared first on every reply, whether or not the list then changes.
                loading.setValue(false);
                // A 401 shows the sign-in dialog and leaves both the list and error as they were.
                if (response.code() == 401) {
                    AuthDialogs.showUnauthorized(context);
                    return;
                }
                // Any other failed status, or a reply with no body, leaves the list as it was.
                if (!response.isSuccessful() || response.body() == null) {
                    error.setValue(context.getString(R.string.genericServerResponseError));
                    return;
                }
                // Copies the held list rather than adding to it. With 20 held, page 2 of 20 gives
                // a new list of 40; with reset the result is just the 20 new ones.
                List<Organization2> list = reset || organizations.getValue() == null ? new ArrayList<>() : new ArrayList<>(organizations.getValue());
                list.addAll(response.body());
                organizations.setValue(list);
            }

            @Override
            public void onFailure(Call<List<Organization2>> call, Throwable t) {
                loading.setValue(false);
                // Errors at the network level pass the exception's message, which may be null.
                error.setValue(t.getMessage());
            }
        });
    }
}
