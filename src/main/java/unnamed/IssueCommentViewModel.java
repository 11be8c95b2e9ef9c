/*
 * ViewModel for an issue's comments. It holds owner, repo and issue number as shared state, which
 * must be set before refresh does anything. Each action starts an asynchronous API call, sets
 * LiveData flags and hands the result to a callback object tagged with a byte mode. A new comment
 * stores its pending attachments for the upload step, which uploadAttachment walks one index at a
 * time and which ends by posting the comment to uploaded. readAttachment turns each content URI
 * into a request body held in memory.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.zenrebex.gitnex.helpers.AppUtil;

public class IssueCommentViewModel extends ViewModel {
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData saving = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData errorState = new MutableLiveData();
    public final MutableLiveData uploaded = new MutableLiveData();
    public final MutableLiveData attachments = new MutableLiveData(new ArrayList());

    public final MutableLiveData pending = new MutableLiveData();
    public final MutableLiveData failed = new MutableLiveData();
    public final MutableLiveData refreshing = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData deleting = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData busy = new MutableLiveData();
    public final MutableLiveData canceled = new MutableLiveData();
    public final MutableLiveData progress = new MutableLiveData();
    public final MutableLiveData finished = new MutableLiveData();
    public final MutableLiveData counter = new MutableLiveData(0);
    public final MutableLiveData lastIndex = new MutableLiveData(0);

    public String owner;
    public String repo;
    public long issueNumber;
    public int page = 1;
    public int attachmentCount;
    public boolean hasMore = true;

    public IssueCommentViewModel() {
        super();
    }

    /**
     * Reads the whole attachment into memory in 8 KB chunks before building the body, so a large
     * file is held entirely in a byte array. The content resolver's MIME type is used when it has
     * one.
     */
    public static RequestBody readAttachment(android.content.Context context, Uri uri) throws Exception {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new Exception("Unable to open attachment stream");
        }
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
            baos.write(buffer, 0, len);
        }
        byte[] bytes = baos.toByteArray();
        inputStream.close();

        String type = context.getContentResolver().getType(uri);
        // A URI with no known MIME type is sent as generic binary data.
        if (type == null) type = "application/octet-stream";

        RequestBody body = null;
        MediaType.Companion parser = MediaType.Companion;
        MediaType contentType = null;
        try {
            contentType = parser.parse(type);
        } catch (IllegalArgumentException ignored) {
            // Unparseable type: the body is sent without a content type
        }

        int offset = 0;
        int byteCount = bytes.length;

        // With offset 0 and a count equal to the array length, this check always passes.
        okhttp3.internal.Util.checkOffsetAndCount(bytes.length, (long) offset, (long) byteCount);
        body = RequestBody.create(bytes, contentType, offset, byteCount);
        
        return body;
    }

    /**
     * counter starts at 0 and lastIndex holds the number of pending attachments. With three
     * pending attachments lastIndex becomes 3, which gives the upload progress its bounds.
     */
    public final void submitComment(android.content.Context context, String body, ArrayList pendingAttachments) {
        this.refreshing.setValue(Boolean.TRUE);
        this.busy.setValue(null);
        this.counter.setValue(0);
        this.lastIndex.setValue(pendingAttachments.size());

        CreateCommentOption payload = new CreateCommentOption();
        payload.setBody(body);

        ProfileFiles.getApi(context).createIssueComment(this.owner, this.repo, this.issueNumber, payload)
                .enqueue(new TaskHolder(this, pendingAttachments, context, (byte) 9));
    }

    public final void editComment(android.content.Context context, long commentId, String body) {
        EditCommentOption payload = new EditCommentOption();
        payload.setBody(body);

        ProfileFiles.getApi(context).editIssueComment(this.owner, this.repo, commentId, payload)
                .enqueue(new CommentEditCallback(this, context, commentId, (byte) 0));
    }

    /**
     * The callback's byte mode picks the follow-up: mode 1 here after a delete, and mode 0 after
     * editIssueBody.
     */
    public final void deleteComment(android.content.Context context, long commentId) {
        this.deleting.setValue(Boolean.TRUE);
        this.busy.setValue(null);

        ProfileFiles.getApi(context).deleteIssueComment(this.owner, this.repo, commentId)
                .enqueue(new CommentActionCallback(this, context, (byte) 1));
    }

    public final void editIssueBody(android.content.Context context, long issueIndex, String body) {
        this.refreshing.setValue(Boolean.TRUE);
        this.busy.setValue(null);

        EditIssueOption payload = new EditIssueOption();
        payload.setBody(body);

        ProfileFiles.getApi(context).editIssue(this.owner, this.repo, issueIndex, payload)
                .enqueue(new CommentActionCallback(this, context, (byte) 0));
    }

    /**
     * Does nothing until owner and repo are set. When the flag is true it reloads from page 1 and
     * resets hasMore under the saving flag. When it is false it asks for the current page under
     * the loading flag, and skips the call if a load is already running or no pages are left.
     */
    public final void refresh(android.content.Context context, boolean isNetworkAvailable) {
        if (this.owner == null || this.repo == null) return;

        if (Boolean.TRUE.equals(this.loading.getValue()) && !isNetworkAvailable) return;

        if (!isNetworkAvailable && !this.hasMore) return;

        // attachmentCount holds the limit from resultLimit and is sent as the request's page-size
        // argument.
        this.attachmentCount = ActivityStoreProvider.resultLimit(context);

        if (isNetworkAvailable) {
            this.saving.setValue(Boolean.TRUE);
            this.page = 1;
            this.hasMore = true;
        } else {
            this.loading.setValue(Boolean.TRUE);
        }
        // The earlier error is cleared before every request, so observers see only the outcome of
        // this call.
        this.errorState.setValue(null);

        ProfileFiles.getApi(context).getIssueComments(this.owner, this.repo, this.issueNumber, null, this.page, this.attachmentCount, null)
                .enqueue(new CommentsPageCallback(this, context, isNetworkAvailable, (byte) 3));
    }

    public final void editPullComment(android.content.Context context, long commentId, String body) {
        EditCommentOption payload = new EditCommentOption();
        payload.setBody(body);

        ProfileFiles.getApi(context).editPullComment(this.owner, this.repo, commentId, payload)
                .enqueue(new CommentEditCallback(this, context, commentId, (byte) 1));
    }

    /**
     * Builds a new list instead of changing the current one, so LiveData always gets a new
     * instance. With replace set the earlier entries are dropped. The call also clears both the
     * loading and the saving flag.
     */
    public final void setAttachments(ArrayList uris, boolean replace) {
        List newAttachments;
        if (replace) {
            newAttachments = new ArrayList();
        } else {
            Collection current = (this.attachments.getValue() != null) ? (Collection) this.attachments.getValue() : new ArrayList();
            newAttachments = new ArrayList(current);
        }

        newAttachments.addAll(uris);
        this.attachments.setValue(newAttachments);
        this.loading.setValue(Boolean.FALSE);
        this.saving.setValue(Boolean.FALSE);
    }

    public final void uploadAttachment(android.content.Context context, Comment comment, ArrayList attachments, int index) {
        // Ends the upload once the index passes the last attachment. With three attachments, index
        // 3 resets the counters, clears refreshing and posts the comment to uploaded.
        if (index >= attachments.size()) {
            this.refreshing.setValue(Boolean.FALSE);
            this.counter.setValue(0);
            this.lastIndex.setValue(0);
            this.uploaded.setValue(comment);
            return;
        }

        Uri uri = (Uri) attachments.get(index);
        try {
            RequestBody body = readAttachment(context, uri);
            String fileName = AppUtil.getFileName(context, uri);

            ProfileFiles.getApi(context).createCommentAttachment(body, this.owner, this.repo, comment.getId(), fileName)
                    .enqueue(new AttachmentUploadCallback(this, context, uri, index, comment, attachments));

        } catch (Exception e) {
            // An attachment that cannot be read or named is skipped. The counter still moves
            // forward and the method recurses straight to the next index, so every failing
            // attachment adds one stack frame.
            int nextIndex = index + 1;
            this.counter.setValue(nextIndex);
            uploadAttachment(context, comment, attachments, nextIndex);
        }
    }
}
