/*
 * ViewModel for an issue's tracked times. It keeps the list, a running flag and the summed total
 * as LiveData. startSync starts one asynchronous fetch at a time and hands the response to a
 * ProfileWrapper callback with mode 23.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class TrackedTimeViewModel extends ViewModel {
    public final MutableLiveData items = new MutableLiveData(new ArrayList());
    public final MutableLiveData running = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData completed = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData failedState = new MutableLiveData();
    public final MutableLiveData queued = new MutableLiveData();

    public final MutableLiveData totalSize = new MutableLiveData(0L);

    public boolean enabled = true;
    public int retryCount = 1;
    public int uploadedCount;

    public final void updateTotalSize(ArrayList times) {
        // A long accumulator keeps large sums from overflowing. An empty list sets the total to 0.
        long total = 0;
        for (Object timeObj : times) {
            TrackedTime t = (TrackedTime) timeObj;
            total += t.getTime();
        }
        this.totalSize.setValue(total);
    }

    public final void startSync(android.content.Context context, String owner, String repo, long issueNumber) {
        Boolean isRunning = (Boolean) this.running.getValue();
        // Skips the call when a sync is already running or syncing is turned off. This stops
        // duplicate requests while a response is pending.
        if (Boolean.TRUE.equals(isRunning) || !this.enabled) {
            return;
        }

        // running is set before the request goes out, so calls that arrive before the callback are
        // ignored.
        this.running.setValue(Boolean.TRUE);
        this.uploadedCount = ActivityStoreProvider.resultLimit(context);

        // retryCount and the limit from resultLimit are sent as the last two arguments of the
        // request. Both are kept in fields that the callback can read.
        ProfileFiles.getApi(context).getTrackedTimes(owner, repo, issueNumber, null, null, null, this.retryCount, this.uploadedCount)
                .enqueue(new ProfileWrapper(this, (byte) 23));
    }

    public TrackedTimeViewModel() {
        super();
    }
}
