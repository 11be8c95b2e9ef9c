/*
 * Retrofit callback that ends the repository load with the second lookup's result. Both paths
 * clear loading first. A successful response with a body becomes the repository; any other answer,
 * such as a 404 or an empty body, shows the not-exist message, and a transport failure shows the
 * Throwable's message. Values are posted, so the delivering thread does not matter.
 */
package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to the second try at a repository (kind 2): the one of the same name of the signed-in
 * user, asked for when the first was not found. Without it the repository does not exist.
 */
public final class RepoFallbackCallback implements Callback<Repository2> {
    public final RepoDetailViewModel viewModel;
    public final Context context;
    public final byte kind;

    public RepoFallbackCallback(RepoDetailViewModel viewModel, Context context, byte kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Repository2> call, Response<Repository2> response) {
        viewModel.loading.postValue(false);
        if (response.isSuccessful() && response.body() != null) {
            viewModel.repository.postValue(response.body());
        } else {
            viewModel.error.postValue(context.getString(R.string.repository_not_exist));
        }
    }

    @Override
    public void onFailure(Call<Repository2> call, Throwable t) {
        viewModel.loading.postValue(false);
        viewModel.error.postValue(t.getMessage());
    }
}
