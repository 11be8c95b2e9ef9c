/*
 * Seeds pull requests in ann's repository so that each matches exactly one of the filters the
 * pull-request screen offers, then opens that screen from the home list. The filters are walked
 * through the private filter helper, polling after each until the single expected title shows. The
 * test then checks that an empty filter settles and that a search narrows the review requests.
 * Last, tapping a row must open the pull request's detail screen.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

/** The signed-in user's pull requests from the home screen's list of screens: filtered, searched, opened. */
@RunWith(RobolectricTestRunner.class)
public class MyPullRequestsTest {

    private final ForgeServer server = ForgeServer.http().start();

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    /** The filter sheet opened, the chip of that id tapped (and the state's), applied. */
    private static void filter(MyPullRequestsActivity screen, int chip, int state) {
        // The sheet is reached through the dock's more button and found by its fragment tag once
        // the looper has run; the state chip is tapped after the filter chip, and the final idle
        // lets the reload start.
        RepoSupport.dock(screen, screen.binding.btnMore);
        shadowOf(Looper.getMainLooper()).idle();
        MyPullRequestsActivity.PullRequestsFilterSheet sheet =
                (MyPullRequestsActivity.PullRequestsFilterSheet) screen.getSupportFragmentManager().findFragmentByTag("FILTER_SHEET");
        RepoSupport.sheet();
        SignInSupport.tap(sheet.binding.getRoot().findViewById(chip));
        SignInSupport.tap(sheet.binding.getRoot().findViewById(state));
        RepoSupport.scrollTap(sheet.binding.btnApply);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myPullRequestsAreFilteredSearchedAndOpened() {
        String token = server.addUser("tester", "Tester", "tester@example.com", false);
        server.addUser("ann", "Ann", "ann@example.com", false);
        Store store = server.store();
        Store.User tester = store.user("tester");
        Store.User ann = store.user("ann");
        Store.Repo alpha = store.addRepo(ann, "alpha", "", false);
        // Issues with head and base branches are pull requests: one is assigned to tester, one is
        // open and one closed by tester, one asks tester to review and one was reviewed by tester.
        // The last, with no branches, is a plain issue that no filter lists.
        store.addIssue(alpha, ann, "Fix the build", "", true, "build", "main").assignees.add(tester);
        store.addIssue(alpha, tester, "Add a parser", "", true, "parser", "main");
        store.addIssue(alpha, ann, "New theme", "", true, "theme", "main").requestedReviewers.add(tester);
        store.addIssue(alpha, ann, "Old theme", "", true, "old", "main").reviews.put(tester, "APPROVED");
        store.addIssue(alpha, tester, "Dropped idea", "", true, "idea", "main").state = "closed";
        store.addIssue(alpha, tester, "An issue", "", false, null, null);

        MainActivity main = MyIssuesTest.signIn(server, token);
        RecyclerView screens = main.findViewById(R.id.mainScreensRecyclerView);
        ViewGroup entries = screens.getChildAt(0).findViewById(R.id.itemContainer);
        // The last entry of the first section of the home list opens the pull-request screen.
        RepoSupport.scrollTap(entries.getChildAt(entries.getChildCount() - 1));
        MyPullRequestsActivity screen = Robolectric.buildActivity(MyPullRequestsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The default filter lists only the pull request assigned to tester.
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 1 && screen.issues.get(0).getTitle().equals("Fix the build"));

        filter(screen, R.id.createdChip, R.id.stateOpen);
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 1 && screen.issues.get(0).getTitle().equals("Add a parser"));
        filter(screen, R.id.createdChip, R.id.stateClosed);
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 1 && screen.issues.get(0).getTitle().equals("Dropped idea"));
        filter(screen, R.id.reviewRequestedChip, R.id.stateOpen);
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 1 && screen.issues.get(0).getTitle().equals("New theme"));
        filter(screen, R.id.reviewedChip, R.id.stateOpen);
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 1 && screen.issues.get(0).getTitle().equals("Old theme"));

        // None mentions the user; the search finds by text among the review requests.
        filter(screen, R.id.mentionedChip, R.id.stateOpen);
        // A zero count also holds before the load ends, so the wait also requires the view model
        // to stop loading.
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 0 && !Boolean.TRUE.equals(screen.viewModel.loading.getValue()));
        filter(screen, R.id.reviewRequestedChip, R.id.stateOpen);
        screen.binding.searchView.getEditText().setText("theme");
        screen.binding.searchView.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The filter alone already leaves one row, so the wait also checks searchQuery; within the
        // review requests only "New theme" matches "theme".
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 1 && "theme".equals(screen.searchQuery));

        SignInSupport.tap(IssueDetailTest.layout(screen.binding.recyclerView).getChildAt(0));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(PullRequestDetailActivity.class.getName(), opened.getComponent().getClassName());
        // prNumber 3 is the third issue added to alpha, "New theme".
        assertEquals(3L, opened.getLongExtra("prNumber", 0));
        assertEquals("ann", opened.getStringExtra("owner"));
    }
}
