/*
 * Tests the home screen's cards and its list of screens, and the screens they open. These cover
 * the user's own, starred and watched repositories, the activity feed and its paging, repository
 * creation, the most-visited counter, and bookmarks. Each test signs in to reach MainActivity,
 * taps an entry, and builds the next screen from the intent that was started. Results are read
 * from adapters, bound rows and the stub server's store. Data is put into the store before signing
 * in, so the first load already sees it.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.zenrebex.gitnex.activities.RepoSupport.idle;
import static org.zenrebex.gitnex.activities.RepoSupport.texts;
import static org.zenrebex.gitnex.activities.SignInSupport.next;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.CommitDetailsFragment;
import unnamed.Marker;

/** The home screen's cards and list, and the repository lists they open. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {

    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    private final String token = server.addUser("tester", "Test User", "tester@example.com", false);
    private final Store.User tester = store.user("tester");
    /**
     * Ann owns repositories that must stay out of tester's own lists unless tester stars or
     * watches them.
     */
    private final Store.User ann = store.addUser("ann", "Ann", "ann@example.com", false);

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void myRepositoriesAreListedSearchedSortedAndOpened() {
        store.addRepo(tester, "beta", "second", false);
        store.addRepo(tester, "alpha", "first", true);
        store.addRepo(ann, "tools", "", false);
        MyReposActivity repos = open(signIn(), R.id.repoMyReposCard, MyReposActivity.class);
        // Only tester's two repositories count; ann's tools is left out.
        SignInSupport.waitFor(() -> repos.adapter.getItemCount() == 2);
        // The first order keeps beta, created first, ahead of alpha, before the sort sheet
        // switches to name order.
        assertEquals(List.of("beta", "alpha"), texts(repos.binding.recyclerView, R.id.repoName));

        RepoSupport.dock(repos, repos.binding.btnMore);
        idle();
        // The sort sheet is found by its fragment tag once idling has let the dock's more action
        // show it.
        MyReposActivity.SortBottomSheet sort = (MyReposActivity.SortBottomSheet) repos.getSupportFragmentManager().findFragmentByTag("SortBottomSheet");
        SignInSupport.tap(sort.requireView().findViewById(R.id.sortAlpha));
        SignInSupport.waitFor(() -> texts(repos.binding.recyclerView, R.id.repoName).equals(List.of("alpha", "beta")));

        SignInSupport.tap(repos.binding.btnSearch);
        idle();
        // SEC in upper case matches only beta's description, second, so the search ignores case
        // and looks at descriptions.
        repos.binding.searchView.getEditText().setText("SEC");
        SignInSupport.waitFor(() -> repos.adapter.getItemCount() == 1);
        // Search results appear in their own recycler, apart from the main list.
        assertEquals(List.of("beta"), texts(repos.binding.searchResultsRecycler, R.id.repoName));
        SignInSupport.tap(repos.binding.searchResultsRecycler.getChildAt(0));
        RepositoryContext opened = (RepositoryContext) next(repos, RepoDetailActivity.class).getSerializableExtra("repository");
        // The opened repository travels as a serialized RepositoryContext under the repository
        // extra.
        assertEquals("tester/beta", opened.getOwner() + "/" + opened.getName());
    }

    /** A feed longer than a page, and a page longer than the window: scrolling to the list's end loads the next page, once. */
    @Test
    public void activityFeedLoadsItsNextPageOnScrolling() {
        // With at most 20 items per response and one feed entry per new repository, the 23 entries
        // need two pages: 20, then 3.
        store.api.maxResponseItems = 20;
        for (int i = 0; i < 23; i++) {
            store.addRepo(tester, "repo" + i, "", false);
        }
        ActivitiesActivity activities = open(signIn(), R.id.repoActivitiesCard, ActivitiesActivity.class);
        SignInSupport.waitFor(() -> activities.adapter.getItemCount() == 20);
        // Idling lays out the first page before the scroll, so the scroll has rows to move past.
        idle();
        // A 10,000-pixel scroll reaches the list's end, which loads the next page.
        activities.binding.recyclerView.scrollBy(0, 10_000);
        SignInSupport.waitFor(() -> activities.adapter.getItemCount() == 23);
        // A second scroll to the end must not add anything: the count stays at 23 once the server
        // has no more.
        activities.binding.recyclerView.scrollBy(0, 10_000);
        idle();
        assertEquals(23, activities.adapter.getItemCount());
    }

    @Test
    public void aNewRepositoryIsCreatedAndListed() {
        MyReposActivity repos = open(signIn(), R.id.repoMyReposCard, MyReposActivity.class);
        RepoSupport.dock(repos, repos.binding.btnNewRepository);
        idle();
        // The create sheet is a fragment tagged create_repo, shown by the dock's new-repository
        // entry.
        unnamed.RepoCreateFragment sheet = (unnamed.RepoCreateFragment) repos.getSupportFragmentManager().findFragmentByTag("create_repo");
        sheet.binding.sheet.newRepoName.setText("notes");
        sheet.binding.sheet.newRepoDescription.setText("my notes");
        // The templates' first row says none is chosen; chosen, the repository starts empty.
        SignInSupport.waitFor(() -> sheet.viewModel.gitignores.getValue() != null && sheet.viewModel.licenses.getValue() != null);
        assertEquals(repos.getString(R.string.none), sheet.binding.gitignoreDropdown.getText().toString());
        RepoSupport.pick(sheet.binding.licenseDropdown, repos.getString(R.string.none));
        RepoSupport.scrollTap(sheet.binding.createButton);
        // The list refreshes to show the created repository.
        SignInSupport.waitFor(() -> repos.adapter.getItemCount() == 1);
        // Checked in the server's store: the description arrived, and the repository has no
        // content.
        assertEquals("my notes", store.repo("tester", "notes").description);
        assertTrue(store.repo("tester", "notes").empty);
        assertEquals(List.of("notes"), texts(repos.binding.recyclerView, R.id.repoName));
    }

    @Test
    public void starredAndWatchedRepositoriesAreListed() {
        Store.Repo tools = store.addRepo(ann, "tools", "", false);
        Store.Repo docs = store.addRepo(ann, "docs", "", false);
        store.addRepo(tester, "mine", "", false);
        store.star(tester, tools);
        store.watch(tester, docs);
        MainActivity main = signIn();

        // StarredReposActivity is assigned to MyReposActivity, so the starred screen shares that
        // class's binding and adapter.
        MyReposActivity starred = open(main, R.id.repoStarredCard, StarredReposActivity.class);
        SignInSupport.waitFor(() -> starred.adapter.getItemCount() == 1);
        assertEquals(List.of("tools"), texts(starred.binding.recyclerView, R.id.repoName));
        // The owner's name is shown in the orgName view.
        assertEquals(List.of("ann"), texts(starred.binding.recyclerView, R.id.orgName));
        // New repository is for the user's own list: it is in neither the dock nor its "⋮" menu.
        assertThrows(AssertionError.class, () -> RepoSupport.dock(starred, starred.binding.btnNewRepository));

        MyReposActivity watched = open(main, R.id.repoWatchedCard, WatchedReposActivity.class);
        SignInSupport.waitFor(() -> watched.adapter.getItemCount() == 2);
        // Mine is listed beside docs even though it was never explicitly watched.
        assertEquals(List.of("docs", "mine"), texts(watched.binding.recyclerView, R.id.repoName));
    }

    @Test
    public void mostVisitedCountsOpenedRepositoriesAndResets() {
        store.addRepo(tester, "demo", "", false);
        MainActivity main = signIn();
        MyReposActivity repos = open(main, R.id.repoMyReposCard, MyReposActivity.class);
        SignInSupport.waitFor(() -> repos.adapter.getItemCount() == 1);
        idle();
        // Opening the same repository twice should count two visits.
        SignInSupport.tap(repos.binding.recyclerView.getChildAt(0));
        SignInSupport.tap(repos.binding.recyclerView.getChildAt(0));

        // Position 0 of the home screen's list opens the most-visited screen.
        MostVisitedReposActivity mostVisited = openScreen(main, 0, MostVisitedReposActivity.class);
        SignInSupport.waitFor(() -> mostVisited.binding.recyclerView.getChildCount() == 1);
        assertEquals(List.of("demo"), texts(mostVisited.binding.recyclerView, R.id.repo_name));
        assertEquals(List.of("Visits: 2"), texts(mostVisited.binding.recyclerView, R.id.most_visited));

        // Resetting removes the row entirely and shows the empty layout instead.
        SignInSupport.tap(mostVisited.binding.recyclerView.getChildAt(0).findViewById(R.id.reset_counter));
        SignInSupport.waitFor(() -> mostVisited.binding.recyclerView.getChildCount() == 0);
        assertEquals(View.VISIBLE, mostVisited.binding.layoutEmpty.getRoot().getVisibility());
    }

    @Test
    public void activityFeedShowsWhatHappenedAndOpensCommitAndActor() {
        Store.Repo demo = store.addRepo(tester, "demo", "", false);
        String sha = store.addFile(demo, "main", "README.md", "# Demo\n".getBytes(), "Add readme");
        // The push entry carries its commits as JSON content with Sha1 and Message fields, and the
        // feed reads these to show the commit line.
        store.addActivity(tester, demo, "commit_repo", "main", "{\"Commits\":[{\"Sha1\":\"" + sha + "\",\"Message\":\"Add readme\\n\"}]}");
        store.star(ann, demo);
        ActivitiesActivity activities = open(signIn(), R.id.repoActivitiesCard, ActivitiesActivity.class);
        // Three entries, newest first: ann's star, the push, and the repository's creation.
        SignInSupport.waitFor(() -> activities.adapter.getItemCount() == 3);
        assertEquals(List.of("ann starred tester/demo", "tester pushed to main at tester/demo", "tester created repository tester/demo"),
                texts(activities.binding.recyclerView, R.id.text));

        View push = activities.binding.recyclerView.getChildAt(1);
        // The push details show the first ten characters of the sha and the message without its
        // trailing newline.
        assertEquals(sha.substring(0, 10) + " Add readme", ((TextView) push.findViewById(R.id.type_details)).getText().toString());
        SignInSupport.tap(push.findViewById(R.id.type_details));
        // Tapping the commit opens the repository screen, which then starts the commit screen.
        // Each intent is built into its activity in turn.
        RepoDetailActivity repo = Robolectric.buildActivity(RepoDetailActivity.class, next(activities, RepoDetailActivity.class)).setup().get();
        SignInSupport.waitFor(() -> shadowOf(repo).peekNextStartedActivity() != null);
        CommitDetailActivity commit = Robolectric.buildActivity(CommitDetailActivity.class, next(repo, CommitDetailActivity.class)).setup().get();
        CommitDetailsFragment shown = (CommitDetailsFragment) commit.getSupportFragmentManager().getFragments().get(0);
        SignInSupport.waitFor(() -> sha.substring(0, 10).equals(shown.binding.commitSha.getText().toString()));
        assertEquals("Add readme", shown.binding.commitSubject.getText().toString());

        // Row 0 is ann's star, so its avatar opens ann's profile.
        SignInSupport.tap(activities.binding.recyclerView.getChildAt(0).findViewById(R.id.user_avatar));
        assertEquals("ann", next(activities, ProfileActivity.class).getStringExtra("username"));
    }

    @Test
    public void bookmarksAreListedSearchedOpenedAndRemoved() {
        MainActivity main = signIn();
        // As the pull requests and wiki tabs' menus bookmark their tab.
        Marker.toggleBookmark(main, "repo", "tester", "demo", "pulls", null, null, "Pull requests", server.url() + "tester/demo/pulls");
        Marker.toggleBookmark(main, "repo", "tester", "demo", "wiki", null, null, "Wiki", server.url() + "tester/demo/wiki");
        BookmarksActivity bookmarks = openScreen(main, 1, BookmarksActivity.class);
        SignInSupport.waitFor(() -> bookmarks.binding.bookmarksList.getChildCount() == 2);
        // Wiki, bookmarked last, is listed first.
        assertEquals(List.of("Wiki", "Pull requests"), texts(bookmarks.binding.bookmarksList, R.id.bookmarkTitle));
        assertEquals(false, bookmarks.binding.btnDeleteAll.isShown());

        SignInSupport.tap(bookmarks.binding.btnSearch);
        idle();
        BookmarksActivity.SearchBottomSheet search = (BookmarksActivity.SearchBottomSheet) bookmarks.getSupportFragmentManager().findFragmentByTag("bookmarkSearch");
        ((TextView) search.requireView().findViewById(R.id.search_input)).setText("pull");
        SignInSupport.tap(search.requireView().findViewById(R.id.btn_search));
        SignInSupport.waitFor(() -> bookmarks.binding.bookmarksList.getChildCount() == 1);
        // Tapping the card opens the repository screen at the bookmarked section, given by
        // goToSectionType.
        SignInSupport.tap(bookmarks.binding.bookmarksList.getChildAt(0).findViewById(R.id.card_view));
        assertEquals("pulls", next(bookmarks, RepoDetailActivity.class).getStringExtra("goToSectionType"));

        SignInSupport.tap(bookmarks.binding.bookmarksList.getChildAt(0).findViewById(R.id.btnRemove));
        // Removing the only search result hides the list. The bookmark is then confirmed gone from
        // storage too.
        SignInSupport.waitFor(() -> bookmarks.binding.bookmarksList.getVisibility() == View.GONE);
        assertEquals(false, Marker.isBookmarked(main, "repo", "tester", "demo", "pulls", null));
    }

    /** Signs in on the sign-in screen and opens the home screen it leads to. */
    private MainActivity signIn() {
        return SignInSupport.openMain(server.url(), token);
    }

    /** Taps the home screen's view and opens the screen it starts. */
    private static <T extends Activity> T open(MainActivity main, int viewId, Class<T> screen) {
        // The card is brought into view before the tap, then the screen is built from the intent
        // MainActivity started for that class.
        RepoSupport.scrollTap(main.findViewById(viewId));
        return Robolectric.buildActivity(screen, next(main, screen)).setup().get();
    }

    /** Taps the position'th entry of the home screen's list of screens and opens that screen. */
    private static <T extends Activity> T openScreen(MainActivity main, int position, Class<T> screen) {
        RecyclerView list = main.findViewById(R.id.mainScreensRecyclerView);
        RepoSupport.scrollTap(((ViewGroup) list.getChildAt(0).findViewById(R.id.itemContainer)).getChildAt(position));
        return Robolectric.buildActivity(screen, next(main, screen)).setup().get();
    }
}
