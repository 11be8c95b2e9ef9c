package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.R;

/**
 * Callback for two pull-request calls. Kind 0 handles merge and every other kind handles update;
 * each clears its own loading flag first.
 */
public final class PullRequestCallback implements Callback2 {
    public final byte kind;
    public final SubscriptionViewModel viewModel;
    public final Context context;
    public final String owner;
    public final String repo;
    public final long prIndex;

    public PullRequestCallback(SubscriptionViewModel subscriptionViewModel, Context context,
                               String repoOwner, String repoName, long repoIndex, byte b) {
        this.kind = b;
        this.viewModel = subscriptionViewModel;
        this.context = context;
        this.owner = repoOwner;
        this.repo = repoName;
        this.prIndex = repoIndex;
    }

    /**
     * A transport failure shows the throwable's message, which may be null.
     */
    @Override
    public final void onFailure(RequestCall call, Throwable throwable) {
        switch (this.kind) {
            case (byte) 0:
                this.viewModel.mergeLoading.set(Boolean.FALSE);
                this.viewModel.errorMessage.set(throwable.getMessage());
                return;
            default:
                this.viewModel.updateLoading.set(Boolean.FALSE);
                this.viewModel.errorMessage.set(throwable.getMessage());
        }
    }

    @Override
    public final void onResponse(RequestCall call, ApiResponse response) {
        switch (this.kind) {
            case (byte) 0:
                this.viewModel.mergeLoading.set(Boolean.FALSE);
                // Merge status mapping: 200 is success, 401 sets the raw UNAUTHORIZED text, 404
                // and 405 have their own messages, and anything else shows the generic error.
                int statusCode = response.raw.code;
                if (statusCode == 200) {
                    this.viewModel.mergeResult.set(this.context.getString(R.string.mergePRSuccessMsg));
                    this.viewModel.startBilling(this.context, this.owner, this.repo, this.prIndex, true);
                } else if (statusCode == 401) {
                    // Set as a literal rather than a string resource, unlike the other errors.
                    this.viewModel.errorMessage.set("UNAUTHORIZED");
                } else if (statusCode == 404) {
                    this.viewModel.errorMessage.set(this.context.getString(R.string.mergePR404ErrorMsg));
                } else if (statusCode == 405) {
                    this.viewModel.errorMessage.set(this.context.getString(R.string.mergeNotAllowed));
                } else {
                    this.viewModel.errorMessage.set(this.context.getString(R.string.genericError));
                }
                break;
            default:
                this.viewModel.updateLoading.set(Boolean.FALSE);
                // Update success is read from the merged flag, not the status code. Status codes
                // only choose which error to show.
                if (response.raw.merged) {
                    this.viewModel.mergeResult.set(this.context.getString(R.string.updatePrSuccess));
                    this.viewModel.startBilling(this.context, this.owner, this.repo, this.prIndex, true);
                } else {
                    int statusCode2 = response.raw.code;
                    if (statusCode2 == 403) {
                        this.viewModel.errorMessage.set(this.context.getString(R.string.authorizeError));
                        return;
                    } else if (statusCode2 == 409) {
                        this.viewModel.errorMessage.set(this.context.getString(R.string.updatePrConflict));
                        return;
                    } else if (statusCode2 == 500) {
                        // A 500 status is reported as nothing to update rather than as a server
                        // error.
                        this.viewModel.errorMessage.set(this.context.getString(R.string.updatePrNothingToUpdate));
                        return;
                    } else if (statusCode2 == 401) {
                        this.viewModel.errorMessage.set("UNAUTHORIZED");
                        return;
                    } else {
                        this.viewModel.errorMessage.set(this.context.getString(R.string.genericError));
                        return;
                    }
                }
                break;
        }
    }
}
