/*
 * Tests the notifications screen, the drawer badge, the start-up toast and the background check
 * against a stub server seeded with three unread threads per user. Each test signs in through
 * SignInSupport, opens the notifications fragment from the home list and acts through its toolbar
 * menu. Menu items are chosen by position and tapped by title. Results are checked both in the
 * adapter's rows and in the server store, so a row leaving the list is matched by the thread's
 * unread flag on the server.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;


import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.models.NotificationItem;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.CoroutineSupport;
import unnamed.NotificationSettingsFragment;
import unnamed.NotificationsFragment;

/** The notifications list, its badge and the background check. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final ForgeServer server = ForgeServer.http().start();

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    /** A user with an issue and a pull request thread in "alpha" and an issue thread in "beta". */
    private String seed(String login) {
        String token = server.addUser(login, login, login + "@example.com", false);
        Store store = server.store();
        Store.User user = store.user(login);
        Store.Repo alpha = store.addRepo(user, "alpha", "", false);
        // Threads are added in this order, so threads(login).get(0) is the issue thread "Crash on
        // start".
        store.addNotification(user, alpha, "Issue", 1, "Crash on start");
        store.addNotification(user, store.addRepo(user, "beta", "", false), "Issue", 4, "Docs");
        store.addNotification(user, alpha, "Pull", 2, "Fix the crash");
        return token;
    }

    /**
     * Signing in twice adds a second account, which the unified-list test relies on.
     */
    private static MainActivity signIn(ForgeServer server, String token) {
        MainActivity main = SignInSupport.openMain(server.url(), token);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    /** Taps the home screen's notifications entry, the last of the "account and app" section. */
    private static NotificationsFragment openNotifications(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.mainScreensRecyclerView);
        ViewGroup entries = list.getChildAt(1).findViewById(R.id.itemContainer);
        RepoSupport.scrollTap(entries.getChildAt(entries.getChildCount() - 1));
        shadowOf(Looper.getMainLooper()).idle();
        // The notifications screen is a fragment in MainActivity's container, so it is fetched
        // from the fragment manager once the looper has run.
        return (NotificationsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void tapMenu(NotificationsFragment fragment, int position) {
        // Items are picked by position but tapped by their title, which is what RepoSupport.action
        // takes.
        RepoSupport.action(fragment.binding.notificationsToolbar, fragment.binding.notificationsToolbar.getMenu().getItem(position).getTitle().toString());
    }

    /** The list's rows as text: a repository's name, or "  " and a thread's title. */
    private static String rows(NotificationsFragment fragment) {
        StringBuilder text = new StringBuilder();
        for (Object row : fragment.adapter.items) {
            // Repository header rows print through their toString; thread rows print as two spaces
            // and the subject title.
            text.append(row instanceof NotificationItem item ? "  " + item.thread().getSubject().getTitle() : row).append('\n');
        }
        return text.toString();
    }

    private List<Store.Notification> threads(String login) {
        // Notifications are matched to a user through the owner of their repository, which seed
        // sets to that user.
        return server.store().notifications.stream().filter(n -> n.repository.owner.login.equals(login)).toList();
    }

    @Test
    public void threadsShowPerRepositoryAreMarkedReadAndOpenTheirPullRequest() {
        MainActivity main = signIn(server, seed("tester"));
        NotificationsFragment notifications = openNotifications(main);
        SignInSupport.waitFor(() -> notifications.adapter.getItemCount() == 5);
        // Five rows: two repository headers and three threads, with the pull request listed ahead
        // of the issue added before it in alpha.
        assertEquals("tester/alpha\n  Fix the crash\n  Crash on start\ntester/beta\n  Docs\n", rows(notifications));

        RecyclerView list = notifications.binding.recyclerView;
        // Rows must be laid out before getChildAt can return them.
        RepoSupport.idle();
        // Child 1 is the first thread under the alpha header, the pull request, so its tap starts
        // PullRequestDetailActivity with owner, repository and number.
        SignInSupport.tap(list.getChildAt(1));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PullRequestDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("tester", opened.getStringExtra("owner"));
        assertEquals("alpha", opened.getStringExtra("repo"));
        assertEquals(2L, opened.getLongExtra("prNumber", 0));

        // Child 2 is "Crash on start"; marking it read drops it from the unread list, 5 rows to 4,
        // and clears its flag on the server.
        SignInSupport.tap(list.getChildAt(2).findViewById(R.id.more));
        SignInSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.markRead));
        SignInSupport.waitFor(() -> notifications.adapter.getItemCount() == 4);
        assertEquals("tester/alpha\n  Fix the crash\ntester/beta\n  Docs\n", rows(notifications));
        assertFalse(threads("tester").get(0).unread);

        // Menu item 0 opens a dialog; choosing read notifications lists only read threads, here
        // one header and the thread just marked.
        tapMenu(notifications, 0);
        SignInSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.readNotifications));
        SignInSupport.waitFor(() -> notifications.adapter.getItemCount() == 2);
        assertEquals("tester/alpha\n  Crash on start\n", rows(notifications));
    }

    @Test
    public void unifiedListShowsEveryAccountsThreadsAndMarksThemAllRead() {
        // Two sign-ins leave two accounts, each with three seeded threads.
        signIn(server, seed("first"));
        MainActivity main = signIn(server, seed("second"));
        NotificationsFragment notifications = openNotifications(main);
        // Item 1 switches to the unified list: six threads across both accounts, with no
        // repository header rows.
        tapMenu(notifications, 1);
        SignInSupport.waitFor(() -> notifications.adapter.getItemCount() == 6);
        assertTrue(notifications.adapter.items.stream().allMatch(row -> row instanceof NotificationItem));

        // Item 2 marks everything read, and the server's unread count across both users drops to
        // 0.
        tapMenu(notifications, 2);
        SignInSupport.waitFor(() -> notifications.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, notifications.adapter.getItemCount());
        assertEquals(0, server.store().notifications.stream().filter(n -> n.unread).count());
    }

    @Test
    public void drawerBadgeCountsNewThreadsUntilTheyAreRead() {
        MainActivity main = signIn(server, seed("tester"));
        // The badge counts the three seeded unread threads.
        SignInSupport.waitFor(() -> main.notificationsBadge.counterBadgeNotification.getVisibility() == View.VISIBLE);
        assertEquals("3", main.notificationsBadge.counterBadgeNotification.getText().toString());

        NotificationsFragment notifications = openNotifications(main);
        SignInSupport.waitFor(() -> notifications.adapter.getItemCount() == 5);
        // After mark-all-read the badge hides, while its text is set to "0" rather than cleared.
        tapMenu(notifications, 2);
        SignInSupport.waitFor(() -> main.notificationsBadge.counterBadgeNotification.getVisibility() == View.GONE);
        assertEquals("0", main.notificationsBadge.counterBadgeNotification.getText().toString());
    }

    @Test
    public void settingsSwitchStartsAndStopsTheCheckThatPostsNewThreads() throws Exception {
        // Home entry 1 opens the app settings.
        AppSettingsActivity settings = AppSettingsTest.openHomeEntry(server, seed("tester"), 1, AppSettingsActivity.class);
        RepoSupport.scrollTap(settings.binding.rowNotifications.getRoot());
        shadowOf(Looper.getMainLooper()).idle();
        NotificationSettingsFragment sheet = (NotificationSettingsFragment) settings.getSupportFragmentManager().findFragmentByTag("NotificationSettingsFragment");
        // Switching notifications on shows the polling delay choices and schedules unique periodic
        // work under CoroutineSupport.WORK_NAME.
        sheet.binding.enableNotificationsMode.setChecked(true);
        assertEquals(View.VISIBLE, sheet.binding.pollingDelayFrame.getVisibility());

        // get() blocks on the returned future, which is why the test declares Exception; the
        // default period is 15 minutes.
        WorkInfo check = WorkManager.getInstance(settings).getWorkInfosForUniqueWork(CoroutineSupport.WORK_NAME).get().get(0);
        assertEquals(Duration.ofMinutes(15).toMillis(), check.getPeriodicityInfo().getRepeatIntervalMillis());
        // Choosing 30 minutes changes the period of the same unique work.
        SignInSupport.tap(sheet.binding.chip30Minutes);
        check = WorkManager.getInstance(settings).getWorkInfosForUniqueWork(CoroutineSupport.WORK_NAME).get().get(0);
        assertEquals(Duration.ofMinutes(30).toMillis(), check.getPeriodicityInfo().getRepeatIntervalMillis());
        NotificationManager manager = settings.getSystemService(NotificationManager.class);
        // Three system notifications, one per unread thread, show the check has run.
        assertEquals(3, shadowOf(manager).getAllNotifications().size());

        sheet.binding.enableNotificationsMode.setChecked(false);
        check = WorkManager.getInstance(settings).getWorkInfosForUniqueWork(CoroutineSupport.WORK_NAME).get().get(0);
        // Switching off cancels the work, and its WorkInfo stays listed with state CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, check.getState());
    }

    @Test
    public void startSaysHowManyNewNotificationsThereAre() {
        MainActivity main = signIn(server, seed("tester"));
        SignInSupport.waitFor(() -> main.notificationsBadge.counterBadgeNotification.getVisibility() == View.VISIBLE);
        // Six seconds of looper time are run before checking, as the toast is not shown at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("You have 3 new notifications"));
    }
}
