/*
 * Each send method first checks that packageName and productId are set, then picks the endpoint by
 * requestType and enqueues an asynchronous call. The SubmitCallback's byte tells which operation
 * finished. loadLists instead reuses the static caches when both are filled.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import org.zenrebex.gitnex.activities.IssueDetailActivity;

/**
 * The reactions to an issue (requestType 1: packageName, productId and timestamp are its owner,
 * repository and number) or to a comment (any other type; timestamp is the comment's id): listed
 * (sendLike), given (sendMessage), taken back (sendReport); and the reactions the instance allows
 * (loadLists: listState, custom emojis in detailsState).
 */
public class PurchaseViewModel extends ViewModel {
    /**
     * Static, so shared by every instance; loadLists uses them only when both are non-null.
     */
    public static List cachedList;
    public static List cachedDetails;
    public int requestType;
    public String packageName;
    public String productId;
    public long timestamp;
    public final MutableLiveData resultState = new MutableLiveData();
    /**
     * Only sendLike raises this flag, and nothing in this class clears it.
     */
    public final MutableLiveData inProgress = new MutableLiveData(Boolean.FALSE);
    /**
     * Only loadLists raises this flag, just before a network fetch.
     */
    public final MutableLiveData loadingState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData listState = new MutableLiveData();
    public final MutableLiveData detailsState = new MutableLiveData();

    public final void sendMessage(Context context, String text) {
        // A missing packageName or productId only posts the error and sends nothing; timestamp is
        // not checked.
        if (this.packageName == null || this.productId == null) {
            this.errorMessage.setValue("Target not initialized");
        } else {
            FormFields fields = new FormFields();
            // The text goes in as the request's single form field.
            fields.add(text);
            (this.requestType == 1 ? ProfileFiles.getApi(context).sendMessageTypeOne(this.packageName, this.productId, Long.valueOf(this.timestamp), fields) : ProfileFiles.getApi(context).sendMessageOtherType(this.packageName, this.productId, Long.valueOf(this.timestamp), fields)).enqueue(new SubmitCallback(this, context, (byte) 0));
        }
    }

    public final void loadLists(IssueDetailActivity activity) {
        List list = cachedList;
        // Example: cachedList set but cachedDetails null means loadingState turns true and both
        // are fetched again.
        if (list == null || cachedDetails == null) {
            this.loadingState.setValue(Boolean.TRUE);
            // Byte 2 lets SubmitCallback tell a list load apart from sends (0), reports (1) and
            // likes (3).
            ProfileFiles.getApi(activity).fetchLists().enqueue(new SubmitCallback(this, activity, (byte) 2));
        } else {
            this.listState.setValue(list);
            this.detailsState.setValue(cachedDetails);
        }
    }

    public final void sendLike(Context context) {
        if (this.packageName == null || this.productId == null) {
            this.errorMessage.setValue("Target not initialized");
        } else {
            // Set before the call is enqueued, so observers see progress during the request.
            this.inProgress.setValue(Boolean.TRUE);
            (this.requestType == 1 ? ProfileFiles.getApi(context).likeTypeOne(this.packageName, this.productId, Long.valueOf(this.timestamp), null, null) : ProfileFiles.getApi(context).likeOtherType(this.packageName, this.productId, Long.valueOf(this.timestamp))).enqueue(new SubmitCallback(this, context, (byte) 3));
        }
    }

    public final void sendReport(Context context, String text) {
        if (this.packageName == null || this.productId == null) {
            this.errorMessage.setValue("Target not initialized");
            // Same guard as the other senders, here written as an early return.
            return;
        }
        FormFields fields = new FormFields();
        fields.add(text);
        (this.requestType == 1 ? ProfileFiles.getApi(context).reportTypeOne(this.packageName, this.productId, Long.valueOf(this.timestamp), fields) : ProfileFiles.getApi(context).reportOtherType(this.packageName, this.productId, Long.valueOf(this.timestamp), fields)).enqueue(new SubmitCallback(this, context, (byte) 1));
    }
}
