package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class CommitDetailsViewModel extends ViewModel {

    public final MutableLiveData commits = new MutableLiveData(new ArrayList());

    public final MutableLiveData statuses = new MutableLiveData(new ArrayList());

    public final MutableLiveData query = new MutableLiveData("");

    public final MutableLiveData loadFailed = new MutableLiveData();

    public final MutableLiveData refreshing = new MutableLiveData(Boolean.FALSE);

    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public int page = 1;
    public boolean endReached = false;

    public CommitDetailsViewModel() {
        new MutableLiveData(Boolean.FALSE);
    }

    /**
     * Unless reset is true, this does nothing while a load is running or after endReached is set.
     * A reset always runs, starting again from page 1. ResponseCallback receives reset and
     * pageSize.
     */
    public final void loadPage(Context ctx, String owner, String repo, long userId, int pageSize, boolean reset) {
        MutableLiveData loading = this.loading;
        if (!reset && (Boolean.TRUE.equals(loading.getValue()) || endReached)) {
            return;
        }
        loading.setValue(true);
        if (reset) {
            page = 1;
            endReached = false;
        }
        ProfileFiles.getApi(ctx).fetchCommits(owner, repo, userId, page, pageSize, null, null)
                .enqueue(new ResponseCallback(this, reset, pageSize, (byte) 5));
    }
}
