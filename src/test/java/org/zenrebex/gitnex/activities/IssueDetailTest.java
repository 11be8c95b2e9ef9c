package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.IssueApi;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.DependenciesSheet;
import unnamed.NotificationsFragment;
import unnamed.SheetClickListener;
import unnamed.TrackedTimeBottomSheet;

/** An issue's screen, opened from its notification: the issue, its timeline and comments (J33). */
@RunWith(RobolectricTestRunner.class)
public class IssueDetailTest {

    final ForgeServer server = ForgeServer.http().start();
    IssueApi.Issue issue;

    @After
    public void stopServer() {
        server.stop();
    }

    /** tester's repository alpha with issue #1, commented on by ann (with a reaction), and its notification. */
    String seed() {
        String token = server.addUser("tester", "Tester", "tester@example.com", false);
        server.addUser("ann", "Ann", "ann@example.com", false);
        Store store = server.store();
        Store.Repo alpha = store.addRepo(store.user("tester"), "alpha", "", false);
        issue = server.issues().addIssue(alpha, store.user("tester"), "Crash on start", "It **crashes** at once.");
        server.issues().addComment(issue, store.user("ann"), "Same here");
        store.addNotification(store.user("tester"), alpha, "Issue", 1, "Crash on start");
        return token;
    }

    /** Signs in, taps the notification of issue #1 and opens the screen it starts. */
    static IssueDetailActivity openIssue(ForgeServer server, String token) {
        LoginActivity login = SignInSupport.openSignIn();
        SignInSupport.signIn(login, server.url(), token);
        SignInSupport.waitFor(login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView screens = main.findViewById(R.id.mainScreensRecyclerView);
        ViewGroup entries = screens.getChildAt(1).findViewById(R.id.itemContainer);
        entries.getChildAt(entries.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationsFragment notifications = (NotificationsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        SignInSupport.waitFor(() -> notifications.adapter.getItemCount() == 2);
        layout(notifications.binding.recyclerView).getChildAt(1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        IssueDetailActivity screen = Robolectric.buildActivity(IssueDetailActivity.class, opened).setup().get();
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() > 0 && screen.binding.header.issueTitle.length() > 0);
        return screen;
    }

    static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void issueShowsItsTimelineAndTakesAndDeletesAComment() {
        IssueDetailActivity screen = openIssue(server, seed());
        assertEquals("Crash on start", screen.binding.header.issueTitle.getText().toString());
        View first = layout(screen.binding.recyclerView).getChildAt(0);
        assertEquals("ann", ((TextView) first.findViewById(R.id.comment_author)).getText().toString());

        screen.binding.commentBox.etQuickComment.setText("Fixed by @ann's patch");
        screen.binding.commentBox.btnQuickSend.performClick();
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 2);
        assertEquals("Fixed by @ann's patch", server.issues().comments(issue).get(1).body);
        assertEquals("", screen.binding.commentBox.etQuickComment.getText().toString());

        // The menu of one's own comment deletes it, after asking.
        layout(screen.binding.recyclerView).getChildAt(1).findViewById(R.id.comment_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.commentMenuDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 1);
        assertEquals(1, server.issues().comments(issue).size());
    }

    @Test
    public void emptyCommentIsNotSent() {
        IssueDetailActivity screen = openIssue(server, seed());
        screen.binding.commentBox.btnQuickSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(screen.getString(R.string.commentEmptyError)));
        assertEquals(1, server.issues().comments(issue).size());
    }

    /** Taps the issue menu's entry of that id. */
    static void issueMenu(IssueDetailActivity screen, int entry) {
        MenuBuilder menu = (MenuBuilder) screen.binding.toolbar.getMenu();
        menu.performItemAction(menu.getItem(0), 0);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void trackedTimeIsAddedTotalledAndDeleted() {
        IssueDetailActivity screen = openIssue(server, seed());
        issueMenu(screen, R.id.tracked_time);
        TrackedTimeBottomSheet sheet = (TrackedTimeBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("tracked_time");
        ((TextView) sheet.binding.hoursInput).setText("1");
        ((TextView) sheet.binding.minutesInput).setText("30");
        ((View) sheet.binding.addTimeButton).performClick();
        SignInSupport.waitFor(() -> sheet.trackedTimeAdapter.getItemCount() == 1);
        assertEquals(5400, issue.times.get(0).time);
        assertEquals("Total: 1h 30m 0s", ((TextView) sheet.binding.totalTime).getText().toString());

        layout((RecyclerView) sheet.binding.trackedTimeRecyclerView).getChildAt(0).findViewById(R.id.deleteTrackedTime).performClick();
        SignInSupport.waitFor(() -> sheet.trackedTimeAdapter.getItemCount() == 0);
        assertTrue(issue.times.isEmpty());
    }

    @Test
    public void dependencyIsFoundAddedAndRemoved() {
        String token = seed();
        IssueApi.Issue docs = server.issues().addIssue(issue.repo, issue.user, "Write the docs", "");
        IssueDetailActivity screen = openIssue(server, token);
        issueMenu(screen, R.id.manageDependencies);
        DependenciesSheet sheet = (DependenciesSheet) screen.getSupportFragmentManager().findFragmentByTag("dependencies");
        sheet.binding.searchInput.setText("docs");
        new SheetClickListener(sheet, (byte) 1).onClick(sheet.binding.searchInputLayout);
        SignInSupport.waitFor(() -> sheet.searchAdapter.getItemCount() == 1);
        layout(sheet.binding.searchResultsRecyclerView).getChildAt(0).performClick();
        SignInSupport.waitFor(() -> sheet.dependenciesAdapter.getItemCount() == 1);
        assertTrue(issue.blockedBy.contains(docs));

        layout(sheet.binding.dependenciesRecyclerView).getChildAt(0).findViewById(R.id.deleteDependency).performClick();
        SignInSupport.waitFor(() -> sheet.dependenciesAdapter.getItemCount() == 0);
        assertTrue(issue.blockedBy.isEmpty());
    }
}
