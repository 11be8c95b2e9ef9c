/*
 * This Robolectric test covers a repository's issues section against a stub server. Fields seed
 * the user tester, the token and the repository demo anew for each test instance. The test adds
 * labels, a milestone and issues (one closed, one pinned, one created with the flag set and two
 * branch names), opens the repository and docks the issues tab. It then checks the list, the
 * pinned list, the label dots and the opening of an issue. Finally it applies filter-sheet choices
 * one at a time and waits each time for the expected row titles.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.IssueFilterBottomSheet;
import unnamed.IssuesFragment;

/** The issues section of a repository's screen: list, pinned issues, filter and search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class IssuesTest {

    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    /**
     * Field order matters: tester can be looked up only after addUser, and demo needs tester.
     */
    private final String token = server.addUser("tester", "Test User", "tester@example.com", false);
    private final Store.User tester = store.user("tester");
    private final Store.Repo demo = store.addRepo(tester, "demo", "A demo", false);

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void issuesAreListedPinnedFilteredSearchedAndOpened() {
        Store.Label bug = store.addLabel(demo, "bug", "ee0701");
        store.addLabel(demo, "ui", "00aabb");
        Store.Milestone v1 = store.addMilestone(demo, "v1");
        Store.Issue crash = store.addIssue(demo, tester, "Crash on start", "Seen by @tester", false, null, null);
        crash.labels.add(bug);
        crash.milestone = v1;
        store.addIssue(demo, tester, "Dark theme", "", false, null, null);
        Store.Issue old = store.addIssue(demo, tester, "Old bug", "", false, null, null);
        old.state = "closed";
        old.labels.add(bug);
        // pinOrder 1 pins the issue, so it appears in both the pinned list and the main list.
        store.addIssue(demo, tester, "Read me first", "", false, null, null).pinOrder = 1;
        // Created with the flag set and two branch names, it is not among the three rows in the
        // issue list.
        store.addIssue(demo, tester, "A change", "", true, "change", "main");
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        RepoSupport.dock(repo, repo.binding.tabIssues);
        IssuesFragment issues = (IssuesFragment) repo.getSupportFragmentManager().findFragmentByTag("issues");
        // Three rows: the open issues Read me first, Dark theme and Crash on start. The closed Old
        // bug and the flagged A change are left out.
        SignInSupport.waitFor(() -> issues.adapter.getItemCount() == 3 && issues.pinnedAdapter.getItemCount() == 1);
        // Rows run from the highest issue number down: #4, #2, #1.
        assertEquals(List.of("Read me first", "Dark theme", "Crash on start"), RepoSupport.texts(issues.binding.recyclerView, R.id.row_title));
        assertEquals(List.of("Read me first"), RepoSupport.texts(issues.binding.rvPinnedIssues, R.id.row_title));
        // Labels show as dots unless the settings ask for their names.
        ViewGroup dots = issues.binding.recyclerView.getChildAt(2).findViewById(R.id.row_dots);
        // Row 2 is Crash on start, whose single label shows as one dot.
        assertEquals(1, dots.getChildCount());
        // A positive width shows that the dot is laid out and not just present.
        assertTrue(dots.isShown() && dots.getChildAt(0).getWidth() > 0);

        // Row 1 is Dark theme, issue number 2, and tapping it starts the issue screen for
        // repository demo.
        SignInSupport.tap(issues.binding.recyclerView.getChildAt(1));
        Intent open = shadowOf(repo).getNextStartedActivity();
        assertEquals(IssueDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("demo", open.getStringExtra("repo"));
        assertEquals(2, open.getIntExtra("issueNumber", 0));

        // Label and milestone.
        IssueFilterBottomSheet filter = filter(repo);
        SignInSupport.tap(filter.binding.btnSelectLabels);
        // The repository's two labels give two chips, and the first chip is "bug".
        SignInSupport.waitFor(() -> chips().getChildCount() == 2);
        ((Chip) chips().getChildAt(0)).setChecked(true);
        // The dialog's filter button confirms the checked labels into the sheet's selection.
        SignInSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.filterButton));
        assertEquals("bug", ((Chip) filter.binding.selectedLabelsGroup.getChildAt(0)).getText().toString());
        SignInSupport.tap(filter.binding.btnSelectMilestone);
        SignInSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        RepoSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The milestone list's first entry is v1.
        assertEquals("v1", filter.binding.chipSelectedMilestone.getText().toString());
        RepoSupport.scrollTap(filter.binding.btnApply);
        // bug plus v1 among open issues leaves only Crash on start. Old bug also has the label but
        // is closed.
        SignInSupport.waitFor(() -> List.of("Crash on start").equals(RepoSupport.texts(issues.binding.recyclerView, R.id.row_title)));

        // Closed ones, then what mentions the user, then a search.
        filter = filter(repo);
        // Reset brings back the three unfiltered rows.
        SignInSupport.tap(filter.binding.btnReset);
        SignInSupport.waitFor(() -> issues.adapter.getItemCount() == 3);
        filter = filter(repo);
        // Closed issues alone leaves only Old bug.
        filter.binding.chipClosed.setChecked(true);
        RepoSupport.scrollTap(filter.binding.btnApply);
        SignInSupport.waitFor(() -> List.of("Old bug").equals(RepoSupport.texts(issues.binding.recyclerView, R.id.row_title)));
        filter = filter(repo);
        filter.binding.chipOpen.setChecked(true);
        // Open issues mentioning the user leave Crash on start, whose body contains "@tester".
        filter.binding.chipMentioned.setChecked(true);
        RepoSupport.scrollTap(filter.binding.btnApply);
        SignInSupport.waitFor(() -> List.of("Crash on start").equals(RepoSupport.texts(issues.binding.recyclerView, R.id.row_title)));
        filter = filter(repo);
        filter.binding.chipMentioned.setChecked(false);
        // With the mention filter off, the search "theme" matches only Dark theme.
        filter.binding.searchQueryEdit.setText("theme");
        RepoSupport.scrollTap(filter.binding.btnApply);
        SignInSupport.waitFor(() -> List.of("Dark theme").equals(RepoSupport.texts(issues.binding.recyclerView, R.id.row_title)));
    }

    private static IssueFilterBottomSheet filter(RepoDetailActivity repo) {
        // Opens the filter sheet through the repository menu and returns it by its tag
        // "ISSUES_FILTER".
        RepoSupport.menu(repo, repo.getString(R.string.issuesFilter));
        return (IssueFilterBottomSheet) repo.getSupportFragmentManager().findFragmentByTag("ISSUES_FILTER");
    }

    /** The label chips of the labels dialog. */
    private static ViewGroup chips() {
        // Idles first so the dialog's chips have been added before the container is returned.
        RepoSupport.idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.labelsContainer);
    }
}
