package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.RepoDetailFragment;

/** A repository's screen, opened from the home screen's list of the user's repositories (J14). */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    private final String token = server.addUser("tester", "Test User", "tester@example.com", false);
    private final Store.User tester = store.user("tester");
    private final Store.Repo demo = store.addRepo(tester, "demo", "A demo", false);

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void infoShowsTheRepositoryItsReadmeLanguagesTopicsAndStarAndWatchState() {
        store.addFile(demo, "main", "README.md", "# Demo\n\nSee [docs](https://example.org/docs).".getBytes(StandardCharsets.UTF_8), "Add readme");
        store.addFile(demo, "main", "src/Main.java", "class Main {}\n".getBytes(StandardCharsets.UTF_8), "Add code");
        store.addFile(demo, "main", "tool.py", "x = 1\n".getBytes(StandardCharsets.UTF_8), "Add tool");
        demo.topics.add("android");
        store.star(tester, demo);
        RepoDetailActivity repo = openRepo();
        SignInSupport.waitFor(() -> info(repo) != null && info(repo).binding.repoFileContents.getAdapter() != null);
        RepoDetailFragment info = info(repo);
        assertEquals("demo", info.binding.repoMetaName.getText().toString());
        assertEquals("A demo", info.binding.repoMetaDescription.getText().toString());
        assertEquals("1", info.binding.repoMetaStars.getText().toString());
        assertEquals("main", info.binding.repoMetaDefaultBranch.getText().toString());
        assertEquals("android", ((TextView) info.binding.repoTopicsChipGroup.getChildAt(0)).getText().toString());
        assertEquals("Java 70.0%, Python 30.0%", info.binding.languagesStatistic.getContentDescription().toString());
        assertTrue(repo.binding.btnStar.isChecked());
        // The owner watches the repository made.
        assertTrue(repo.binding.btnWatch.isChecked());
        idle();
        RecyclerView readme = info.binding.repoFileContents;
        assertEquals("Demo", ((TextView) readme.getChildAt(0)).getText().toString());
    }

    /** Signs in, opens the home screen's "my repositories" and there the repository demo. */
    private RepoDetailActivity openRepo() {
        LoginActivity login = SignInSupport.openSignIn();
        SignInSupport.signIn(login, server.url(), token);
        SignInSupport.waitFor(login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.repoMyReposCard).performClick();
        MyReposActivity repos = Robolectric.buildActivity(MyReposActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SignInSupport.waitFor(() -> repos.adapter.getItemCount() == 1);
        idle();
        repos.binding.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(repos).getNextStartedActivity();
        return Robolectric.buildActivity(RepoDetailActivity.class, intent).setup().get();
    }

    private static RepoDetailFragment info(RepoDetailActivity repo) {
        return (RepoDetailFragment) repo.getSupportFragmentManager().findFragmentByTag("info");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
