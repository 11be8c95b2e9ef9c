/*
 * Opens forge web links in DeepLinksActivity as ACTION_VIEW intents, the way Android delivers
 * them, and builds whatever screen it starts. For links to the signed-in server, the first test
 * checks that issue, comment, pull request files, folder and file links each reach their screen
 * with the expected content. It also checks that a server link outside these lands on
 * MainActivity. For another host's link, the second test checks that adding an account is offered
 * and that open-in-browser copies the link to the clipboard. It also checks that adding an account
 * prefills the host on the sign-in screen. The field initializers give every test a signed-up
 * tester owning a repository named alpha.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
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

import unnamed.DiffFilesFragment;
import unnamed.FileViewerFragment;
import unnamed.FilesFragment;

/** Forge web links opened in the app, as Android hands them to it. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksTest {

    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    /**
     * Adding the user returns the token that signIn later uses. The store's record for tester is
     * looked up afterwards.
     */
    private final String token = server.addUser("tester", "Tester", "tester@example.com", false);
    private final Store.User tester = store.user("tester");
    private final Store.Repo alpha = store.addRepo(tester, "alpha", "", false);

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void linksOfTheSignedInInstanceOpenTheirScreens() {
        store.addFile(alpha, "main", "docs/run.py", "print(1)\n".getBytes(StandardCharsets.UTF_8), "Add run.py");
        store.addFile(alpha, "main", "docs/setup.py", "x = 2\n".getBytes(StandardCharsets.UTF_8), "Add setup.py");
        // Branch fix gets one file that main lacks, so the pull request from fix into main shows a
        // single changed file.
        store.addFile(alpha, "fix", "fix.txt", "fixed\n".getBytes(StandardCharsets.UTF_8), "Fix it");
        Store.Issue issue = store.addIssue(alpha, tester, "Crash on start", "", false, null, null);
        Store.Issue pull = store.addIssue(alpha, tester, "Fix the crash", "", true, "fix", "main");
        // Twelve filler comments push the linked comment far enough down that showing it needs a
        // scroll.
        for (int i = 0; i < 12; i++) {
            server.issues().addComment(pull, tester, "Note " + i);
        }
        String comment = server.issues().addComment(pull, tester, "Ready").htmlUrl;
        signIn();

        IssueDetailActivity issueScreen = Robolectric.buildActivity(IssueDetailActivity.class, follow(issue.htmlUrl)).setup().get();
        SignInSupport.waitFor(() -> "Crash on start".contentEquals(issueScreen.binding.header.issueTitle.getText()));

        // The comment's link shows the pull request scrolled to that comment (the last of 13).
        PullRequestDetailActivity pullScreen = Robolectric.buildActivity(PullRequestDetailActivity.class, follow(comment)).setup().get();
        SignInSupport.waitFor(() -> {
            RepoSupport.idle();
            // Position 12 is the thirteenth row, the linked comment. It must exist and be visible
            // on screen, which shows that the screen scrolled to it.
            View ready = pullScreen.binding.recyclerView.getLayoutManager().findViewByPosition(12);
            return "Fix the crash".contentEquals(pullScreen.binding.header.issueTitle.getText()) && ready != null && ready.getGlobalVisibleRect(new Rect());
        });
        PullRequestDetailActivity filesLink = Robolectric.buildActivity(PullRequestDetailActivity.class, follow(pull.htmlUrl + "/files")).setup().get();
        // The files link opens the pull request screen, which in turn starts the diff screen. That
        // second intent is built into its activity here.
        PullRequestDiffActivity diff = Robolectric.buildActivity(PullRequestDiffActivity.class, SignInSupport.next(filesLink, PullRequestDiffActivity.class)).setup().get();
        DiffFilesFragment files = (DiffFilesFragment) diff.getSupportFragmentManager().findFragmentByTag("files");
        SignInSupport.waitFor(() -> files.adapter.getItemCount() == 1);
        // Only fix.txt differs between fix and main.
        assertEquals(List.of("fix.txt"), RepoSupport.texts((RecyclerView) files.binding.second, R.id.fileName));

        // A folder link opens the repository screen with its files tab listing that folder's two
        // entries.
        FilesFragment folder = files(follow(alpha.htmlUrl + "/src/branch/main/docs"));
        SignInSupport.waitFor(() -> names(folder).equals(List.of("run.py", "setup.py")));
        FilesFragment file = files(follow(alpha.htmlUrl + "/src/branch/main/docs/setup.py"));
        // A file link adds a FILE_VIEWER child fragment. Its highlighted code is then polled until
        // it equals the file's content.
        SignInSupport.waitFor(() -> file.getChildFragmentManager().findFragmentByTag("FILE_VIEWER") != null);
        SignInSupport.waitFor(() -> "x = 2\n".equals(((FileViewerFragment) file.getChildFragmentManager().findFragmentByTag("FILE_VIEWER"))
                .binding.syntaxHighlightedCode.getContent()));

        // Only the target class is checked here, as the started intent is never built into an
        // activity.
        assertEquals(MainActivity.class.getName(), follow(server.url() + "explore/repos").getComponent().getClassName());
    }

    @Test
    public void aLinkOfAnotherInstanceOffersANewAccountOrIsCopied() {
        signIn();
        // A host that differs from the stub server's, so the link matches no signed-in account.
        String link = "https://forge.example.org/ann/beta/issues/3";
        DeepLinksActivity links = open(link);
        assertEquals(View.VISIBLE, links.binding.addNewAccountFrame.getVisibility());
        SignInSupport.tap(links.binding.openInBrowser);
        ClipboardManager clipboard = (ClipboardManager) links.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A second links screen is opened for the add-account choice, since the first was used for
        // the browser choice.
        DeepLinksActivity again = open(link);
        SignInSupport.tap(again.binding.addNewAccount);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // The instance field gets the bare host, without scheme or path.
        assertEquals("forge.example.org", login.binding.instanceUrl.getText().toString());
    }

    private void signIn() {
        LoginActivity login = SignInSupport.openSignIn();
        SignInSupport.signIn(login, server.url(), token);
        SignInSupport.waitFor(login::isFinishing);
    }

    private static DeepLinksActivity open(String link) {
        return Robolectric.buildActivity(DeepLinksActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    /** The screen that the app opens for the link. */
    private static Intent follow(String link) {
        // The links screen finishes after starting its target. The started intent is returned, and
        // the caller decides whether to build it.
        DeepLinksActivity links = open(link);
        SignInSupport.waitFor(links::isFinishing);
        return shadowOf(links).getNextStartedActivity();
    }

    private static FilesFragment files(Intent repoScreen) {
        RepoDetailActivity repo = Robolectric.buildActivity(RepoDetailActivity.class, repoScreen).setup().get();
        // The files fragment is added after setup, so it is polled for by its tag.
        SignInSupport.waitFor(() -> repo.getSupportFragmentManager().findFragmentByTag("files") != null);
        return (FilesFragment) repo.getSupportFragmentManager().findFragmentByTag("files");
    }

    private static List<String> names(FilesFragment files) {
        List<String> names = new ArrayList<>();
        // Names come from the adapter's items rather than the bound rows, so entries outside the
        // window still count.
        files.adapter.items.forEach(item -> names.add(item.getName()));
        return names;
    }
}
