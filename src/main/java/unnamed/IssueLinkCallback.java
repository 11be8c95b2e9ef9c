/*
 * Receives the fetched issue for a tapped reference and opens IssueDetailActivity with an
 * IssueContext built from that issue and the constructor's repository.
 */
package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.IssueDetailActivity;
import org.zenrebex.gitnex.helpers.contexts.IssueContext;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to an issue reference tapped in markdown (ViewActionHandler's links): the issue found
 * opens on its screen, else a message says it failed. The reference's index and whether it named a
 * repository are not read again.
 */
public final class IssueLinkCallback implements Callback<Issue> {
    public final Context context;
    public final RepositoryContext repository;

    public IssueLinkCallback(Context context, RepositoryContext repository, long index, boolean namedRepository, byte kind) {
        this.context = context;
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<Issue> call, Response<Issue> response) {
        if (response.isSuccessful() && response.body() != null) {
            // The issue is opened in the repository given to the constructor, whichever repository
            // the answer's issue belongs to.
            context.startActivity(new IssueContext(response.body(), repository).getIntent(context, IssueDetailActivity.class));
        } else {
            // An unsuccessful status or a missing body gets the same generic message as a network
            // failure.
            ViewBase.showMessage(R.string.genericError, context);
        }
    }

    @Override
    public void onFailure(Call<Issue> call, Throwable t) {
        ViewBase.showMessage(R.string.genericError, context);
    }
}
