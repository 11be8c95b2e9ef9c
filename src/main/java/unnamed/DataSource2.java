/*
 * Holds an organization screen's data as LiveData for the views that observe it. The load methods
 * fetch pages of teams into teams, and search filters the loaded teams into searchResults.
 * loadPermissions fills permissions, and createTeam reports its progress through creating and
 * createStatus. Each call starts its own request, and results are published from the callbacks.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An organization's data for its screen: the organization itself, the signed-in user's
 * permissions in it, its teams (with a search in them) and the state of creating a team.
 */
public class DataSource2 extends ViewModel {

    public final MutableLiveData<Organization2> organization = new MutableLiveData<>();
    /**
     * True while a page of teams is being fetched.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<OrganizationPermissions> permissions = new MutableLiveData<>();
    public final MutableLiveData<List<Team>> teams = new MutableLiveData<>();
    public final MutableLiveData<List<Team>> searchResults = new MutableLiveData<>();
    /**
     * Becomes true after the first answer or failure of a team load, and stays true.
     */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> creating = new MutableLiveData<>(false);
    /** The answer's status of the last team creation; -1 before one. */
    public final MutableLiveData<Integer> createStatus = new MutableLiveData<>(-1);

    /** The signed-in user's permissions in the organization (GET users/{u}/orgs/{org}/permissions). */
    public void loadPermissions(Context context, String username, String org) {
        ProfileFiles.getApi(context, OrganizationApi.class).getOrgPermissions(username, org).enqueue(new Callback<OrganizationPermissions>() {
            @Override
            public void onResponse(Call<OrganizationPermissions> call, Response<OrganizationPermissions> response) {
                // A failed answer or a network failure leaves the permissions unchanged, with no
                // message.
                if (response.isSuccessful()) {
                    permissions.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<OrganizationPermissions> call, Throwable t) {}
        });
    }

    /** The organization's first page of teams. */
    public void load(Context context, String org) {
        // Page 1 with reset, so the list starts over.
        loadMore(context, org, 1, true);
    }

    /**
     * A page of the organization's teams, the most the server gives at once; reset starts the list
     * over with it, else it is added to the list.
     */
    public void loadMore(Context context, String org, int page, boolean reset) {
        loading.setValue(true);
        // The page size comes from the user's result limit, so the caller moves to the next page
        // by adding 1 to page.
        ProfileFiles.getApi(context, OrganizationApi.class).getOrgTeams(org, page, ActivityStoreProvider.resultLimit(context)).enqueue(new Callback<List<Team>>() {
            @Override
            public void onResponse(Call<List<Team>> call, Response<List<Team>> response) {
                loaded.setValue(true);
                // On reset, or with no list yet, a new list is started; otherwise the current one
                // is copied, so observers get a new list object.
                List<Team> all = reset || teams.getValue() == null ? new ArrayList<>() : new ArrayList<>(teams.getValue());
                // A failed or empty answer still republishes the list: the current teams, or an
                // empty list on reset.
                if (response.isSuccessful() && response.body() != null) {
                    all.addAll(response.body());
                }
                teams.setValue(all);
                loading.setValue(false);
                // The list is published before the unauthorized dialog is shown, so the screen
                // leaves its loading state first.
                if (response.code() == 401) {
                    AuthDialogs.showUnauthorized(context);
                }
            }

            @Override
            public void onFailure(Call<List<Team>> call, Throwable t) {
                loaded.setValue(true);
                loading.setValue(false);
                ViewBase.showMessage(context, context.getString(R.string.network_error));
            }
        });
    }

    /** The loaded teams whose name or description holds the text, ignoring case. */
    public void search(String query) {
        List<Team> found = new ArrayList<>();
        // The query is trimmed and lower-cased, so an empty or blank query matches every loaded
        // team.
        String text = query.trim().toLowerCase(Locale.ROOT);
        for (Team team : teams.getValue() == null ? new ArrayList<Team>() : teams.getValue()) {
            String description = team.getDescription() == null ? "" : team.getDescription();
            // The name and description are joined by a space. For example, "dev" matches a team
            // named "Owners" described as "Developers", and "owners dev" matches the same team
            // across both fields.
            if ((team.getName() + " " + description).toLowerCase(Locale.ROOT).contains(text)) {
                found.add(team);
            }
        }
        // Only loaded teams are searched; no request is made.
        searchResults.setValue(found);
    }

    /** Creates a team (POST orgs/{org}/teams); creating and createStatus tell how it goes. */
    public void createTeam(Context context, String org, CreateTeamRequest request) {
        creating.setValue(true);
        ProfileFiles.getApi(context, OrganizationApi.class).createOrgTeam(org, request).enqueue(new Callback<Team>() {
            @Override
            public void onResponse(Call<Team> call, Response<Team> response) {
                // Any answer, successful or not, ends the creating state and reports its code.
                creating.setValue(false);
                createStatus.setValue(response.code());
                // setValue notifies active observers at once, so they see the code, and the reset
                // to -1 right after means the next creation again starts from -1.
                createStatus.setValue(-1);
            }

            @Override
            public void onFailure(Call<Team> call, Throwable t) {
                creating.setValue(false);
                // A network failure leaves createStatus at -1 and only shows the network-error
                // message.
                ViewBase.showMessage(context, context.getString(R.string.network_error));
            }
        });
    }
}
