/*
 * Loads a repository's workflow runs, runners and variables, and creates or deletes variables,
 * through asynchronous Retrofit calls. Results go to LiveData that the screens observe. The shared
 * callback helper sends a body to the given consumer, and otherwise clears loading and sets error.
 * Create and delete use their own callbacks, because their success depends on specific status
 * codes.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A repository's actions: its workflow runs (tasks), runners and variables; a variable is created
 * or deleted (deleteStatus: the deletion's answer, -1 while none).
 */
public class ActionsViewModel extends ViewModel {
    public final MutableLiveData<List<WorkflowRun>> runs = new MutableLiveData<>();
    public final MutableLiveData<List<ActionRunner>> runners = new MutableLiveData<>();
    public final MutableLiveData<List<ActionVariable>> variables = new MutableLiveData<>();
    /**
     * Starts false; only loadVariables and createVariable set it to true.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /** Set when the variables have been read: the list may then show as empty. */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> created = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * Stays -1 until the first delete answer arrives, so observers can tell that no deletion has
     * happened yet.
     */
    public final MutableLiveData<Integer> deleteStatus = new MutableLiveData<>(-1);

    public void loadRuns(Context context, String owner, String repo, int limit) {
        // Reads only the first page, so at most limit runs are shown.
        ProfileFiles.getApi(context).getActionTasks(owner, repo, 1, limit).enqueue(callback(response -> runs.setValue(response.getWorkflowRuns())));
    }

    public void loadRunners(Context context, String owner, String repo) {
        ProfileFiles.getApi(context).getActionRunners(owner, repo).enqueue(callback(response -> runners.setValue(response.runners)));
    }

    public void loadVariables(Context context, String owner, String repo, int limit) {
        loading.setValue(true);
        // loading is cleared here on success; on failure the callback helper clears it.
        ProfileFiles.getApi(context).getActionVariables(owner, repo, 1, limit).enqueue(callback(list -> {
            loading.setValue(false);
            variables.setValue(list);
            loaded.setValue(true);
        }));
    }

    public void createVariable(Context context, String owner, String repo, String name, CreateVariableOption option) {
        loading.setValue(true);
        ProfileFiles.getApi(context).createActionVariable(owner, repo, name, option).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                loading.setValue(false);
                // Only 201 and 204 count as created. Any other code, even another 2xx, is reported
                // through error as its number.
                if (response.code() == 201 || response.code() == 204) {
                    created.setValue(true);
                } else {
                    error.setValue(String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                loading.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Does not touch loading. Every HTTP answer, success or not, is posted to deleteStatus for the
     * observer to judge, and only a network failure goes to error.
     */
    public void deleteVariable(Context context, String owner, String repo, String name) {
        ProfileFiles.getApi(context).deleteActionVariable(owner, repo, name).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                deleteStatus.setValue(response.code());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Shared by the three loads: a non-2xx status or empty body sets error to the status code, and
     * a thrown failure sets error to its message. Both paths clear loading, even for runs and
     * runners, which never set it.
     */
    private <T> Callback<T> callback(java.util.function.Consumer<T> onBody) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    onBody.accept(response.body());
                } else {
                    loading.setValue(false);
                    error.setValue(String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                loading.setValue(false);
                error.setValue(t.getMessage());
            }
        };
    }
}
