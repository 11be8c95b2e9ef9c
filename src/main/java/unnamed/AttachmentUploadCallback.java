/*
 * Each instance covers the attachment at position index. On either outcome it advances counter and
 * asks the view model for the next index, so uploads run one after another.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to one attachment of a new comment: whether it was taken or not, progress counts it
 * and the next one is uploaded (the last one publishes the comment).
 */
public final class AttachmentUploadCallback implements Callback<Attachment> {

    public final IssueCommentViewModel viewModel;
    public final Context context;
    public final Uri uri;
    public final int index;
    public final Comment comment;
    public final ArrayList attachments;

    public AttachmentUploadCallback(IssueCommentViewModel viewModel, Context context, Uri uri, int index, Comment comment, ArrayList attachments) {
        this.viewModel = viewModel;
        this.context = context;
        this.uri = uri;
        this.index = index;
        this.comment = comment;
        this.attachments = attachments;
    }

    @Override
    public void onResponse(Call<Attachment> call, Response<Attachment> response) {
        next();
    }

    @Override
    public void onFailure(Call<Attachment> call, Throwable t) {
        next();
    }

    /**
     * Success and failure take the same path, so a failed file does not stop the chain. For index
     * 2, the counter becomes 3 and upload 3 is requested.
     */
    private void next() {
        viewModel.counter.setValue(index + 1);
        viewModel.uploadAttachment(context, comment, attachments, index + 1);
    }
}
