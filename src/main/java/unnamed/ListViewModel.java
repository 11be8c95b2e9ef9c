/*
 * View model holding observable list, paging and status state, and running paged loads of users,
 * teams and milestones plus star toggling through the ProfileFiles client. Each loader checks its
 * own busy flag: loadingFirstPage for users, starring for teams and following for milestones. It
 * also checks a per-list done flag, then sets the busy flag and hands the request to a
 * ListLoadCallback tagged with a mode byte. toggleStar also sets starring, so a star change in
 * flight blocks loadTeams too. Nothing in this class clears a busy flag once set.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class ListViewModel extends BaseViewModel {
    public final ObservableValue ready = new ObservableValue();

    public final ObservableValue users = new ObservableValue(new ArrayList());
    public final ObservableValue teams = new ObservableValue(new ArrayList());

    public final ObservableValue loading = new ObservableValue(false);
    public final ObservableValue loadingFirstPage = new ObservableValue(false);
    public final ObservableValue starring = new ObservableValue(false);

    public final ObservableValue error = new ObservableValue();
    public final ObservableValue message = new ObservableValue();
    public final ObservableValue result = new ObservableValue();

    public final ObservableValue items = new ObservableValue(new ArrayList());
    public final ObservableValue following = new ObservableValue(false);
    public final ObservableValue page = new ObservableValue(-1);
    public final ObservableValue refreshing = new ObservableValue(false);

    /**
     * Done flags: requested gates loadUsers, complete gates loadTeams and hasMore gates
     * loadMilestones; while one is true, only a call with clear set can load that list.
     */
    public int currentPage = -1;
    public boolean hasMore = false;

    public int lastPage = -1;
    public boolean requested = false;

    public int pageSize = -1;
    public boolean complete = false;

    /**
     * Re-enables milestone loading by clearing hasMore, rewinds currentPage to -1 and empties
     * items; requested and complete are left as they are.
     */
    public final void reset() {
        this.hasMore = false;
        this.currentPage = -1;
        StringFormats.clear(this.items);
    }

    public final void loadUsers(Context context, int page, int pageSize, boolean clear) {
        LiveDataHolder inProgress = this.loadingFirstPage;
        // Boolean.TRUE.equals treats a null value as not busy.
        if (!Boolean.TRUE.equals(inProgress.getValue())) {
            // Example: with requested true, loadUsers(ctx, 2, 20, false) does nothing, while
            // loadUsers(ctx, 1, 20, true) still loads.
            if (clear || !this.requested) {
                inProgress.setValue(true);
                ProfileFiles.get(context).getUsers(page, pageSize).enqueue(new ListLoadCallback(this, pageSize, clear, (byte) 0));
            }
        }
    }

    public final void loadTeams(Context context, int page, int pageSize, boolean clear) {
        LiveDataHolder inProgress = this.starring;
        if (!Boolean.TRUE.equals(inProgress.getValue())) {
            if (clear || !this.complete) {
                inProgress.setValue(true);
                ProfileFiles.get(context).getTeams(page, pageSize, null).enqueue(new ListLoadCallback(this, pageSize, clear, (byte) 1));
            }
        }
    }

    public final void loadMilestones(Context context, int page, int pageSize, boolean clear) {
        LiveDataHolder inProgress = this.following;
        if (!Boolean.TRUE.equals(inProgress.getValue())) {
            if (clear || !this.hasMore) {
                inProgress.setValue(true);
                // Only page and pageSize are passed; every other milestone filter is null.
                ProfileFiles.get(context).getMilestones(null, null, page, pageSize, null, null, null, null, null, null, null, null, null).enqueue(new ListLoadCallback(this, pageSize, clear, (byte) 2));
            }
        }
    }

    public final void toggleStar(Context context, String repoFullName, boolean star) {
        // Setting starring first also blocks loadTeams, which uses this same flag as its busy
        // marker.
        this.starring.setValue(true);
        // repoFullName must be "owner/name": parts[0] is the owner and parts[1] the repository,
        // and a name without a slash throws ArrayIndexOutOfBoundsException.
        String[] parts = repoFullName.split("/");
        ProfileFiles client = ProfileFiles.get(context);
        CallImpl call;
        if (star) {
            call = client.starRepository(parts[0], parts[1]);
        } else {
            call = client.unstarRepository(parts[0], parts[1]);
        }

        // The callback receives this model, the repository name and the requested star state.
        call.enqueue(new StarCallback(this, repoFullName, star, (byte) 0));
    }
}
