/*
 * Backs the new-repository sheet: load starts one request for the user's organizations and two for
 * gitignore and license templates, each filling its own LiveData when it returns, and sets the
 * README choices at once. Every template list starts with the localized none row, and the owner
 * list always starts with the user. create then sends the request to the user's or an
 * organization's endpoint, chosen by the owner picked from that list. Retrofit delivers these
 * callbacks on the main thread, so setValue is used throughout.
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
 * A new repository's sheet: who may own it (the user and the organizations where the user may
 * create repositories), the templates offered, and the creation's progress and outcome.
 */
public class RepoCreateViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> creating = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public final MutableLiveData<List<String>> owners = new MutableLiveData<>();
    public final MutableLiveData<List<String>> gitignores = new MutableLiveData<>();
    public final MutableLiveData<List<String>> licenses = new MutableLiveData<>();
    public final MutableLiveData<List<String>> readmes = new MutableLiveData<>();
    public final MutableLiveData<Boolean> created = new MutableLiveData<>(false);

    /** The owners (the user first) and the templates; each list's first row, the word none, stands for none of a kind. */
    public void load(Context context, String user) {
        // Only the organizations request clears loading, in both of its branches; the template
        // requests run alongside it and never touch the flag.
        loading.setValue(true);
        // Read once here so every template list begins with the same none row.
        String none = context.getString(R.string.none);
        // Only this one request is made, with the arguments 1 and 50; no later page is fetched.
        ProfileFiles.getApi(context, OrganizationApi.class).getMyOrgs(1, 50).enqueue(new Callback<List<Organization2>>() {
            @Override
            public void onResponse(Call<List<Organization2>> call, Response<List<Organization2>> response) {
                List<String> names = new ArrayList<>();
                // The user always leads the list, with or without organizations in the answer, so
                // create can recognize the personal case by comparing owner with user.
                names.add(user);
                if (response.body() != null) {
                    for (Organization2 org : response.body()) names.add(org.getUsername());
                }
                loading.setValue(false);
                owners.setValue(names);
            }

            @Override
            public void onFailure(Call<List<Organization2>> call, Throwable t) {
                // Even on failure the owner list holds the user, so a personal repository can
                // still be created while the error is shown.
                List<String> names = new ArrayList<>();
                names.add(user);
                loading.setValue(false);
                owners.setValue(names);
                error.setValue(t.getMessage());
            }
        });
        ProfileFiles.getApi(context).getGitignoreTemplates().enqueue(templates(gitignores, none));
        ProfileFiles.getApi(context).getLicenseTemplates().enqueue(new Callback<List<ProfileFiles.LicenseTemplate>>() {
            @Override
            public void onResponse(Call<List<ProfileFiles.LicenseTemplate>> call, Response<List<ProfileFiles.LicenseTemplate>> response) {
                List<String> keys = new ArrayList<>();
                keys.add(none);
                if (response.body() != null) {
                    // The list holds each template's key, not a display name.
                    for (ProfileFiles.LicenseTemplate license : response.body()) keys.add(license.key);
                }
                licenses.setValue(keys);
            }

            @Override
            public void onFailure(Call<List<ProfileFiles.LicenseTemplate>> call, Throwable t) {
                error.setValue(t.getMessage());
            }
        });
        // Built locally, so the README choices are set at once, before any request returns.
        List<String> readme = new ArrayList<>();
        readme.add(none);
        readme.add("Default");
        readmes.setValue(readme);
    }

    /**
     * Shared callback for endpoints that answer a plain list of names. The list gets the none row
     * first, then the body's names in server order; a missing body leaves only none. A failure
     * sets only the error and leaves into unset.
     */
    private Callback<List<String>> templates(MutableLiveData<List<String>> into, String none) {
        return new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                List<String> names = new ArrayList<>();
                names.add(none);
                if (response.body() != null) names.addAll(response.body());
                into.setValue(names);
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                error.setValue(t.getMessage());
            }
        };
    }

    /** Creates the repository for the user (owner == user) or for the organization owner. */
    public void create(Context context, String user, String owner, CreateRepoRequest request) {
        creating.setValue(true);
        // An owner equal to user picks the personal endpoint; any other owner is sent as an
        // organization name, e.g. owner "team" calls createOrgRepo("team", request).
        Call<Repository2> call = owner.equals(user) ? ProfileFiles.getApi(context).createNewUserRepository(request)
                : ProfileFiles.getApi(context, OrganizationApi.class).createOrgRepo(owner, request);
        call.enqueue(new Callback<Repository2>() {
            @Override
            public void onResponse(Call<Repository2> call, Response<Repository2> response) {
                // Cleared before the branch, so success and every error all end the progress
                // state.
                creating.setValue(false);
                // Only 201 counts as created; any other code, 200 included, goes down the error
                // path.
                if (response.code() == 201) {
                    created.setValue(true);
                    return;
                }
                // The forge says what is wrong in the error's "message".
                String message = "";
                try {
                    // E.g. a 409 whose body is {"message":"repository already exists"} shows that
                    // text; a JSON body without message shows the empty string.
                    message = new org.json.JSONObject(response.errorBody().string()).optString("message");
                } catch (Exception e) {
                    // Reached when the error body is absent or is not JSON; e.g. a 500 with an
                    // HTML page shows "500".
                    message = String.valueOf(response.code());
                }
                error.setValue(message);
            }

            @Override
            public void onFailure(Call<Repository2> call, Throwable t) {
                creating.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }
}
