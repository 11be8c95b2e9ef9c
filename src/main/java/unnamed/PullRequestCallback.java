/*
 * Retrofit callback that reports a pull request call's outcome into a SubscriptionViewModel. The
 * byte kind picks the flow: 0 handles a merge and clears loadingState, while any other value
 * handles an update and clears refreshingState. On success it posts a localized message to result
 * and calls startBilling with the stored owner, repo, index and true. Every failure, from the
 * network or from the status code, posts a message to errorMessage instead.
 */
package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PullRequestCallback implements Callback {
    public final byte kind;
    public final SubscriptionViewModel viewModel;
    public final Context context;
    public final String owner;
    public final String repo;
    public final long prIndex;

    /**
     * repoIndex is kept as prIndex for startBilling, and the context supplies every localized
     * string.
     */
    public PullRequestCallback(SubscriptionViewModel subscriptionViewModel, Context context,
                               String repoOwner, String repoName, long repoIndex, byte b) {
        this.kind = b;
        this.viewModel = subscriptionViewModel;
        this.context = context;
        this.owner = repoOwner;
        this.repo = repoName;
        this.prIndex = repoIndex;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        switch (this.kind) {
            case (byte) 0:
                // A network failure only clears the matching progress flag and forwards the
                // throwable's message, which can be null.
                this.viewModel.loadingState.setValue(Boolean.FALSE);
                this.viewModel.errorMessage.setValue(throwable.getMessage());
                return;
            default:
                this.viewModel.refreshingState.setValue(Boolean.FALSE);
                this.viewModel.errorMessage.setValue(throwable.getMessage());
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case (byte) 0:
                this.viewModel.loadingState.setValue(Boolean.FALSE);
                int statusCode = response.code();
                // Merge success is an exact 200 only, so another 2xx code such as 204 falls
                // through to the generic error.
                if (statusCode == 200) {
                    this.viewModel.result.setValue(this.context.getString(R.string.mergePRSuccessMsg));
                    this.viewModel.startBilling(this.context, this.owner, this.repo, this.prIndex, true);
                } else if (statusCode == 401) {
                    // A 401 posts the fixed text UNAUTHORIZED instead of a resource string, in
                    // both flows.
                    this.viewModel.errorMessage.setValue("UNAUTHORIZED");
                } else if (statusCode == 404) {
                    this.viewModel.errorMessage.setValue(this.context.getString(R.string.mergePR404ErrorMsg));
                } else if (statusCode == 405) {
                    this.viewModel.errorMessage.setValue(this.context.getString(R.string.mergeNotAllowed));
                } else {
                    this.viewModel.errorMessage.setValue(this.context.getString(R.string.genericError));
                }
                break;
            default:
                this.viewModel.refreshingState.setValue(Boolean.FALSE);
                // Update success is read from the answer's success, not a status code. Status codes
                // only choose which error to show.
                if (response.isSuccessful()) {
                    this.viewModel.result.setValue(this.context.getString(R.string.updatePrSuccess));
                    this.viewModel.startBilling(this.context, this.owner, this.repo, this.prIndex, true);
                } else {
                    int statusCode2 = response.code();
                    // 403 maps to an authorization message, 409 to a conflict message, and 500 to
                    // the updatePrNothingToUpdate string; every other failing code gets the
                    // generic error.
                    if (statusCode2 == 403) {
                        this.viewModel.errorMessage.setValue(this.context.getString(R.string.authorizeError));
                        return;
                    } else if (statusCode2 == 409) {
                        this.viewModel.errorMessage.setValue(this.context.getString(R.string.updatePrConflict));
                        return;
                    } else if (statusCode2 == 500) {
                        this.viewModel.errorMessage.setValue(this.context.getString(R.string.updatePrNothingToUpdate));
                        return;
                    } else if (statusCode2 == 401) {
                        this.viewModel.errorMessage.setValue("UNAUTHORIZED");
                        return;
                    } else {
                        this.viewModel.errorMessage.setValue(this.context.getString(R.string.genericError));
                        return;
                    }
                }
                break;
        }
    }
}
