/*
 * Handles the Retrofit answers of the repository settings requests for RepositorySettingsActivity.
 * Each answer's in-flight flag and status go into RepositorySettingsViewModel before success is
 * checked. On failure it shows the server's error and stops. On success it dismisses the
 * activity's open dialog, then either updates the shown repository, confirms a topic, or returns
 * to MainActivity and closes the settings screen.
 */
package unnamed;

import android.content.Intent;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.MainActivity;
import org.zenrebex.gitnex.activities.RepositorySettingsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answers of the repository settings' requests; kind 0 the properties' edit, 1 a topic
 * added, 2 the transfer, 3 the deletion. A repository deleted or given away closes its screens.
 */
public final class RepoSettingsCallback implements Callback {
    public final RepositorySettingsViewModel viewModel;
    public final RepositorySettingsActivity activity;
    /**
     * Chooses which view-model state is written and what success does; any value other than 0, 1
     * or 2 is handled as a deletion in both switches.
     */
    public final byte kind;

    public RepoSettingsCallback(RepositorySettingsViewModel viewModel, RepositorySettingsActivity activity, byte kind) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        int code = response.code();
        switch (kind) {
            // Clears the in-flight flag whatever the status, so a failed edit does not leave it
            // set.
            case 0, 1 -> viewModel.editing.setValue(false);
            case 2 -> {
                viewModel.enabledState.setValue(false);
                // The HTTP status is posted for observers, for example 404 on a failure, alongside
                // clearing the in-flight flag.
                viewModel.selectionState.setValue(code);
            }
            default -> {
                viewModel.visibilityState.setValue(false);
                viewModel.progressState.setValue(code);
            }
        }
        if (!response.isSuccessful()) {
            // Returns before the dialog is dismissed, so the dialog stays open after an error.
            ViewBase.showMessage(activity, ViewBase.errorMessage(response, activity));
            return;
        }
        // Null when no dialog is open; dismiss only ever runs for a successful answer.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        switch (kind) {
            case 0 -> {
                // The repository as saved, so that the name and the sheet show what it is now.
                activity.repository.setRepository((Repository2) response.body());
                // repoName follows the saved name, so a rename made in this edit shows up at once.
                activity.repoName = activity.repository.getRepository().getName();
                ViewBase.showMessage(R.string.repoPropertiesSaved, activity);
            }
            case 1 -> ViewBase.showMessage(R.string.repoTopicAdded, activity);
            default -> {
                ViewBase.showMessage(kind == 2 ? R.string.repoTransferSuccess : R.string.repoDeletionSuccess, activity);
                // CLEAR_TOP removes the screens above MainActivity in the task, which closes the
                // repository's screens; finish then ends this one too.
                activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A transport failure carries no kind-specific handling, so all three in-flight flags are
        // cleared; progressState and selectionState keep their earlier values.
        viewModel.visibilityState.setValue(false);
        viewModel.enabledState.setValue(false);
        viewModel.editing.setValue(false);
        ViewBase.showMessage(activity, t.getMessage());
    }
}
