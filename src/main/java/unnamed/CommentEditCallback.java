/*
 * Retrofit callback that reports an edited comment's result to IssueCommentViewModel by setting
 * its LiveData on the callback thread.
 */
package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to an edited comment, of an issue (kind 0) or a pull request (kind 1): on success
 * the view model's finished message is set and the timeline loads again; else busy holds the error.
 */
public final class CommentEditCallback implements Callback<Comment> {

    public final IssueCommentViewModel viewModel;
    public final Context context;
    public final long commentId;
    public final byte kind;

    public CommentEditCallback(IssueCommentViewModel viewModel, Context context, long commentId, byte kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.commentId = commentId;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Comment> call, Response<Comment> response) {
        // The returned Comment body is not read; success alone posts the message and calls refresh
        // with true.
        if (response.isSuccessful()) {
            viewModel.finished.setValue(context.getString(R.string.editCommentUpdatedText));
            viewModel.refresh(context, true);
        } else {
            // Error bodies are not read: a 401 gives "UNAUTHORIZED", any other code the generic
            // error.
            viewModel.busy.setValue(response.code() == 401 ? "UNAUTHORIZED" : context.getString(R.string.genericError));
        }
    }

    @Override
    public void onFailure(Call<Comment> call, Throwable t) {
        // Network and conversion failures land here, and the throwable's message is not shown.
        viewModel.busy.setValue(context.getString(R.string.genericServerResponseError));
    }
}
