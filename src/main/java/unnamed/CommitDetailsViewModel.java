package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class CommitDetailsViewModel extends BaseViewModel {

    public final ObservableValue commits = new ObservableValue(new ArrayList());

    public final ObservableValue statuses = new ObservableValue(new ArrayList());

    public final ObservableValue query = new ObservableValue("");

    public final ObservableValue loadFailed = new ObservableValue();

    public final ObservableValue refreshing = new ObservableValue(Boolean.FALSE);

    public final ObservableValue loading = new ObservableValue(Boolean.FALSE);
    public int page = 1;
    public boolean endReached = false;

    public CommitDetailsViewModel() {
        new ObservableValue(Boolean.FALSE);
    }

    /**
     * Unless reset is true, this does nothing while a load is running or after endReached is set.
     * A reset always runs, starting again from page 1. ResponseCallback receives reset and
     * pageSize.
     */
    public final void loadPage(Context ctx, String owner, String repo, long userId, int pageSize, boolean reset) {
        LiveDataHolder loading = this.loading;
        if (!reset && (Boolean.TRUE.equals(loading.getValue()) || endReached)) {
            return;
        }
        loading.setValue(true);
        if (reset) {
            page = 1;
            endReached = false;
        }
        ApiClient.getApi(ctx).fetchCommits(owner, repo, userId, page, pageSize, null, null)
                .subscribe(new ResponseCallback(this, reset, pageSize, (byte) 5));
    }
}
