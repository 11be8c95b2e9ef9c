package unnamed;

import android.content.Context;

import java.util.List;

public class PurchaseViewModel extends BaseViewModel {
    /**
     * Static caches are shared by every instance, so once both are filled, loadLists reuses them
     * without a request.
     */
    public static List cachedList;
    public static List cachedDetails;
    public int requestType;
    public String packageName;
    public String productId;
    public long timestamp;
    public final LiveValue resultState = new LiveValue();
    public final LiveValue inProgress = new LiveValue(Boolean.FALSE);
    public final LiveValue loadingState = new LiveValue(Boolean.FALSE);
    public final LiveValue errorMessage = new LiveValue();
    public final LiveValue listState = new LiveValue();
    public final LiveValue detailsState = new LiveValue();

    public final void sendMessage(Context context, String text) {
        // The target fields must be set before any send; otherwise only an error message is posted
        // and no request is made.
        if (this.packageName == null || this.productId == null) {
            this.errorMessage.set("Target not initialized");
        } else {
            FormFields fields = new FormFields();
            fields.add(text);
            (this.requestType == 1 ? ProfileFiles.get(context).sendMessageTypeOne(this.packageName, this.productId, Long.valueOf(this.timestamp), fields) : ProfileFiles.get(context).sendMessageOtherType(this.packageName, this.productId, Long.valueOf(this.timestamp), fields)).enqueue(new SubmitCallback(this, context, (byte) 0));
        }
    }

    public final void loadLists(AppActivity activity) {
        List list = cachedList;
        // Fetches again unless both lists are cached; a single cached list is not enough.
        if (list == null || cachedDetails == null) {
            this.loadingState.set(Boolean.TRUE);
            ProfileFiles.get(activity).fetchLists().enqueue(new ListLoadCallback(this, (byte) 0));
        } else {
            this.listState.set(list);
            this.detailsState.set(cachedDetails);
        }
    }

    public final void sendLike(Context context) {
        if (this.packageName == null || this.productId == null) {
            this.errorMessage.set("Target not initialized");
        } else {
            // Only likes set inProgress; messages and reports leave it unchanged.
            this.inProgress.set(Boolean.TRUE);
            (this.requestType == 1 ? ProfileFiles.get(context).likeTypeOne(this.packageName, this.productId, Long.valueOf(this.timestamp), null, null) : ProfileFiles.get(context).likeOtherType(this.packageName, this.productId, Long.valueOf(this.timestamp))).enqueue(new ListLoadCallback(this, (byte) 1));
        }
    }

    public final void sendReport(Context context, String text) {
        if (this.packageName == null || this.productId == null) {
            this.errorMessage.set("Target not initialized");
            return;
        }
        FormFields fields = new FormFields();
        fields.add(text);
        (this.requestType == 1 ? ProfileFiles.get(context).reportTypeOne(this.packageName, this.productId, Long.valueOf(this.timestamp), fields) : ProfileFiles.get(context).reportOtherType(this.packageName, this.productId, Long.valueOf(this.timestamp), fields)).enqueue(new SubmitCallback(this, context, (byte) 1));
    }
}
