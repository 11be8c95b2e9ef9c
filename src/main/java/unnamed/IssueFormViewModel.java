/*
 * Runs the issue form's network calls and reports each outcome through LiveData fields that the
 * form observes, not through return values. save chooses between create and edit by the index.
 * uploadAttachments walks the file list by calling itself again on each success. loadTemplates
 * fills templates. setValue requires the main thread, so the methods and their callbacks must run
 * there.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import okhttp3.RequestBody;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The issue form's requests and their outcome (observed through IssueFormCallback): the
 * repository's templates, an issue created (issue) or edited (edited), its labels replaced, its
 * attachments uploaded (uploaded, or error).
 */
public class IssueFormViewModel extends ViewModel {
    public final MutableLiveData<Boolean> saving = new MutableLiveData<>(false);
    public final MutableLiveData<String> versionError = new MutableLiveData<>();
    public final MutableLiveData<List<IssueTemplate>> templates = new MutableLiveData<>();
    public final MutableLiveData<Boolean> failed = new MutableLiveData<>();
    public final MutableLiveData<Boolean> templatesLoading = new MutableLiveData<>(false);
    public final MutableLiveData<String> labelsError = new MutableLiveData<>();
    public final MutableLiveData<Issue> issue = new MutableLiveData<>();
    public final MutableLiveData<String> issueError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> updating = new MutableLiveData<>(false);
    public final MutableLiveData<Issue> edited = new MutableLiveData<>();
    public final MutableLiveData<Boolean> labelsUpdating = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> labelsUpdated = new MutableLiveData<>();
    public final MutableLiveData<String> labelsUpdateError = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public final MutableLiveData<Boolean> uploaded = new MutableLiveData<>();

    public void loadTemplates(Context context, String owner, String repo) {
        templatesLoading.setValue(true);
        ProfileFiles.getApi(context).getIssueTemplates(owner, repo).enqueue(new Callback<List<IssueTemplate>>() {
            @Override
            public void onResponse(Call<List<IssueTemplate>> call, Response<List<IssueTemplate>> response) {
                templatesLoading.setValue(false);
                // On an unsuccessful status the body is null, so templates then receives null
                // rather than a list.
                templates.setValue(response.body());
            }

            @Override
            public void onFailure(Call<List<IssueTemplate>> call, Throwable t) {
                // A failure only ends the loading state; templates keeps its previous value.
                templatesLoading.setValue(false);
            }
        });
    }

    /** Creates (index 0) or edits issue index of owner/repo. */
    public void save(Context context, String owner, String repo, long index, EditIssueOption option) {
        // Index 0 means a new issue. For example, index 0 drives saving and createIssue, while
        // index 12 drives updating and editIssue for issue 12.
        MutableLiveData<Boolean> running = index == 0 ? saving : updating;
        running.setValue(true);
        Call<Issue> call = index == 0 ? ProfileFiles.getApi(context).createIssue(owner, repo, option) : ProfileFiles.getApi(context).editIssue(owner, repo, index, option);
        call.enqueue(new Callback<Issue>() {
            @Override
            public void onResponse(Call<Issue> call, Response<Issue> response) {
                running.setValue(false);
                // Success needs both a 2xx status and a body. The result goes to issue for a new
                // issue and to edited for an edit, so observers can tell the two apart.
                if (response.isSuccessful() && response.body() != null) {
                    (index == 0 ? issue : edited).setValue(response.body());
                } else {
                    // On an unsuccessful status, 401 puts UNAUTHORIZED in versionError, and any
                    // other code puts the generic error text in issueError.
                    failed.setValue(false);
                    (response.code() == 401 ? versionError : issueError).setValue(response.code() == 401 ? "UNAUTHORIZED" : context.getString(R.string.genericError));
                }
            }

            @Override
            public void onFailure(Call<Issue> call, Throwable t) {
                // The running flag is cleared on every path, so the form's progress never stays
                // on.
                running.setValue(false);
                failed.setValue(false);
                issueError.setValue(context.getString(R.string.genericServerResponseError));
            }
        });
    }

    /** Uploads the files one by one to issue index; uploaded once all went, error when one failed. */
    public void uploadAttachments(Context context, String owner, String repo, long index, List<Uri> files, int at) {
        // The end test also covers an empty list, which sets uploaded at once. For example, three
        // files run at 0, 1 and 2 and finish at 3.
        if (at >= files.size()) {
            saving.setValue(false);
            uploaded.setValue(true);
            return;
        }
        // saving stays true through the whole chain; it is cleared only at the end or at the first
        // error.
        saving.setValue(true);
        try {
            // The file is read before any request is made, so a read failure lands in the catch
            // below and nothing is sent.
            RequestBody body = IssueCommentViewModel.readAttachment(context, files.get(at));
            ProfileFiles.getApi(context).createIssueAttachment(body, owner, repo, index, AppUtil.getFileName(context, files.get(at))).enqueue(new Callback<Attachment>() {
                @Override
                public void onResponse(Call<Attachment> call, Response<Attachment> response) {
                    if (response.isSuccessful()) {
                        // The next file starts only after this one succeeded, so uploads run
                        // strictly one after another, in list order.
                        uploadAttachments(context, owner, repo, index, files, at + 1);
                    } else {
                        // An unsuccessful status stops the chain: later files are not sent,
                        // earlier ones stay uploaded, and error holds the code, e.g. "413".
                        saving.setValue(false);
                        error.setValue(String.valueOf(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<Attachment> call, Throwable t) {
                    saving.setValue(false);
                    error.setValue(t.getMessage());
                }
            });
        } catch (Exception e) {
            // The catch covers only the work done here synchronously, reading the file and
            // building the call; network failures arrive in onFailure instead.
            saving.setValue(false);
            error.setValue(e.getMessage());
        }
    }
}
