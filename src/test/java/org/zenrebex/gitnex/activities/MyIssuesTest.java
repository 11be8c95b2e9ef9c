/*
 * Signs in a user who opened two issues and is mentioned in a third, then opens the my-issues
 * screen from the home card. It checks the default list, a text search, a chip in the filter
 * dialog and opening an issue. The static signIn helper here is also used by MyPullRequestsTest.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

/** The signed-in user's issues from the home screen's card: filtered, searched, opened. */
@RunWith(RobolectricTestRunner.class)
public class MyIssuesTest {

    private final ForgeServer server = ForgeServer.http().start();

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    /**
     * Opens MainActivity signed in with the given token, then advances the main looper 500 ms so
     * the home screen's first loads settle before the caller taps anything.
     */
    static MainActivity signIn(ForgeServer server, String token) {
        MainActivity main = SignInSupport.openMain(server.url(), token);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    @Test
    public void myIssuesAreFilteredSearchedAndOpened() {
        String token = server.addUser("tester", "Tester", "tester@example.com", false);
        server.addUser("ann", "Ann", "ann@example.com", false);
        Store store = server.store();
        Store.Repo alpha = store.addRepo(store.user("ann"), "alpha", "", false);
        store.addIssue(alpha, store.user("tester"), "Crash on start", "", false, null, null);
        store.addIssue(alpha, store.user("tester"), "Slow search", "", false, null, null);
        store.addIssue(alpha, store.user("ann"), "The docs", "@tester can you write them?", false, null, null);

        MainActivity main = signIn(server, token);
        RepoSupport.scrollTap(main.findViewById(R.id.repoMyIssuesCard));
        MyIssuesActivity screen = Robolectric.buildActivity(MyIssuesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The default list holds the two issues tester opened; ann's issue that mentions tester is
        // left out.
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 2);

        screen.binding.searchView.getEditText().setText("slow");
        screen.binding.searchView.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 1);
        assertEquals("Slow search", screen.issues.get(0).getTitle());

        // The query is cleared directly so the reload after the filter change is not narrowed to
        // "slow".
        screen.searchQuery = "";
        SignInSupport.tap(screen.binding.btnMore);
        shadowOf(Looper.getMainLooper()).idle();
        SignInSupport.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.chipCreatedByMe));
        // Issue 3 is ann's issue whose body mentions @tester, and loadParam shows that the chip
        // with this id switched the load to mentions.
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 1 && screen.issues.get(0).getNumber() == 3);
        assertEquals("mentioned", screen.loadParam);

        // RecyclerView creates row views only once laid out, so the list is measured and laid out
        // by hand at 1000×2000 before row 0 is tapped.
        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 1000, 2000);
        SignInSupport.tap(screen.binding.recyclerView.getChildAt(0));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(IssueDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("issueNumber", 0));
        assertEquals("ann", opened.getStringExtra("owner"));
    }
}
