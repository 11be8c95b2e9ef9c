/*
 * Routes the results of asynchronous HTTP calls into view models. One callback class serves four
 * jobs, chosen by the kind byte fixed at construction, and each job reads the three untyped fields
 * with its own casts. onResponse and onFailure switch on the same kind, so a new job needs a case
 * in both methods and matching constructor arguments. Results reach the screens through LiveData
 * postValue calls on the view model held in extra. The README job goes further and starts a second
 * request, whose result travels through a CompletableFuture chain.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.helpers.TinyDB;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * The meaning of context, config and extra depends on kind, which the constructor fixes: the
 * answer to a repository (5), a new comment (9), a tracked-time deletion (11) or the profile
 * repository whose README is shown (any other kind).
 */
public final class TaskHolder implements Callback {

    /**
     * Selects the branch in both callbacks. Every value other than 5, 9 and 11 takes the README
     * path in onResponse and does nothing in onFailure.
     */
    public final byte kind;
    public Object context;
    public Object config;
    public Object extra;
    public static final int DEFAULT_FLAG = 0;
    public static TaskHolder instance = null;

    /**
     * Arguments are stored by position, not by their names: the first goes to extra, the second to
     * context and the third to config. Kind 9, for example, casts these to the view model, the
     * attachment list and the Context.
     */
    public TaskHolder(ViewModel viewHolderBinding, Object layoutManager, Object onLinkActivated, byte kind) {
        this.kind = kind;
        extra = viewHolderBinding;
        context = layoutManager;
        config = onLinkActivated;
    }

    private final void logFailure(Call call, Throwable err) {}

    @Override
    public final void onFailure(Call call, Throwable error) {
        // Kinds 5 and 9 clear their progress flag before posting the throwable's message. Kind 11
        // only posts a localized generic text, taking the Context from config, and other kinds
        // post nothing.
        switch (kind) {
            case 5:
                RepoDetailViewModel ctx = (RepoDetailViewModel) extra;
                ctx.loading.postValue(false);
                ctx.error.postValue(error.getMessage());
            break;
            case 9:
                IssueCommentViewModel ctx2 = (IssueCommentViewModel) extra;
                ctx2.refreshing.postValue(false);
                ctx2.busy.postValue(error.getMessage());
            break;
            case 11:
                ((TrackedTimeViewModel) extra).queued.postValue(((Context) config).getString(R.string.genericServerResponseError));
            break;
            default:
            break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 5: {
                Context context = (Context) this.context;
                RepoDetailViewModel viewModel = (RepoDetailViewModel) extra;
                MutableLiveData error = viewModel.error;
                MutableLiveData loading = viewModel.loading;
                // A successful reply with an empty body fails the first test. A 200, being no 404,
                // then ends in the last branch with the not-exist message.
                okhttp3.Response raw = response.raw();
                Object body = response.body();
                if (raw.isSuccessful() && body != null) {
                    loading.postValue(Boolean.FALSE);
                    viewModel.repository.postValue((Repository2) body);
                } else if (raw.code() == 404) {
                    String repoName = (String) config;
                    int accountId = new TinyDB(context).getInt("currentActiveAccountId");
                    UserAccountsApi accountsApi = BaseApi.getInstance(context, UserAccountsApi.class);
                    if (accountsApi != null && accountId > 0) {
                        UserAccount account = accountsApi.getAccountById(accountId);
                        if (account != null && account.getUserName() != null) {
                            ProfileFiles.getApi(context).getRepository(account.getUserName(), repoName).enqueue(new RepoFallbackCallback(viewModel, context, (byte) 2));
                        } else {
                            loading.postValue(Boolean.FALSE);
                            error.postValue(context.getString(R.string.repository_not_exist));
                        }
                    } else {
                        loading.postValue(Boolean.FALSE);
                        error.postValue(context.getString(R.string.repository_not_exist));
                    }
                } else {
                    loading.postValue(Boolean.FALSE);
                    error.postValue(context.getString(R.string.repository_not_exist));
                }
                return;
            }
            case 9: {
                // When this list is empty, the upload finishes here. Otherwise uploadAttachment
                // continues from index 0 with the created comment, and refreshing is left
                // unchanged.
                ArrayList items = (ArrayList) this.context;
                Context context = (Context) config;
                IssueCommentViewModel holder = (IssueCommentViewModel) extra;
                MutableLiveData loading = holder.refreshing;
                okhttp3.Response raw = response.raw();
                if (raw.isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        Comment item = (Comment) body;
                        // Both the counter and lastIndex are reset to 0 before the created comment
                        // is posted as uploaded.
                        if (items.isEmpty()) {
                            loading.postValue(Boolean.FALSE);
                            MutableLiveData progress = holder.counter;
                            Integer zero = 0;
                            progress.postValue(zero);
                            holder.lastIndex.postValue(zero);
                            holder.uploaded.postValue(item);
                            return;
                        }
                        holder.uploadAttachment(context, item, items, 0);
                        return;
                    }
                }
                // Reached on an unsuccessful code or on a successful reply without a body. A 401
                // posts the fixed string UNAUTHORIZED rather than localized text.
                loading.postValue(Boolean.FALSE);
                int code = raw.code();
                MutableLiveData error = holder.busy;
                if (code == 401) {
                    error.postValue("UNAUTHORIZED");
                } else {
                    error.postValue(context.getString(R.string.genericError));
                }
                return;
            }
            case 11: {
                Context context = (Context) config;
                TrackedTimeViewModel viewModel = (TrackedTimeViewModel) extra;
                if (response.isSuccessful()) {
                    MutableLiveData items = viewModel.items;
                    // Works on a copy, so the list held by the LiveData is not changed in place,
                    // and a null value becomes an empty list. remove uses equals and drops only
                    // the first match. If the entry is absent, the list is reposted unchanged and
                    // the removed message still shows.
                    Collection collection = items.getValue() != null ? (Collection) items.getValue() : new ArrayList<>();
                    ArrayList list = new ArrayList<>(collection);
                    list.remove((TrackedTime) this.context);
                    items.postValue(list);
                    viewModel.updateTotalSize(list);
                    viewModel.queued.postValue(context.getString(R.string.time_removed));
                } else {
                    viewModel.queued.postValue(context.getString(R.string.time_delete_failed));
                }
                return;
            }
            default:
                // Only a successful reply with a body starts the README fetch. Its default branch
                // picks which revision of README.md is read from the owner's .profile repository.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        ProfileViewModel viewModel = (ProfileViewModel) extra;
                        Context context = (Context) this.context;
                        String owner = (String) config;
                        String branch = ((Repository2) body).getDefaultBranch();
                        // FutureCallback2 is given this future. ReadmeLoader is composed on it and
                        // RepoDetailConsumer runs on the composed result, so both steps wait until
                        // the future completes. No failure on this path posts anything to the view
                        // model.
                        CompletableFuture future = new CompletableFuture<>();
                        ProfileFiles.getApi(context).getRawFile(owner, ".profile", branch, "README.md").enqueue(new FutureCallback2(future, (byte) 1));
                        future.thenCompose(new ReadmeLoader(viewModel, context, owner, branch)).thenAccept(new RepoDetailConsumer(viewModel, (byte) 2));
                    }
                }
                return;
        }
    }

}
