/*
 * Feeds a comment request's answer into CommentEditorViewModel: loading always ends, then either
 * the returned comment or an error text is published.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Answers into a view model, as far as its callers use it so far: kind 1 the comment the editor edits. */
public final class ResultHandler implements Callback<Comment> {

    public final CommentEditorViewModel viewModel;
    public final byte kind;

    public ResultHandler(CommentEditorViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Comment> call, Response<Comment> response) {
        viewModel.loading.setValue(false);
        if (response.isSuccessful() && response.body() != null) {
            viewModel.comment.setValue(response.body());
        } else {
            // The error text is just the HTTP status; for example, a 404 gives "404", and a 200
            // with no body gives "200".
            viewModel.error.setValue(String.valueOf(response.code()));
        }
    }

    @Override
    public void onFailure(Call<Comment> call, Throwable t) {
        viewModel.loading.setValue(false);
        // A network failure publishes the exception's message, which may be null.
        viewModel.error.setValue(t.getMessage());
    }
}
