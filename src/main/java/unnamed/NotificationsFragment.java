/*
 * Runs the notifications screen. It creates a PinnedRepoState view model, observes its grouped and
 * unified lists, loading flags, success and error through NotificationsListCallback instances with
 * different codes, and starts the first load. The mode ("repo" or "unified") and the read-state
 * filter come from CommonStatics settings. The mode is kept under account -1; the filter is kept
 * per account in repo mode and under -1 in unified mode. Every load goes through reloadData, which
 * resets the paging scroll listener first. The adapter calls back into open and showMenu, and
 * toDisplayList turns a flat list of threads into header and item rows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.IssueDetailActivity;
import org.zenrebex.gitnex.activities.MainActivity;
import org.zenrebex.gitnex.activities.PullRequestDetailActivity;
import org.zenrebex.gitnex.core.MainApplication;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.databinding.BottomSheetNotificationsFilterBinding;
import org.zenrebex.gitnex.databinding.BottomsheetNotificationItemMenuBinding;
import org.zenrebex.gitnex.databinding.FragmentNotificationsBinding;
import org.zenrebex.gitnex.helpers.AppUtil;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.models.NotificationItem;

/**
 * The notifications list: the account in use's threads grouped per repository, or those of every
 * signed-in account at once ("unified"); read or unread ones (pinned ones always); a thread is
 * marked read, unread or pinned from its menu, all at once from the toolbar; tapping one opens its
 * issue or pull request.
 */
public class NotificationsFragment extends Fragment {
    /**
     * Either "repo", the default, or "unified". Every check here compares against "unified", so
     * any other value behaves as the grouped mode.
     */
    public String viewMode;
    /**
     * Either "read" or "unread", the default; it is passed to the view model on every load.
     */
    public String stateFilter;
    public Context appContext;
    public NotificationsAdapter adapter;
    public FragmentNotificationsBinding binding;
    public PinnedRepoState viewModel;
    /** The main screen when it shows this list (the badge is refreshed through it), else null. */
    public MainActivity mainActivity;
    /**
     * The paging scroll listener; it is reset on every reload, so paging starts over with the new
     * first page.
     */
    public PageLoadListener scrollListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        appContext = requireContext();
        // This is null when another activity hosts the list, so every use of it has to check for
        // null first.
        mainActivity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
        viewModel = new ViewModelProvider(this).get(PinnedRepoState.class);
        // Account id -1 keys the mode setting for the whole app rather than for one account.
        viewMode = CommonStatics.getSetting(-1, appContext, "mode", "repo");
        // In unified mode the filter is read under -1, otherwise under the account in use. For
        // example, account 5 in repo mode reads the "state" setting kept for account 5.
        stateFilter = CommonStatics.getSetting("unified".equals(viewMode) ? -1 : getAccountId(), appContext, "state", "unread");
        adapter = new NotificationsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        scrollListener = new PageLoadListener(this, layoutManager, (byte) 22);
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.pullToRefresh.setOnRefreshListener(new NotificationsListCallback(this, (byte) 0));
        // These observers are tied to the view's lifecycle, so they detach when the view is
        // destroyed and are registered again with each new view.
        viewModel.groupedItems.observe(getViewLifecycleOwner(), new NotificationsListCallback(this, (byte) 0));
        viewModel.unifiedItems.observe(getViewLifecycleOwner(), new NotificationsListCallback(this, (byte) 1));
        viewModel.loaded.observe(getViewLifecycleOwner(), new NotificationsListCallback(this, (byte) 2));
        viewModel.unifiedLoaded.observe(getViewLifecycleOwner(), new NotificationsListCallback(this, (byte) 3));
        viewModel.loading.observe(getViewLifecycleOwner(), new NotificationsListCallback(this, (byte) 4));
        viewModel.unifiedLoading.observe(getViewLifecycleOwner(), new NotificationsListCallback(this, (byte) 5));
        viewModel.success.observe(getViewLifecycleOwner(), new NotificationsListCallback(this, (byte) 6));
        viewModel.errorMessage.observe(getViewLifecycleOwner(), new NotificationsListCallback(this, (byte) 7));

        binding.notificationsToolbar.setNavigationIcon(R.drawable.ic_close);
        AppUtil.navigationWord(binding.notificationsToolbar, R.string.close);
        binding.notificationsToolbar.setNavigationOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.notificationsToolbar.getMenu().add(R.string.notificationsFilter).setOnMenuItemClickListener(item -> {
            showFilter();
            return true;
        });
        binding.notificationsToolbar.getMenu().add(R.string.notificationsUnified).setOnMenuItemClickListener(item -> {
            new EmptyStateBinding(this, (byte) 0).setMode("unified".equals(viewMode) ? "repo" : "unified");
            item.setTitle("unified".equals(viewMode) ? R.string.notificationsGrouped : R.string.notificationsUnified);
            return true;
        }).setTitle("unified".equals(viewMode) ? R.string.notificationsGrouped : R.string.notificationsUnified);
        binding.notificationsToolbar.getMenu().add(R.string.markAllAsRead).setOnMenuItemClickListener(item -> {
            viewModel.markAllRead(appContext, "unified".equals(viewMode));
            return true;
        });
        // This runs last because reloadData resets scrollListener and needs the observers in place
        // to receive the results.
        reloadData();
        return binding.getRoot();
    }

    /** The account in use. */
    public int getAccountId() {
        // The id is read from TinyDB on each call, so it follows account switches made elsewhere,
        // such as in open.
        return new TinyDB(appContext).getInt("currentActiveAccountId");
    }

    /** Loads the first page again with the current mode and state filter. */
    public void reloadData() {
        // The paging state is reset before the first page is requested.
        scrollListener.reset();
        if ("unified".equals(viewMode)) {
            viewModel.loadUnified(appContext, stateFilter);
        } else {
            // Grouped mode requests page 1 through loadMore; unified mode has its own load that
            // takes only the filter.
            viewModel.loadMore(appContext, stateFilter, 1, true);
        }
    }

    /** After threads were marked: the list is loaded again once this screen is free to. */
    public void refreshAfterAction() {
        // Posting to the root view defers the work to the view's message queue instead of running
        // it inside the current callback.
        binding.getRoot().post(new TaggedRunnable(this, (byte) 26));
    }

    /** The account in use's threads per repository: each repository's name, then its threads. */
    public ArrayList<Object> toDisplayList(List<NotificationThread> threads) {
        // LinkedHashMap keeps repositories in the order their first thread arrives. For example,
        // threads from a/b, c/d, a/b give header a/b with two threads, then header c/d with one.
        Map<String, List<NotificationThread>> groups = new LinkedHashMap<>();
        // A null list gives an empty row list.
        if (threads != null) {
            for (NotificationThread thread : threads) {
                groups.computeIfAbsent(thread.getRepository().getFullName(), name -> new ArrayList<>()).add(thread);
            }
        }
        // Every row is tied to the account in use, which is looked up once per call.
        UserAccount account = BaseApi.getInstance(appContext, UserAccountsApi.class).getAccountById(getAccountId());
        ArrayList<Object> rows = new ArrayList<>();
        for (Map.Entry<String, List<NotificationThread>> group : groups.entrySet()) {
            rows.add(group.getKey());
            for (NotificationThread thread : group.getValue()) {
                rows.add(new NotificationItem(account, thread));
            }
        }
        return rows;
    }

    /** Shows the progress bar while the list of the mode loads and the list when it has rows. */
    public void renderList(List<?> list, boolean unified) {
        // The loading flag is taken from the mode the list belongs to, so a grouped load does not
        // drive the spinner of the unified list.
        boolean loading = Boolean.TRUE.equals((unified ? viewModel.unifiedLoading : viewModel.loading).getValue());
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // A null or empty list hides the RecyclerView; the adapter's rows are left as they are
        // here.
        binding.recyclerView.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Opens the issue or pull request the thread is about, as the account it came to. */
    public void open(NotificationItem item) {
        NotificationSubject subject = item.thread().getSubject();
        boolean pull = "Pull".equals(subject.getType());
        // Only issues and pull requests open a screen; a thread of any other type is ignored.
        if (!pull && !"Issue".equals(subject.getType())) {
            return;
        }
        // A thread that came to another account, as in the unified list, first switches the app to
        // that account, so the screen opens as that account.
        if (item.account().getAccountId() != getAccountId()) {
            ((MainApplication) appContext.getApplicationContext()).switchToAccount(item.account(), false);
        }
        String url = subject.getUrl();
        Repository2 repository = item.thread().getRepository();
        Intent intent = new Intent(appContext, pull ? PullRequestDetailActivity.class : IssueDetailActivity.class);
        intent.putExtra("owner", repository.getOwner().getLogin());
        intent.putExtra("repo", repository.getName());
        // The pull request screen reads its number as a long, the issue screen as an int.
        String number = url.substring(url.lastIndexOf('/') + 1);
        if (pull) {
            intent.putExtra("prNumber", Long.parseLong(number));
        } else {
            intent.putExtra("issueNumber", Integer.parseInt(number));
        }
        startActivity(intent);
    }

    /** Read or unread threads; the choice is kept for the account in use, or for all in unified mode. */
    private void showFilter() {
        BottomSheetDialog sheet = new BottomSheetDialog(appContext);
        BottomSheetNotificationsFilterBinding filter = BottomSheetNotificationsFilterBinding.inflate(getLayoutInflater());
        View.OnClickListener choose = v -> {
            // Any view other than the read option selects "unread".
            stateFilter = v == filter.readNotifications ? "read" : "unread";
            // The filter is kept under the same key onCreateView reads it from: -1 in unified
            // mode, otherwise the account in use.
            CommonStatics.putSetting("unified".equals(viewMode) ? -1 : getAccountId(), appContext, "state", stateFilter);
            // Clearing the rows first keeps threads of the old filter from showing while the new
            // ones load.
            adapter.updateList(new ArrayList<>());
            reloadData();
            sheet.dismiss();
        };
        filter.readNotifications.setOnClickListener(choose);
        filter.unreadNotifications.setOnClickListener(choose);
        sheet.setContentView(filter.getRoot());
        sheet.show();
    }

    /** A thread's menu: mark it read or unread, pin or unpin it. */
    public void showMenu(NotificationItem item) {
        NotificationThread thread = item.thread();
        // getUnread and getPinned may be null; both treat null as false.
        boolean unread = Boolean.TRUE.equals(thread.getUnread());
        boolean pinned = Boolean.TRUE.equals(thread.getPinned());
        BottomSheetDialog sheet = new BottomSheetDialog(appContext);
        BottomsheetNotificationItemMenuBinding menu = BottomsheetNotificationItemMenuBinding.inflate(getLayoutInflater());
        menu.sheetTitle.setText(thread.getSubject().getTitle());
        menu.sheetSubtitle.setText(thread.getRepository().getFullName());
        menu.readText.setText(unread ? R.string.markAsRead : R.string.markAsUnread);
        menu.pinText.setText(pinned ? R.string.unpinNotification : R.string.pinNotification);
        menu.markRead.setOnClickListener(v -> {
            // The thread's read state is flipped: an unread thread is marked "read", and any other
            // thread is marked "unread".
            viewModel.markThread(appContext, item, unread ? "read" : "unread");
            sheet.dismiss();
        });
        menu.markPinned.setOnClickListener(v -> {
            // Unpinning sets the thread's state to "read" rather than restoring its earlier read
            // state.
            viewModel.markThread(appContext, item, pinned ? "read" : "pinned");
            sheet.dismiss();
        });
        sheet.setContentView(menu.getRoot());
        sheet.show();
    }
}
