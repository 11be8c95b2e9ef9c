/*
 * Robolectric tests of a repository's own screen against a ForgeServer stub whose Store each test
 * seeds before opening it through RepoSupport.openRepo with the server URL and token. Most checks
 * read the info fragment, found through the fragment tag "info", and the star and watch buttons of
 * the activity's binding. Data loads asynchronously, so tests wait for views to be attached and
 * filled before asserting, and idle so that rows are laid out. Link tests depend on the
 * app_url_prompt setting, which decides whether README links open straight away or ask first.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.zenrebex.gitnex.activities.RepoSupport.idle;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import io.noties.markwon.image.AsyncDrawableSpan;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.AppDatabaseSettings;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.FilesFragment;
import unnamed.RepoDetailFragment;
import unnamed.RepoMenuController;

/**
 * A repository's screen, opened from the home screen's list of the user's repositories: info
 *, star, watch, README links, the repository menu.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    /**
     * One server and one seeded repository per test instance, as JUnit builds a new instance for
     * each test.
     */
    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    private final String token = server.addUser("tester", "Test User", "tester@example.com", false);
    private final Store.User tester = store.user("tester");
    private final Store.Repo demo = store.addRepo(tester, "demo", "A demo", false);

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void infoShowsTheRepositoryItsReadmeLanguagesTopicsAndStarAndWatchState() {
        // Three files give the README to render and two source files for the language statistics.
        store.addFile(demo, "main", "README.md", "# Demo\n\nSee [docs](https://example.org/docs).".getBytes(StandardCharsets.UTF_8), "Add readme");
        store.addFile(demo, "main", "src/Main.java", "class Main {}\n".getBytes(StandardCharsets.UTF_8), "Add code");
        store.addFile(demo, "main", "tool.py", "x = 1\n".getBytes(StandardCharsets.UTF_8), "Add tool");
        demo.topics.add("android");
        store.star(tester, demo);
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        // The info fragment and its README adapter appear only after the repository loads, so both
        // are polled for.
        SignInSupport.waitFor(() -> info(repo) != null && info(repo).binding.repoFileContents.getAdapter() != null);
        RepoDetailFragment info = info(repo);
        assertEquals("demo", info.binding.repoMetaName.getText().toString());
        // The description is filled in after the name, so it is waited for rather than asserted
        // straight away.
        SignInSupport.waitFor(() -> "A demo".equals(info.binding.repoMetaDescription.getText().toString()));
        // The one star is the one given by the signed-in user above.
        assertEquals(repo.getString(R.string.repoStarsCount, 1), info.binding.repoMetaStars.getText().toString());
        assertEquals("main", info.binding.repoMetaDefaultBranch.getText().toString());
        // These small files together are reported as 1 KiB.
        assertEquals(repo.getString(R.string.repoSizeKib, 1L), info.binding.repoMetaSize.getText().toString());
        assertEquals("android", ((TextView) info.binding.repoTopicsChipGroup.getChildAt(0)).getText().toString());
        // The statistics are read from the content description, one percentage with one decimal
        // per language.
        assertEquals("Java 70.0%, Python 30.0%", info.binding.languagesStatistic.getContentDescription().toString());
        assertTrue(repo.binding.btnStar.isChecked());
        // The owner watches the repository made.
        assertTrue(repo.binding.btnWatch.isChecked());
        idle();
        RecyclerView readme = info.binding.repoFileContents;
        // The heading is rendered without its '#' marker.
        assertEquals("Demo", ((TextView) readme.getChildAt(0)).getText().toString());
    }

    @Test
    public void aReadmeOrgIsShownWhenThereIsNoReadmeMd() {
        // With no README.md, the README.org file is shown instead.
        store.addFile(demo, "main", "README.org", "Org readme".getBytes(StandardCharsets.UTF_8), "Add readme");
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        SignInSupport.waitFor(() -> {
            // Idling on every poll lets the rows be laid out as soon as the README arrives.
            idle();
            return info(repo) != null && info(repo).binding.repoFileContents.getChildCount() > 0;
        });
        assertEquals("Org readme", ((TextView) info(repo).binding.repoFileContents.getChildAt(0)).getText().toString());
    }

    @Test
    public void starAndUnstar() {
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        SignInSupport.waitFor(() -> info(repo) != null);
        SignInSupport.tap(repo.binding.btnStar);
        // Waiting on the count text as well as the check state makes sure the repository was
        // reloaded after the star.
        SignInSupport.waitFor(() -> repo.binding.btnStar.isChecked() && repo.getString(R.string.repoStarsCount, 1).equals(info(repo).binding.repoMetaStars.getText().toString()));
        assertTrue(demo.starsCount == 1);
        // The button text joins the action it offers with the current count.
        assertEquals("Unstar 1", repo.binding.btnStar.getText().toString());
        SignInSupport.tap(repo.binding.btnStar);
        SignInSupport.waitFor(() -> !repo.binding.btnStar.isChecked() && repo.getString(R.string.repoStarsCount, 0).equals(info(repo).binding.repoMetaStars.getText().toString()));
        assertEquals(0, demo.starsCount);
        assertEquals("Star 0", repo.binding.btnStar.getText().toString());
    }

    @Test
    public void watchAndUnwatch() {
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        // Starts checked because the owner watches their own repository.
        SignInSupport.waitFor(() -> repo.binding.btnWatch.isChecked());
        SignInSupport.tap(repo.binding.btnWatch);
        SignInSupport.waitFor(() -> !repo.binding.btnWatch.isChecked());
        assertEquals(0, demo.watchersCount);
        assertEquals(repo.getString(R.string.unWatchRepositorySuccess), ShadowToast.getTextOfLatestToast());
        assertEquals(repo.getString(R.string.repoWatchersCount, 0), info(repo).binding.repoMetaWatchers.getText().toString());
        assertEquals("Watch 0", repo.binding.btnWatch.getText().toString());
        SignInSupport.tap(repo.binding.btnWatch);
        SignInSupport.waitFor(() -> repo.binding.btnWatch.isChecked());
        assertEquals(1, demo.watchersCount);
        assertEquals(repo.getString(R.string.repoWatchersCount, 1), info(repo).binding.repoMetaWatchers.getText().toString());
        assertEquals("Unwatch 1", repo.binding.btnWatch.getText().toString());
    }

    @Test
    public void readmeLinksOpenOrAskFirstAndCopy() {
        store.addFile(demo, "main", "README.md", "See [docs](https://example.org/docs)".getBytes(StandardCharsets.UTF_8), "Add readme");
        demo.description = "By [us](https://example.org/us)";
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        SignInSupport.waitFor(() -> info(repo) != null && info(repo).binding.repoFileContents.getAdapter() != null);
        idle();
        TextView readme = (TextView) info(repo).binding.repoFileContents.getChildAt(0);
        ClickableSpan link = ((Spanned) readme.getText()).getSpans(0, readme.length(), ClickableSpan.class)[0];
        // With the setting at its default, the link opens at once, as a started intent carrying
        // the URL.
        link.onClick(readme);
        assertEquals("https://example.org/docs", shadowOf(repo.getApplication()).getNextStartedActivity().getDataString());

        // With app_url_prompt set to "true", the same link shows a dialog with the URL first.
        AppDatabaseSettings.updateSettingsValue(repo, "true", "app_url_prompt");
        link.onClick(readme);
        idle();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("https://example.org/docs", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The neutral button copies the URL instead of opening it.
        SignInSupport.tap(prompt.getButton(AlertDialog.BUTTON_NEUTRAL));
        idle();
        ClipboardManager clipboard = (ClipboardManager) repo.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/docs", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The description's links always ask first.
        TextView description = info(repo).binding.repoMetaDescription;
        SignInSupport.waitFor(() -> "By us".equals(description.getText().toString()));
        ((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class)[0].onClick(description);
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("https://example.org/us", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the URL.
        SignInSupport.tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        idle();
        assertEquals("https://example.org/us", shadowOf(repo.getApplication()).getNextStartedActivity().getDataString());

        // The menu's "Open in browser" asks as the links do.
        RepoSupport.menu(repo, repo.getString(R.string.openWebRepo));
        idle();
        assertEquals(demo.htmlUrl, ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void menuOffersTheSectionsActionsAndOpensASection() {
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        SignInSupport.waitFor(() -> info(repo) != null);
        // The menu's title shows owner/name.
        RepoMenuController menu = RepoSupport.openMenu(repo);
        assertEquals("tester/demo", menu.binding.repoNameTitle.getText().toString());
        // The copy-URL card copies the repository's web URL.
        RepoSupport.scrollTap(RepoSupport.card(menu, repo.getString(R.string.copyUrlText)));
        ClipboardManager clipboard = (ClipboardManager) repo.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(demo.htmlUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        RepoSupport.menu(repo, repo.getString(R.string.tabTextFiles));
        // The Files section shows the files fragment and checks the Files tab.
        assertTrue(files(repo).isVisible());
        assertTrue(repo.binding.tabFiles.isChecked());
    }

    @Test
    public void eachReadmeTakesItsImagesFromItsOwnRepository() {
        // Both repositories get the same relative image path, so only the base of the image URL
        // tells their READMEs apart.
        byte[] readme = "![logo](logo.png)".getBytes(StandardCharsets.UTF_8);
        store.addFile(demo, "main", "README.md", readme, "Add readme");
        store.addFile(store.addRepo(tester, "tools", "", false), "main", "README.md", readme, "Add readme");
        MainActivity main = SignInSupport.openMain(server.url(), token);
        RepoSupport.scrollTap(main.findViewById(R.id.repoMyReposCard));
        MyReposActivity repos = Robolectric.buildActivity(MyReposActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Both repositories are listed before either row is tapped.
        SignInSupport.waitFor(() -> repos.adapter.getItemCount() == 2);
        idle();
        for (int row = 0; row < 2; row++) {
            SignInSupport.tap(repos.binding.recyclerView.getChildAt(row));
            RepoDetailActivity repo = Robolectric.buildActivity(RepoDetailActivity.class, shadowOf(repos).getNextStartedActivity()).setup().get();
            SignInSupport.waitFor(() -> info(repo) != null && info(repo).binding.repoFileContents.getChildCount() > 0);
            TextView shown = (TextView) info(repo).binding.repoFileContents.getChildAt(0);
            AsyncDrawableSpan image = ((Spanned) shown.getText()).getSpans(0, shown.length(), AsyncDrawableSpan.class)[0];
            // The repository's name is read from the screen, so the check holds whichever row
            // comes first.
            String name = info(repo).binding.repoMetaName.getText().toString();
            // The image URL must resolve against this repository's raw files on main; the
            // destination is given as the failure message.
            assertTrue(image.getDrawable().getDestination(), image.getDrawable().getDestination().endsWith("/tester/" + name + "/raw/branch/main/logo.png"));
        }
    }

    private static FilesFragment files(RepoDetailActivity repo) {
        // Null until the Files section has been opened.
        return (FilesFragment) repo.getSupportFragmentManager().findFragmentByTag("files");
    }

    private static RepoDetailFragment info(RepoDetailActivity repo) {
        // Null until the screen has added its info fragment, which is why the tests poll for it.
        return (RepoDetailFragment) repo.getSupportFragmentManager().findFragmentByTag("info");
    }
}
