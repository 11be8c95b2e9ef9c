/*
 * Exercises the explore screen, reached from the home screen, against the stub server. The first
 * test lists all repositories, then applies a search sheet query with descriptions included and
 * stars as the order. It expects only the two matching repositories, the starred one first. The
 * second test lists and searches users, then opens the listed issue and checks the extras handed
 * to IssueDetailActivity. The helpers read texts from the shown tab's rows, waiting until the list
 * has any.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.ExploreUsersFragment;
import unnamed.RepoSearchFragment;
import unnamed.Repository2;

/** The explore screen: repositories with the search sheet's filters and order, users, issues. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    private final String token = server.addUser("tester", "Test User", "tester@example.com", false);
    private final Store.User tester = store.user("tester");
    /**
     * A second owner and user, so both the repository list and the user search have more than one
     * candidate.
     */
    private final Store.User ann = store.addUser("ann", "Ann Smith", "ann@example.com", false);

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void repositoriesAreSearchedWithFiltersAndOrder() {
        store.addRepo(tester, "alpha", "a tool for parsing", false);
        // Beta gets ann's star, which puts it before alpha once the list is sorted by stars.
        store.star(ann, store.addRepo(ann, "beta", "parser", false));
        store.addRepo(ann, "gamma", "", false);
        ExploreActivity explore = openExplore();
        RepoSearchFragment repos = (RepoSearchFragment) explore.current;
        SignInSupport.waitFor(() -> names(repos).equals(List.of("alpha", "beta", "gamma")));

        RepoSupport.dock(explore, explore.binding.btnDockSearch);
        Dialog sheet = RepoSupport.sheet();
        ((TextView) sheet.findViewById(R.id.searchQueryEdit)).setText("pars");
        SignInSupport.tap(sheet.findViewById(R.id.includeDescChip));
        SignInSupport.tap(sheet.findViewById(R.id.sortStars));
        RepoSupport.scrollTap(sheet.findViewById(R.id.btnApply));
        SignInSupport.waitFor(() -> names(repos).equals(List.of("beta", "alpha")));
        // The rows on screen must show the same order as the adapter's data.
        assertEquals(List.of("beta", "alpha"), rows(R.id.repoName, explore));
    }

    private static List<String> names(RepoSearchFragment repos) {
        return repos.adapter.items.stream().map(Repository2::getName).toList();
    }

    @Test
    public void usersAndIssuesAreFound() {
        store.addUser("bob", "Bob", "bob@example.com", false);
        store.addIssue(store.addRepo(ann, "beta", "", false), ann, "Crash on start", "", false, null, null);
        ExploreActivity explore = openExplore();

        RepoSupport.dock(explore, explore.binding.btnNavUsers);
        ExploreUsersFragment users = (ExploreUsersFragment) explore.current;
        // Three users: tester, ann and bob.
        SignInSupport.waitFor(() -> users.adapter.getItemCount() == 3);
        // The first row shows tester's full name.
        assertEquals("Test User", rows(R.id.userNameTv, explore).get(0));
        RepoSupport.dock(explore, explore.binding.btnDockSearch);
        users.binding.searchView.setText("ann");
        // The search is submitted through the editor's search action, as the keyboard would.
        users.binding.searchView.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignInSupport.waitFor(() -> users.adapter.getItemCount() == 1);
        // The single result is checked on the view model's data, by login.
        assertEquals("ann", users.viewModel.users.getValue().get(0).getLogin());

        RepoSupport.dock(explore, explore.binding.btnNavIssues);
        // An issue row's title view combines owner/repository, number and title.
        assertEquals(List.of("ann/beta #1 Crash on start"), rows(R.id.issueTitle, explore));
        SignInSupport.tap(list(explore).getChildAt(0));
        Intent issue = shadowOf(explore).getNextStartedActivity();
        assertEquals(IssueDetailActivity.class.getName(), issue.getComponent().getClassName());
        assertEquals("beta", issue.getStringExtra("repo"));
        // The default of 0 makes a missing extra fail against 1.
        assertEquals(1, issue.getIntExtra("issueNumber", 0));
    }

    /** Signs in and opens the explore screen, the third entry of the home screen's first list. */
    private ExploreActivity openExplore() {
        MainActivity main = SignInSupport.openMain(server.url(), token);
        // Half a second of main-looper time lets the home screen's lists fill before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView screens = main.findViewById(R.id.mainScreensRecyclerView);
        SignInSupport.tap(((ViewGroup) screens.getChildAt(0).findViewById(R.id.itemContainer)).getChildAt(2));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExploreActivity.class.getName(), intent.getComponent().getClassName());
        // The tap only yields an intent; the explore activity is built from it here.
        return Robolectric.buildActivity(ExploreActivity.class, intent).setup().get();
    }

    private static RecyclerView list(ExploreActivity explore) {
        return explore.current.requireView().findViewById(R.id.recyclerView);
    }

    /** The texts of the given view in the shown tab's rows, once there are some. */
    private static List<String> rows(int viewId, ExploreActivity explore) {
        RecyclerView list = list(explore);
        SignInSupport.waitFor(() -> {
            // Each poll advances the main looper 100 ms, so data arriving in the background gets
            // bound into rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getChildCount() > 0;
        });
        List<String> texts = new ArrayList<>();
        // Only children currently laid out are read, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }
}
