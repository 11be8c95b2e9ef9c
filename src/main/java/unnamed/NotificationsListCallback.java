/*
 * Serves a NotificationsFragment both as its pull-to-refresh listener and as its LiveData
 * observers, with the kind byte choosing which value is handled. The fragment's viewMode decides
 * which observers act. Kinds 0, 2 and 4 act only when the mode is not "unified", and kinds 1, 3
 * and 5 act only when it is. This lets the grouped and unified feeds both be observed while only
 * one drives the adapter and the empty view. Kind 6 reacts to a success flag, and every other kind
 * shows a message string.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zenrebex.gitnex.activities.MainActivity;
import org.zenrebex.gitnex.notifications.NotificationsBadgeWorker;

public final class NotificationsListCallback implements Observer<Object>, SwipeRefreshLayout.OnRefreshListener {
    public final byte kind;
    public final NotificationsFragment fragment;

    public NotificationsListCallback(NotificationsFragment repositoriesFragment, byte b) {
        this.kind = b;
        this.fragment = repositoriesFragment;
    }

    @Override
    public final void onRefresh() {
        NotificationsFragment repositoriesFragment = this.fragment;
        repositoriesFragment.binding.pullToRefresh.setRefreshing(false);
        repositoriesFragment.reloadData();
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.kind;
        // 8 is View.GONE; the empty-view cases switch it to 0 (VISIBLE) only when their condition
        // holds.
        int visibility = 8;
        NotificationsFragment notificationsFragment = this.fragment;
        switch (type) {
            case 0:
                List repositories = (List)obj;
                // Grouped data goes through toDisplayList before it reaches the adapter, and the
                // same converted list is passed to renderList with false, while the unified cases
                // pass true.
                if (!"unified".equals(notificationsFragment.viewMode)) {
                    ArrayList arrayList = notificationsFragment.toDisplayList(repositories);
                    notificationsFragment.adapter.updateList(arrayList);
                    notificationsFragment.renderList(arrayList, false);
                    return;
                }
                return;
            case 1:
                List list = (List)obj;
                if ("unified".equals(notificationsFragment.viewMode)) {
                    // A null unified list becomes an empty list, so the adapter is cleared instead
                    // of receiving null.
                    if (list == null) {
                        list = new ArrayList();
                    }
                    notificationsFragment.adapter.updateList(list);
                    notificationsFragment.renderList(list, true);
                    return;
                }
                return;
            case 2:
                Boolean bool = (Boolean)obj;
                if (!"unified".equals(notificationsFragment.viewMode)) {
                    boolean hasItems = notificationsFragment.adapter.items.size() > 0;
                    // For example, a true flag with zero items shows the empty view, while a true
                    // flag with three items, or a false flag, hides it.
                    if (bool.booleanValue() && !hasItems) {
                        visibility = 0;
                    }
                    notificationsFragment.binding.emptyView.setVisibility(visibility);
                    return;
                }
                return;
            case 3:
                Boolean bool2 = (Boolean)obj;
                if ("unified".equals(notificationsFragment.viewMode)) {
                    boolean hasItems = notificationsFragment.adapter.items.size() > 0;
                    if (bool2.booleanValue() && !hasItems) {
                        visibility = 0;
                    }
                    notificationsFragment.binding.emptyView.setVisibility(visibility);
                    return;
                }
                return;
            case 4:
                if (!"unified".equals(notificationsFragment.viewMode)) {
                    // Kinds 4 and 5 ignore the emitted value and re-render from the view model's
                    // current groupedItems or unifiedItems, converting grouped items the same way
                    // as kind 0.
                    notificationsFragment.renderList(notificationsFragment.toDisplayList((List)notificationsFragment.viewModel.groupedItems.getValue()), false);
                    return;
                }
                return;
            case 5:
                if ("unified".equals(notificationsFragment.viewMode)) {
                    List list2 = (List)notificationsFragment.viewModel.unifiedItems.getValue();
                    notificationsFragment.renderList(list2, true);
                    return;
                }
                return;
            case 6:
                Boolean error = (Boolean)obj;
                // Null or false does nothing, so the FALSE written back to success below is
                // ignored if it reaches this observer.
                if (error == null || !error.booleanValue()) {
                    return;
                }
                notificationsFragment.refreshAfterAction();
                MainActivity activity = notificationsFragment.mainActivity;
                // The badge refresh is skipped when the fragment holds no MainActivity; the list
                // refresh above still runs.
                if (activity != null) {
                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotificationsBadgeWorker.class);
                    builder.addTag("badge_refresh");
                    OneTimeWorkRequest request = builder.build();
                    WorkManager workManager = WorkManager.getInstance(activity);
                    List list3 = Collections.singletonList(request);
                    // Unique work named badge_refresh with REPLACE makes a pending badge job under
                    // that name be replaced, not queued twice.
                    workManager.beginUniqueWork("badge_refresh", ExistingWorkPolicy.REPLACE, list3).enqueue();
                }
                // Resetting success to FALSE stops LiveData from replaying the handled true value
                // to observers that attach later.
                notificationsFragment.viewModel.success.setValue(Boolean.FALSE);
                return;
            default:
                String string = (String)obj;
                if (string != null) {
                    // The message is shown through the stored appContext, and a null message is
                    // ignored.
                    ViewBase.showMessage(notificationsFragment.appContext, string);
                    return;
                }
        }
    }
}
