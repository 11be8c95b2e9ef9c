/*
 * Ends the repository screen's loading state when the request answers, whatever the outcome.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of RepoMenuClickListener's kind 4 (RepoApiClient), as far as its callers use it so
 * far: the repository screen stops loading.
 * Compiled, not joined: nothing creates that kind (README).
 */
public final class RepoActionCallback implements Callback<Void> {
    public final RepoDetailViewModel viewModel;

    /**
     * Only the view model is kept; context, owner, repo and kind are not stored.
     */
    public RepoActionCallback(RepoDetailViewModel viewModel, Context context, String owner, String repo, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // The status is not read: a success and an error both just stop loading, with no message
        // shown.
        viewModel.loading.setValue(false);
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        viewModel.loading.setValue(false);
    }
}
