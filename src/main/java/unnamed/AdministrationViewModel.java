/*
 * Keeps three independent admin lists, each as a result LiveData paired with a loading flag. The
 * three load methods only pick the request and the pair, then hand both to load. load sets the
 * flag, sends the call, and on the answer clears the flag and stores the body. runCronTask has no
 * flag of its own; after a 204 it calls loadCronTasks, so cronLoading and cronTasks update through
 * that same path.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The administration screen's data, for a site admin: the instance's scheduled tasks (and running
 * one), its unadopted repositories and its repository settings, each with its loading state.
 */
public class AdministrationViewModel extends ViewModel {

    public final MutableLiveData<Boolean> cronLoading = new MutableLiveData<>(false);
    /**
     * With no initial value, the result LiveData stay null until their first good answer and keep
     * the last good value after a failed reload.
     */
    public final MutableLiveData<List<Cron>> cronTasks = new MutableLiveData<>();
    public final MutableLiveData<Boolean> unadoptedLoading = new MutableLiveData<>(false);
    public final MutableLiveData<List<String>> unadoptedRepos = new MutableLiveData<>();
    public final MutableLiveData<Boolean> settingsLoading = new MutableLiveData<>(false);
    public final MutableLiveData<GeneralRepoSettings> repoSettings = new MutableLiveData<>();

    public void loadCronTasks(Context context, int limit) {
        // Always asks for page 1; the limit decides how many entries the one call returns.
        load(context, ProfileFiles.getApi(context).adminCronList(1, limit), cronLoading, cronTasks);
    }

    public void loadUnadoptedRepos(Context context, int limit) {
        load(context, ProfileFiles.getApi(context).adminUnadoptedList(1, limit), unadoptedLoading, unadoptedRepos);
    }

    public void loadRepoSettings(Context context) {
        load(context, ProfileFiles.getApi(context).getGeneralRepoSettings(), settingsLoading, repoSettings);
    }

    /** Runs the scheduled task now, says so, and loads the tasks again for their new counts. */
    public void runCronTask(Context context, String task, int limit) {
        ProfileFiles.getApi(context).adminCronRun(task).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only 204 counts as success for this bodiless call; any other code but 401 shows
                // the generic error.
                if (response.code() == 204) {
                    ViewBase.showMessage(context, context.getString(R.string.adminCronTaskSuccessMsg, task));
                    loadCronTasks(context, limit);
                } else if (response.code() == 401) {
                    AuthDialogs.showUnauthorized(context);
                } else {
                    ViewBase.showMessage(R.string.genericError, context);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                ViewBase.showMessage(context, t.getMessage());
            }
        });
    }

    /** Sends the request with loading set meanwhile; a good answer's body goes into result. */
    private static <T> void load(Context context, Call<T> call, MutableLiveData<Boolean> loading, MutableLiveData<T> result) {
        loading.setValue(true);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                loading.setValue(false);
                // A successful answer with a null body falls through to the later branches and,
                // unless its code is 401, shows the server error; result is left unchanged.
                if (response.isSuccessful() && response.body() != null) {
                    result.setValue(response.body());
                } else if (response.code() == 401) {
                    AuthDialogs.showUnauthorized(context);
                } else {
                    ViewBase.showMessage(R.string.genericServerResponseError, context);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A network or conversion failure clears the flag too, so the flag is false after
                // every outcome; the throwable's message is shown as is.
                loading.setValue(false);
                ViewBase.showMessage(context, t.getMessage());
            }
        });
    }
}
