/*
 * Handles the result of a Retrofit call in one of two ways, chosen by kind. With kind 0 it
 * resolves a deep link: object holds the owner, listOfIds the repository name and totalAccounts
 * the number. A successful response with a body saves the repository and opens resultIntent;
 * anything else falls back to mainIntent, and the activity finishes either way. With any other
 * kind it tallies one account of a mark-all-read run, with object and listOfIds as one-element int
 * arrays counting failures and finished calls, and it reports to a PinnedRepoState once the
 * finished count reaches totalAccounts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.DeepLinksActivity;
import org.zenrebex.gitnex.activities.PullRequestDetailActivity;
import org.zenrebex.gitnex.helpers.contexts.IssueContext;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeepLinkCallback implements Callback {

    public final byte kind;

    public Object activity;
    public final Object object;
    public Object listOfIds;
    public int totalAccounts;

    /**
     * The fields are reused across kinds, so the parameter names fit only kind 0; for counting,
     * pass the failure and finished int[] as owner and repository and the account count as
     * prNumber.
     */
    public DeepLinkCallback(Object activity, Serializable owner, Serializable repository, int prNumber, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.object = owner;
        this.listOfIds = repository;
        this.totalAccounts = prNumber;
    }

    @Override
    public final void onFailure(Call requestCall, Throwable throwable) {
        switch (this.kind) {
        case 0:
            DeepLinksActivity deepLinksActivity = (DeepLinksActivity) this.activity;
            deepLinksActivity.startActivity(deepLinksActivity.mainIntent);
            deepLinksActivity.finish();
            break;
        default:
            int[] iArr = (int[]) this.object;
            // A failure whose message contains 205 is not counted as a failure, but it still
            // counts as finished below.
            if (throwable.getMessage() == null || !throwable.getMessage().contains("205")) {
                iArr[0] = iArr[0] + 1;
            }
            int[] iArr2 = (int[]) this.listOfIds;
            iArr2[0] = iArr2[0] + 1;
            // Only the call that finishes the last account reports; e.g. with 3 accounts, 1
            // failure gives success, while 3 failures set the error message.
            if (iArr2[0] == this.totalAccounts) {
                PinnedRepoState readAllTracker = (PinnedRepoState) this.activity;
                if (iArr[0] == this.totalAccounts) {
                    readAllTracker.errorMessage.setValue("Failed to mark all as read on any account");
                } else {
                    readAllTracker.success.setValue(true);
                }
            }
            break;
        }
    }

    @Override
    public final void onResponse(Call requestCall, Response apiResponse) {
        switch (this.kind) {
        case 0:
            String str = (String) this.listOfIds;
            String str2 = (String) this.object;
            DeepLinksActivity deepLinksActivity = (DeepLinksActivity) this.activity;
            Context applicationContext = deepLinksActivity.ctx;
            if (apiResponse.isSuccessful()) {
                Object obj2 = apiResponse.body();
                if (obj2 != null) {
                    // The body is cast to Issue, and its repository context is stored before the
                    // detail screen opens.
                    new IssueContext((Issue) obj2, new RepositoryContext(str2, str, applicationContext)).getRepository().saveToDB(applicationContext);
                    Intent intent = deepLinksActivity.resultIntent;
                    intent.putExtra("owner", str2);
                    intent.putExtra("repo", str);
                    // Sent as a long under prNumber, so the receiver must read it as a long extra.
                    intent.putExtra("prNumber", (long) this.totalAccounts);
                    intent.putExtra("openedFromLink", true);
                    deepLinksActivity.startActivity(intent);
                    deepLinksActivity.finish();
                    // Leaves the switch and skips the fallback below; an unsuccessful response or
                    // a null body reaches the fallback instead.
                    break;
                }
            }
            deepLinksActivity.startActivity(deepLinksActivity.mainIntent);
            deepLinksActivity.finish();
            break;
        default:
            int[] iArr = (int[]) this.object;
            okhttp3.Response http = apiResponse.raw();
            // OkHttp's isSuccessful covers codes 200 to 299, so any code outside that range counts
            // as a failure.
            if (!http.isSuccessful() && http.code() != 205) {
                iArr[0] = iArr[0] + 1;
            }
            int[] iArr2 = (int[]) this.listOfIds;
            iArr2[0] = iArr2[0] + 1;
            if (iArr2[0] == this.totalAccounts) {
                PinnedRepoState readAllTracker = (PinnedRepoState) this.activity;
                if (iArr[0] == this.totalAccounts) {
                    readAllTracker.errorMessage.setValue("Failed to mark all as read on any account");
                } else {
                    readAllTracker.success.setValue(true);
                }
            }
            break;
        }
    }
}
