/*
 * Walks through a repository's pull requests section in one test, step by step: the open list, the
 * draft badge, opening a row, searching, switching to closed ones, bookmarking and sharing the
 * section. Each step relies on the list state the previous one left, so their order matters. The
 * store is seeded with two open pull requests and one closed one before the repo screen is opened
 * through RepoSupport. The bookmark and the share are checked through Marker and the intent
 * recorded on the application.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.Marker;
import unnamed.PullRequestsFragment;

/** The pull requests section of a repository's screen and its bookmark. */
@RunWith(RobolectricTestRunner.class)
public class PullRequestsTest {

    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    private final String token = server.addUser("tester", "Test User", "tester@example.com", false);
    private final Store.User tester = store.user("tester");
    /**
     * Fields make a new server and repo per test method; stopServer shuts the server.
     */
    private final Store.Repo demo = store.addRepo(tester, "demo", "A demo", false);

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void pullRequestsAreListedByStateSearchedOpenedAndBookmarked() {
        store.addFile(demo, "main", "README.md", "# Demo".getBytes(), "Add readme");
        store.addIssue(demo, tester, "Add a parser", "", true, "parser", "main");
        store.addIssue(demo, tester, "WIP: new theme", "", true, "theme", "main");
        // The state is set on the stored object after creation, so the open list holds only the
        // other two.
        store.addIssue(demo, tester, "Old idea", "", true, "idea", "main").state = "closed";
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        RepoSupport.dock(repo, repo.binding.tabPulls);
        PullRequestsFragment pulls = (PullRequestsFragment) repo.getSupportFragmentManager().findFragmentByTag("pulls");
        SignInSupport.waitFor(() -> pulls.adapter.getItemCount() == 2);
        // The later-added "WIP: new theme" is expected first and "Add a parser" second.
        assertEquals(List.of("WIP: new theme", "Add a parser"), RepoSupport.texts(pulls.binding.recyclerView, R.id.row_title));

        // A draft's badge says so; a row opens the pull request.
        SignInSupport.tap(pulls.binding.recyclerView.getChildAt(0).findViewById(R.id.row_badge_one));
        assertEquals("Draft", ShadowToast.getTextOfLatestToast());
        // Row 1 is "Add a parser", the first pull request added, so its number is 1.
        SignInSupport.tap(pulls.binding.recyclerView.getChildAt(1));
        Intent open = shadowOf(repo).getNextStartedActivity();
        assertEquals(PullRequestDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("tester", open.getStringExtra("owner"));
        assertEquals("demo", open.getStringExtra("repo"));
        // The default of 0 makes a missing extra fail the check.
        assertEquals(1L, open.getLongExtra("prNumber", 0));

        // The search panel lists what matches.
        RepoSupport.menu(repo, repo.getString(R.string.search));
        SignInSupport.tap(pulls.binding.searchView.getEditText());
        pulls.binding.searchView.getEditText().setText("parser");
        // While searching, the adapter shrinks to the one match, shown in searchResultsRecycler.
        SignInSupport.waitFor(() -> pulls.adapter.getItemCount() == 1);
        assertEquals(List.of("Add a parser"), RepoSupport.texts(pulls.binding.searchResultsRecycler, R.id.row_title));
        // The search's back arrow closes it.
        SignInSupport.tap(pulls.binding.searchView.getToolbar().getChildAt(0));
        SignInSupport.waitFor(() -> pulls.adapter.getItemCount() == 2);
        RepoSupport.menu(repo, repo.getString(R.string.isClosed));
        // Switching to closed leaves one row, "Old idea".
        SignInSupport.waitFor(() -> pulls.adapter.getItemCount() == 1 && "Old idea".equals(RepoSupport.texts(pulls.binding.recyclerView, R.id.row_title).get(0)));

        RepoSupport.menu(repo, repo.getString(R.string.bookmark_add));
        // The bookmark records the repo owner, name and the "pulls" section.
        assertTrue(Marker.isBookmarked(repo, "repo", "tester", "demo", "pulls", null));
        RepoSupport.menu(repo, repo.getString(R.string.share_location));
        Intent share = shadowOf(repo.getApplication()).getNextStartedActivity();
        // The share is a chooser started on the application. Its wrapped intent carries the
        // section's URL, built as server.url() + "tester/demo/pulls".
        assertEquals(server.url() + "tester/demo/pulls", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }
}
