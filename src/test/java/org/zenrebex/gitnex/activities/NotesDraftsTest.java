/*
 * Drives the notes and drafts screens opened from the home list. Notes are created, edited,
 * searched and deleted through the UI. Drafts are inserted straight into the app's database under
 * the signed-in account and then deleted through the UI. The rows and rowText helpers advance the
 * main looper before reading a list, because saves and deletes reach the lists asynchronously.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.zenrebex.gitnex.activities.SignInSupport.next;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.db.GitnexDatabase;
import org.zenrebex.gitnex.database.models.Draft;
import org.zenrebex.gitnex.database.models.Repository;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.stubs.server.ForgeServer;

/** Notes and drafts, from the home screen's list. */
@RunWith(RobolectricTestRunner.class)
public class NotesDraftsTest {

    private final ForgeServer server = ForgeServer.http().start();

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void notesAreWrittenInMarkdownEditedSearchedAndAllDeleted() {
        // Home entry 2 opens the notes screen, after signing in with the token addUser returned.
        NotesActivity notes = AppSettingsTest.openHomeEntry(server, server.addUser("tester", "Test User", "tester@example.com", false), 2, NotesActivity.class);
        RepoSupport.dock(notes, notes.binding.newNote);
        CreateNoteActivity editor = Robolectric.buildActivity(CreateNoteActivity.class, next(notes, CreateNoteActivity.class)).setup().get();
        editor.binding.noteContent.setText("# Release\nship **it**");
        // The preview updates while typing and drops the heading and bold markers.
        assertEquals("Release\n\nship it", editor.binding.markdownPreview.getText().toString().trim());
        // Closing the editor saves the note; the list then shows one row with the raw Markdown.
        SignInSupport.tap(editor.binding.close);
        SignInSupport.waitFor(() -> rows(notes.binding.recyclerView) == 1 && rowText(notes.binding.recyclerView, 0).equals("# Release\nship **it**"));

        // Tapping the row reopens the editor on that note, so the new text replaces it instead of
        // adding a row.
        SignInSupport.tap(notes.binding.recyclerView.getChildAt(0));
        CreateNoteActivity edit = Robolectric.buildActivity(CreateNoteActivity.class, next(notes, CreateNoteActivity.class)).setup().get();
        edit.binding.noteContent.setText("tagged v2");
        SignInSupport.tap(edit.binding.close);
        SignInSupport.waitFor(() -> rowText(notes.binding.recyclerView, 0).equals("tagged v2"));
        RepoSupport.dock(notes, notes.binding.actionSearchDock);
        notes.binding.searchView.getEditText().setText("v2");
        // The search results are counted after rows has idled the looper, so no separate wait is
        // needed.
        assertEquals(1, rows(notes.binding.searchResultsRecycler));

        RepoSupport.dock(notes, notes.binding.deleteAllNotes);
        // Deleting all notes asks for confirmation first; the positive button confirms it.
        SignInSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        SignInSupport.waitFor(() -> notes.binding.layoutEmpty.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(0, rows(notes.binding.recyclerView));
    }

    @Test
    public void draftsOfTheAccountAreListedAndDeleted() {
        DraftsActivity drafts = AppSettingsTest.openHomeEntry(server, server.addUser("tester", "Test User", "tester@example.com", false), 3, DraftsActivity.class);
        // Drafts are written to the database directly under the account id TinyDB holds as
        // current, and the draft list picks them up without a refresh.
        GitnexDatabase db = GitnexDatabase.getDatabaseInstance(drafts);
        int accountId = new TinyDB(drafts).getInt("currentActiveAccountId");
        Repository repository = new Repository();
        repository.setRepoAccountId(accountId);
        repository.setRepositoryOwner("tester");
        repository.setRepositoryName("demo");
        // The repository row is inserted first because each draft refers to its id.
        int repositoryId = (int) db.repositoriesDao().newRepository(repository);
        for (String text : new String[] {"first thought", "second thought"}) {
            Draft draft = new Draft();
            draft.setDraftAccountId(accountId);
            draft.setDraftRepositoryId(repositoryId);
            draft.setIssueId(7);
            draft.setDraftText(text);
            draft.setDraftType("comment");
            db.draftsDao().insertDraft(draft);
        }
        SignInSupport.waitFor(() -> rows(drafts.binding.recyclerView) == 2);
        // The later insert is listed first, and its label joins owner, name and issue number as
        // tester/demo #7.
        assertEquals("tester/demo #7", ((TextView) drafts.binding.recyclerView.getChildAt(0).findViewById(R.id.repoInfo)).getText().toString());
        assertEquals("second thought", ((TextView) drafts.binding.recyclerView.getChildAt(0).findViewById(R.id.draftText)).getText().toString());

        View icon = drafts.binding.recyclerView.getChildAt(0).findViewById(R.id.deleteDraft);
        SignInSupport.tap(((ViewGroup) icon.getParent()).getChildAt(0)); // the word Delete
        SignInSupport.waitFor(() -> rows(drafts.binding.recyclerView) == 1);
        // Deleting all drafts goes through the toolbar menu, then the bottom sheet's entry, then
        // the confirmation dialog.
        RepoSupport.action(drafts.findViewById(R.id.draftsToolbar), drafts.getString(R.string.deleteAllDrafts));
        shadowOf(Looper.getMainLooper()).idle();
        SignInSupport.tap(((DraftsActivity.DraftsBottomSheet) drafts.getSupportFragmentManager().findFragmentByTag("draftsBottomSheet")).requireView().findViewById(R.id.deleteAllDrafts));
        SignInSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        SignInSupport.waitFor(() -> drafts.binding.noData.getVisibility() == View.VISIBLE);
        // The draft for issue 7 in that repository is gone from the database, not only from the
        // list.
        assertTrue(db.draftsDao().getDraftId(7, repositoryId) == null);
    }

    /** The rows the list shows once the main thread has run and drawn. */
    private static int rows(RecyclerView list) {
        // 500 ms of looper time lets pending list updates and layout run before the child count is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return list.getChildCount();
    }

    private static String rowText(RecyclerView list, int position) {
        // Called only for its idling; the row at position must exist, since getChildAt returns
        // null for a missing child.
        rows(list);
        return ((TextView) list.getChildAt(position).findViewById(R.id.content)).getText().toString();
    }
}
