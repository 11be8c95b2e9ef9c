/*
 * Reports a finished edit or delete request to IssueCommentViewModel through setValue, which
 * requires the main thread that Retrofit's Android callbacks use by default; kind chooses both the
 * flag to clear and the success text.
 */
package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to the issue's description edited (kind 0) or a comment deleted (kind 1): the
 * running flag ends, on success the finished message is set and the timeline loads again, else
 * busy holds the error.
 */
public final class CommentActionCallback implements Callback {

    public final IssueCommentViewModel viewModel;
    public final Context context;
    public final byte kind;

    public CommentActionCallback(IssueCommentViewModel viewModel, Context context, byte kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        (kind == 0 ? viewModel.refreshing : viewModel.deleting).setValue(Boolean.FALSE);
        if (response.isSuccessful()) {
            viewModel.finished.setValue(context.getString(kind == 0 ? R.string.editIssueSuccessMessage : R.string.commentDeletedText));
            viewModel.refresh(context, true);
        } else {
            // A 401 posts the literal "UNAUTHORIZED" rather than a localized text, which observers
            // can match apart from other errors.
            viewModel.busy.setValue(response.code() == 401 ? "UNAUTHORIZED" : context.getString(R.string.genericError));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        (kind == 0 ? viewModel.refreshing : viewModel.deleting).setValue(Boolean.FALSE);
        viewModel.busy.setValue(context.getString(R.string.genericServerResponseError));
    }
}
