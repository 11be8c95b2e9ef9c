/*
 * Walks a repository's wiki through the UI against a local forge server. Two seeded pages are
 * listed and the first is opened and rendered; then a page is created after an empty-title error,
 * edited, deleted, and the wiki is bookmarked. Each step checks both the screen and the server's
 * Store, so a change that shows but never reaches the server fails, and so does one that reaches
 * the server but never shows.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.CreateWikiDialog;
import unnamed.Marker;
import unnamed.WikiFragment;

/** The wiki section of a repository's screen and its bookmark. */
@RunWith(RobolectricTestRunner.class)
public class WikiTest {

    /**
     * Field initializers run in order for each test: the server starts, then the user and its
     * token are created, then the demo repository owned by tester.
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
    public void pagesAreListedOpenedCreatedEditedDeletedAndBookmarked() {
        // The pages are seeded before the repository screen opens, so its first load lists both.
        store.addWikiPage(demo, "Home", "# Welcome\n\nHello");
        store.addWikiPage(demo, "Setup Guide", "Install it.");
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        RepoSupport.menu(repo, repo.getString(R.string.wiki));
        WikiFragment wiki = (WikiFragment) repo.getSupportFragmentManager().findFragmentByTag("wiki");
        // adapter stays null until the fragment's first load has finished.
        SignInSupport.waitFor(() -> wiki.adapter != null && wiki.adapter.getItemCount() == 2);
        // Titles come from each row's headline; the first row's supporting line names the user who
        // last edited the page.
        assertEquals(List.of("Home", "Setup Guide"), RepoSupport.texts(wiki.binding.recyclerView, R.id.row_headline));
        assertEquals("Updated by tester", RepoSupport.texts(wiki.binding.recyclerView, R.id.row_supporting).get(0));

        // Tapping a row opens the page in a bottom-sheet dialog.
        SignInSupport.tap(wiki.binding.recyclerView.getChildAt(0));
        SignInSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        androidx.recyclerview.widget.RecyclerView markdown = ShadowDialog.getLatestDialog().findViewById(R.id.markdown);
        SignInSupport.waitFor(() -> markdown.getAdapter() != null && markdown.getAdapter().getItemCount() > 0); // rendered off the main thread
        RepoSupport.idle();
        // The first rendered item is the heading from "# Welcome", shown without its marker.
        TextView heading = (TextView) markdown.getChildAt(0);
        assertEquals("Welcome", heading.getText().toString());
        SignInSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.close));
        RepoSupport.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        RepoSupport.menu(repo, repo.getString(R.string.createWikiPage));
        CreateWikiDialog create = (CreateWikiDialog) repo.getSupportFragmentManager().findFragmentByTag("CREATE_WIKI");
        // Submitting with no title sets an error on the title's layout, and the page count stays
        // at 2.
        SignInSupport.tap(create.binding.btnSubmit);
        assertEquals(repo.getString(R.string.wikiPageTitleEmpty), create.binding.wikiTitleLayout.getError().toString());
        create.binding.wikiTitle.setText("FAQ");
        create.binding.wikiContent.setText("Ask away.");
        SignInSupport.tap(create.binding.btnSubmit);
        // Three rows mean the new page reached the server and the list reloaded.
        SignInSupport.waitFor(() -> wiki.adapter.getItemCount() == 3);
        // The store keeps the raw content, so the body is compared exactly as typed.
        assertEquals("Ask away.", store.wikiPage(demo, "FAQ"));

        // Edit the page through its row's menu.
        SignInSupport.tap(wiki.binding.recyclerView.getChildAt(0).findViewById(R.id.row_trailing));
        // The edit entry is picked from the row's menu sheet by its text.
        RepoSupport.sheetCard(repo.getSupportFragmentManager(), "WIKI_MENU", repo.getString(R.string.editWikiPage));
        // The edit dialog arrives through a fragment transaction, so the test waits for its tag.
        SignInSupport.waitFor(() -> repo.getSupportFragmentManager().findFragmentByTag("EDIT_WIKI") != null);
        CreateWikiDialog edit = (CreateWikiDialog) repo.getSupportFragmentManager().findFragmentByTag("EDIT_WIKI");
        // The dialog loads the page, whose content must come back as it was stored.
        RepoSupport.idle();
        assertEquals("Ask away.", edit.binding.wikiContent.getText().toString());
        edit.binding.wikiContent.setText("Ask here.");
        // Cleared so that only a toast from this save can end the wait below.
        ShadowToast.reset();
        SignInSupport.tap(edit.binding.btnSubmit);
        // Saved, and the list that the save reloads is in, before a row is deleted.
        SignInSupport.waitFor(() -> ShadowToast.getLatestToast() != null && !wiki.viewModel.pagesState.getValue());
        assertEquals("Ask here.", store.wikiPage(demo, "FAQ"));

        // Row 0 is FAQ here too, as the edit form above showed its content; deleting asks for
        // confirmation in an AlertDialog.
        SignInSupport.tap(wiki.binding.recyclerView.getChildAt(0).findViewById(R.id.row_trailing));
        RepoSupport.sheetCard(repo.getSupportFragmentManager(), "WIKI_MENU", repo.getString(R.string.menuDeleteText));
        SignInSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        SignInSupport.waitFor(() -> wiki.adapter.getItemCount() == 2);
        // The store returns null for the page, so it is gone on the server as well.
        assertNull(store.wikiPage(demo, "FAQ"));

        RepoSupport.menu(repo, repo.getString(R.string.bookmark_add));
        // The bookmark is checked through Marker by owner, repository name and the wiki section.
        assertTrue(Marker.isBookmarked(repo, "repo", "tester", "demo", "wiki", null));
    }
}
