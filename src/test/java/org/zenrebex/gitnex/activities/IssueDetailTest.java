/*
 * These Robolectric tests drive the issue screen against a stub forge server that each test
 * instance starts and stopServer shuts down. seed() fills the server with a repository, issue #1,
 * a comment by ann and a notification, and returns tester's token. openIssue then signs in,
 * follows that notification and waits for the screen to load. Each test works the screen through
 * its menus, sheets and dialogs, then checks both the visible views and the server's stored
 * records. The helpers layout, issueMenu, checkFirst and pickFirst idle the main looper between
 * steps so that views and fragments exist before they are read.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;


import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.db.GitnexDatabase;
import org.zenrebex.gitnex.database.models.Notes;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.IssueApi;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.CommentEditorBottomSheet;
import unnamed.DependenciesSheet;
import unnamed.IssuesFragment;
import unnamed.EditFormFragment;
import unnamed.NotesPickerDialog;
import unnamed.NotificationsFragment;
import unnamed.ReactionUsersSheet;
import unnamed.TrackedTimeBottomSheet;

/** An issue's screen, opened from its notification: the issue, its timeline and comments. */
@RunWith(RobolectricTestRunner.class)
public class IssueDetailTest {

    /**
     * Started as a field initializer, so every test gets its own freshly started server, which
     * stopServer stops again.
     */
    final ForgeServer server = ForgeServer.http().start();
    /**
     * Set only by seed(), so a test must call seed() before reading it or passing it to
     * server.issues().
     */
    Store.Issue issue;

    @After
    public void stopServer() {
        // JUnit runs this after every test, including failed ones, so no server is left running.
        SignInSupport.stop(server);
    }

    /** tester's repository alpha with issue #1, commented on by ann (with a reaction), and its notification. */
    String seed() {
        // Only tester's token is returned. ann gets no session and serves only as comment author,
        // reactor target and collaborator.
        String token = server.addUser("tester", "Tester", "tester@example.com", false);
        server.addUser("ann", "Ann", "ann@example.com", false);
        Store store = server.store();
        Store.Repo alpha = store.addRepo(store.user("tester"), "alpha", "", false);
        // The body holds markdown bold and a "#1" reference. The description test expects the
        // asterisks gone and a clickable span that opens issue 1.
        issue = store.addIssue(alpha, store.user("tester"), "Crash on start", "It **crashes** at once, as #1 says.", false, null, null);
        // Goes through the issues API, so the timeline starts with exactly one item. Tests count
        // from that: one item, then two after a new comment.
        server.issues().addComment(issue, store.user("ann"), "Same here");
        // An "Issue" notification for number 1 that openIssue follows from the notifications list.
        store.addNotification(store.user("tester"), alpha, "Issue", 1, "Crash on start");
        return token;
    }

    /** Signs in, taps the notification of issue #1 and opens the screen it starts. */
    static IssueDetailActivity openIssue(ForgeServer server, String token) {
        // Signs in and then lets 500 ms of main-looper time pass, so the main screen's lists are
        // populated before their children are read.
        MainActivity main = SignInSupport.openMain(server.url(), token);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView screens = main.findViewById(R.id.mainScreensRecyclerView);
        // The entry tapped is the last one in the second screen's item container. It must lead to
        // NotificationsFragment, as the cast below requires.
        ViewGroup entries = screens.getChildAt(1).findViewById(R.id.itemContainer);
        RepoSupport.scrollTap(entries.getChildAt(entries.getChildCount() - 1));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationsFragment notifications = (NotificationsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The notification row is the one at position 1 of the two items, and it is tapped next.
        SignInSupport.waitFor(() -> notifications.adapter.getItemCount() == 2);
        SignInSupport.tap(layout(notifications.binding.recyclerView).getChildAt(1));
        // Under Robolectric the tap only records the intent, so the activity is built from that
        // intent here and the test keeps a handle on the screen.
        Intent opened = shadowOf(main).getNextStartedActivity();
        IssueDetailActivity screen = Robolectric.buildActivity(IssueDetailActivity.class, opened).setup().get();
        // Waits for both the timeline and the header title, so callers may read either one
        // immediately.
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() > 0 && screen.binding.header.issueTitle.length() > 0);
        return screen;
    }

    /**
     * Idles first so pending layout passes run, then returns the same list. Calls read as
     * layout(list).getChildAt(n) and see laid-out rows.
     */
    static RecyclerView layout(RecyclerView list) {
        RepoSupport.idle();
        return list;
    }

    @Test
    public void issueShowsItsTimelineAndTakesAndDeletesAComment() {
        IssueDetailActivity screen = openIssue(server, seed());
        assertEquals("Crash on start", screen.binding.header.issueTitle.getText().toString());
        // The first timeline row is ann's seeded comment.
        View first = layout(screen.binding.recyclerView).getChildAt(0);
        assertEquals("ann", ((TextView) first.findViewById(R.id.comment_author)).getText().toString());

        // The description's reference to an issue opens it in the app.
        RecyclerView description = screen.binding.description.descriptionContent;
        // The description is itself a RecyclerView whose adapter may arrive later, so the test
        // waits for the adapter and at least one row.
        SignInSupport.waitFor(() -> description.getAdapter() != null && description.getAdapter().getItemCount() > 0);
        TextView text = (TextView) layout(description).getChildAt(0);
        // The markdown is rendered, so "**crashes**" shows as plain "crashes".
        assertEquals("It crashes at once, as #1 says.", text.getText().toString());
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        SignInSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so later checks on started activities do not
        // see it again.
        assertEquals(1, shadowOf(screen).getNextStartedActivity().getIntExtra("issueNumber", 0));

        screen.binding.commentBox.etQuickComment.setText("Fixed by @ann's patch");
        SignInSupport.tap(screen.binding.commentBox.btnQuickSend);
        // Two items means ann's comment plus the one just sent.
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 2);
        // The new comment is second on the server, after ann's.
        assertEquals("Fixed by @ann's patch", server.issues().comments(issue).get(1).body);
        // The quick box is cleared after a successful send.
        assertEquals("", screen.binding.commentBox.etQuickComment.getText().toString());

        // The menu of one's own comment edits it in the editor.
        RepoSupport.scrollTap(layout(screen.binding.recyclerView).getChildAt(1).findViewById(R.id.comment_menu));
        // The comment's menu sheet has an edit entry, which opens the comment editor fragment
        // tagged "comment_editor".
        SignInSupport.tap(RepoSupport.sheet().findViewById(R.id.commentMenuEdit));
        shadowOf(Looper.getMainLooper()).idle();
        CommentEditorBottomSheet editor = (CommentEditorBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("comment_editor");
        // The editor fills its text asynchronously, so the test waits before overwriting it.
        SignInSupport.waitFor(() -> "Fixed by @ann's patch".contentEquals(editor.binding.editText.getText()));
        editor.binding.editText.setText("Fixed by @ann's second patch");
        // Clearing earlier toasts makes the following showedToast check match only the toast from
        // this save.
        ShadowToast.reset();
        SignInSupport.tap(editor.binding.btnCollapse);
        // Saved, and the timeline that the save reloads is in, before a comment is deleted.
        SignInSupport.waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.editCommentUpdatedText)) && !Boolean.TRUE.equals(screen.viewModel.saving.getValue()));
        assertEquals("Fixed by @ann's second patch", server.issues().comments(issue).get(1).body);

        // The menu of one's own comment deletes it, after asking.
        RepoSupport.scrollTap(layout(screen.binding.recyclerView).getChildAt(1).findViewById(R.id.comment_menu));
        // Delete asks first, so the positive button of the latest AlertDialog confirms it.
        SignInSupport.tap(RepoSupport.sheet().findViewById(R.id.commentMenuDelete));
        shadowOf(Looper.getMainLooper()).idle();
        SignInSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Back to one item, and the server keeps only ann's comment.
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 1);
        assertEquals(1, server.issues().comments(issue).size());
    }

    @Test
    public void emptyCommentIsNotSent() {
        IssueDetailActivity screen = openIssue(server, seed());
        // Sending with an empty box shows an error toast and posts nothing, so the server still
        // has one comment.
        SignInSupport.tap(screen.binding.commentBox.btnQuickSend);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(screen.getString(R.string.commentEmptyError)));
        assertEquals(1, server.issues().comments(issue).size());
    }

    /** Taps the issue menu's entry of that id. */
    static void issueMenu(IssueDetailActivity screen, int entry) {
        // Opens the toolbar action labelled R.string.menu, and idles so its sheet exists before
        // the entry is looked up.
        RepoSupport.action(screen.binding.toolbar, screen.getString(R.string.menu));
        shadowOf(Looper.getMainLooper()).idle();
        SignInSupport.tap(RepoSupport.sheet().findViewById(entry));
        // Idles again so the fragment that the entry shows is attached before callers look it up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void trackedTimeIsAddedTotalledAndDeleted() {
        IssueDetailActivity screen = openIssue(server, seed());
        issueMenu(screen, R.id.tracked_time);
        // The tracked-time sheet is found by its tag "tracked_time" after the menu entry is
        // tapped.
        TrackedTimeBottomSheet sheet = (TrackedTimeBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("tracked_time");
        ((TextView) sheet.binding.hoursInput).setText("1");
        ((TextView) sheet.binding.minutesInput).setText("30");
        // Adds 1 hour and 30 minutes as typed in the two fields.
        RepoSupport.scrollTap((View) sheet.binding.addTimeButton);
        SignInSupport.waitFor(() -> sheet.trackedTimeAdapter.getItemCount() == 1);
        // The server stores seconds: 1 × 3600 + 30 × 60 = 5400.
        assertEquals(5400, server.issues().times(issue).get(0).time);
        // The total 5400 s is shown split as 1h 30m 0s.
        assertEquals("Total: 1h 30m 0s", ((TextView) sheet.binding.totalTime).getText().toString());

        // The delete button of the only row removes the entry both from the list and from the
        // server.
        SignInSupport.tap(layout((RecyclerView) sheet.binding.trackedTimeRecyclerView).getChildAt(0).findViewById(R.id.deleteTrackedTime));
        SignInSupport.waitFor(() -> sheet.trackedTimeAdapter.getItemCount() == 0);
        assertTrue(server.issues().times(issue).isEmpty());
    }

    @Test
    public void dependencyIsFoundAddedAndRemoved() {
        String token = seed();
        // A second issue in the same repository, created before the screen opens. Its title is the
        // only one that matches the search "docs".
        Store.Issue docs = server.store().addIssue(server.store().repo("tester", "alpha"), issue.user, "Write the docs", "", false, null, null);
        IssueDetailActivity screen = openIssue(server, token);
        issueMenu(screen, R.id.manageDependencies);
        DependenciesSheet sheet = (DependenciesSheet) screen.getSupportFragmentManager().findFragmentByTag("dependencies");
        sheet.binding.searchInput.setText("docs");
        // The word beside the search icon searches as the icon does.
        SignInSupport.tap(((com.google.android.material.textfield.TextInputLayout) sheet.binding.searchInputLayout).getSuffixTextView());
        // One result: "Crash on start" does not contain "docs".
        SignInSupport.waitFor(() -> sheet.searchAdapter.getItemCount() == 1);
        // Tapping a search result adds it as a dependency, so on the server issue #1 becomes
        // blocked by docs.
        SignInSupport.tap(layout(sheet.binding.searchResultsRecyclerView).getChildAt(0));
        SignInSupport.waitFor(() -> sheet.dependenciesAdapter.getItemCount() == 1);
        assertTrue(server.issues().blockedBy(issue).contains(docs));

        // The row's delete button removes the dependency again, both from the list and from the
        // server.
        SignInSupport.tap(layout(sheet.binding.dependenciesRecyclerView).getChildAt(0).findViewById(R.id.deleteDependency));
        SignInSupport.waitFor(() -> sheet.dependenciesAdapter.getItemCount() == 0);
        assertTrue(server.issues().blockedBy(issue).isEmpty());
    }

    @Test
    public void editorInsertsANoteAttachesAFileAndPreviews() throws Exception {
        Notes note = new Notes();
        note.setContent("the steps to reproduce");
        // The note goes into the app's local database before the screen opens, so the notes picker
        // lists it.
        GitnexDatabase.getDatabaseInstance(RuntimeEnvironment.getApplication()).notesDao().insertNote(note);
        // The server's attachment limit of 2 is what the counter later shows as "of 2".
        server.store().attachment.maxFiles = 2;
        IssueDetailActivity screen = openIssue(server, seed());
        // The quick box's "See " carries into the expanded editor, and the note's text is appended
        // after it.
        screen.binding.commentBox.etQuickComment.setText("See ");
        SignInSupport.tap(screen.binding.commentBox.btnExpandEditor);
        shadowOf(Looper.getMainLooper()).idle();
        CommentEditorBottomSheet editor = (CommentEditorBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("comment_editor");

        SignInSupport.tap(editor.binding.btnNotes);
        shadowOf(Looper.getMainLooper()).idle();
        // The notes picker is a child fragment of the editor, not of the activity.
        NotesPickerDialog notes = (NotesPickerDialog) editor.getChildFragmentManager().findFragmentByTag("NOTES_PICKER");
        SignInSupport.waitFor(() -> notes.binding.recyclerView.getAdapter().getItemCount() == 1);
        SignInSupport.tap(layout(notes.binding.recyclerView).getChildAt(0));
        assertEquals("See the steps to reproduce", editor.binding.editText.getText().toString());

        // The toggle swaps the edit field for the preview. The second tap restores the field
        // before attaching.
        SignInSupport.tap(editor.binding.btnMarkdownToggle);
        assertEquals(View.GONE, editor.binding.editText.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.previewScroll.getVisibility());
        SignInSupport.tap(editor.binding.btnMarkdownToggle);

        // "stack trace" is 11 ASCII bytes, which is the size the last assertion expects.
        File log = File.createTempFile("crash", ".log");
        Files.writeString(log.toPath(), "stack trace");
        SignInSupport.tap(editor.binding.btnAttach);
        // Attach starts an ACTION_OPEN_DOCUMENT request for a result. receiveResult then hands
        // back the file's URI as if picked.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(log)));
        assertEquals(1, editor.attachments.attachments.size());
        assertEquals("1 of 2 attachments", editor.binding.attachmentCounter.getText().toString());
        // A second file, taken off again by its row's remove button.
        SignInSupport.tap(editor.binding.btnAttach);
        // A second, empty file brings the count to the limit of 2.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(File.createTempFile("extra", ".txt"))));
        assertEquals(2, editor.attachments.attachments.size());
        // The row at adapter position 1 is the second file, so removing it leaves only the crash
        // log.
        SignInSupport.tap(layout((RecyclerView) editor.binding.attachmentsRecycler).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.attachment_remove_btn));
        assertEquals(1, editor.attachments.attachments.size());

        // Collapsing returns the text and the attachment to the quick box, and the quick send
        // posts both.
        SignInSupport.tap(editor.binding.btnCollapse);
        shadowOf(Looper.getMainLooper()).idle();
        SignInSupport.tap(screen.binding.commentBox.btnQuickSend);
        SignInSupport.waitFor(() -> screen.adapter.getItemCount() == 2);
        IssueApi.Entry sent = server.issues().comments(issue).get(1);
        assertEquals("See the steps to reproduce", sent.body);
        // The attached log arrives on the server with its 11 bytes.
        assertEquals(11, sent.assets.get(0).size);
    }

    @Test
    public void thePreviewShowsTheCommentAsWritten() {
        IssueDetailActivity screen = openIssue(server, seed());
        SignInSupport.tap(screen.binding.commentBox.btnExpandEditor);
        shadowOf(Looper.getMainLooper()).idle();
        CommentEditorBottomSheet editor = (CommentEditorBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("comment_editor");
        // A code span holding "<" and "&&". The preview must show these literally rather than
        // treat them as markup.
        editor.binding.editText.setText("Use `a<b && c`");
        SignInSupport.tap(editor.binding.btnMarkdownToggle);
        RecyclerView preview = editor.binding.previewList;
        // Waits for the preview's first row, since the preview renders asynchronously.
        SignInSupport.waitFor(() -> preview.getChildCount() > 0
                && ((TextView) preview.getChildAt(0)).getText().toString().contains("a<b && c"));
    }

    @Test
    public void typingAtSuggestsUsersToMention() {
        String token = seed();
        // With anna added, "@an" matches both ann and anna, which gives two suggestions; tester
        // does not match.
        server.addUser("anna", "Anna", "anna@example.com", false);
        IssueDetailActivity screen = openIssue(server, token);
        SignInSupport.tap(screen.binding.commentBox.btnExpandEditor);
        shadowOf(Looper.getMainLooper()).idle();
        CommentEditorBottomSheet editor = (CommentEditorBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("comment_editor");
        editor.binding.editText.getText().insert(0, "Thanks @an");
        // The test waits until two suggestions are held before reading the popup's rows.
        SignInSupport.waitFor(() -> ((List<?>) editor.mentionPopup.tertiary).size() == 2);
        RecyclerView suggestions = (RecyclerView) ((PopupWindow) editor.mentionPopup.primary).getContentView();
        // Each suggestion shows whole: the second row lies inside the popup.
        View second = layout(suggestions).getChildAt(1);
        Rect shown = new Rect();
        // A visible rectangle as tall as the row itself means the row is not clipped by the popup.
        assertTrue(second.getGlobalVisibleRect(shown) && shown.height() == second.getHeight());
        SignInSupport.tap(second);
        // Choosing anna replaces "@an" with the full name followed by a space.
        assertEquals("Thanks @anna ", editor.binding.editText.getText().toString());
    }

    @Test
    public void reactionsAreGivenShownAndTakenBack() {
        IssueDetailActivity screen = openIssue(server, seed());
        // The header's add button opens a dialog whose emoji grid is read from the latest dialog.
        SignInSupport.tap(screen.binding.header.addReactionButton);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.emojiGrid);
        // The sixth cell of the grid is recorded on the server as "heart" by tester.
        SignInSupport.tap(layout(grid).getChildAt(5));
        SignInSupport.waitFor(() -> screen.binding.header.reactionsChipGroup.getChildCount() == 1);
        // A null comment id asks for the issue's own reactions; a comment's id asks for that
        // comment's reactions.
        assertEquals(List.of("heart tester"), server.issues().reactions(issue, null));

        // The id of ann's comment, used to query that comment's reactions.
        long comment = server.issues().comments(issue).get(0).id;
        RepoSupport.scrollTap(layout(screen.binding.recyclerView).getChildAt(0).findViewById(R.id.comment_menu));
        shadowOf(Looper.getMainLooper()).idle();
        // The first reaction button in the comment's menu sheet is recorded as "+1".
        SignInSupport.tap(((ViewGroup) RepoSupport.sheet().findViewById(R.id.commentReactionButtons)).getChildAt(0));
        SignInSupport.waitFor(() -> screen.adapter.items.get(0).getReactions().size() == 1);
        assertEquals(List.of("+1 tester"), server.issues().reactions(issue, comment));

        ViewGroup chips = layout(screen.binding.recyclerView).getChildAt(0).findViewById(R.id.comment_reactions);
        // Tapping the comment's first reaction chip opens the sheet of users who gave it, which
        // here is only tester.
        RepoSupport.scrollTap(chips.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        ReactionUsersSheet users = (ReactionUsersSheet) screen.getSupportFragmentManager().findFragmentByTag("reaction_users");
        assertEquals(1, users.binding.recyclerView.getAdapter().getItemCount());

        RepoSupport.scrollTap(layout(screen.binding.recyclerView).getChildAt(0).findViewById(R.id.comment_menu));
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the same first button again takes the reaction back, so the comment's reactions
        // become empty.
        SignInSupport.tap(((ViewGroup) RepoSupport.sheet().findViewById(R.id.commentReactionButtons)).getChildAt(0));
        SignInSupport.waitFor(() -> screen.adapter.items.get(0).getReactions().isEmpty());
        assertTrue(server.issues().reactions(issue, comment).isEmpty());
    }

    @Test
    public void issueIsEditedWithLabelsAssigneeMilestoneAndAttachment() throws Exception {
        String token = seed();
        // One label and one milestone, so each picker's first row is the only choice. Making ann a
        // write collaborator puts her among the assignees.
        server.store().addLabel(server.store().repo("tester", "alpha"), "bug", "ee0701");
        server.store().addMilestone(server.store().repo("tester", "alpha"), "1.0");
        server.store().repo("tester", "alpha").more.collaborators.put(server.store().user("ann"), "write");
        IssueDetailActivity screen = openIssue(server, token);
        issueMenu(screen, R.id.editIssue);
        EditFormFragment form = (EditFormFragment) screen.getSupportFragmentManager().findFragmentByTag("issue_form");

        // An empty title is refused with the field error, and the form stays open.
        form.binding.issueTitle.setText("");
        RepoSupport.scrollTap(form.binding.btnCreate);
        assertEquals(screen.getString(R.string.issueTitleEmpty), form.binding.issueTitleLayout.getError().toString());

        form.binding.issueTitle.setText("Crash on start with an empty config");
        RepoSupport.scrollTap(form.binding.cardLabels.getRoot());
        // checkFirst picks "bug" from the labels sheet.
        checkFirst();
        RepoSupport.scrollTap(form.binding.cardAssignees.getRoot());
        // The first assignee row is tester. The rows shown are tester then ann.
        checkFirst();
        // The assignee sheet reuses the rvLabels and labelName ids, and after confirming it is
        // still the latest dialog.
        assertEquals(List.of("tester", "ann"), RepoSupport.texts(ShadowDialog.getLatestDialog().findViewById(R.id.rvLabels), R.id.labelName));
        RepoSupport.scrollTap(form.binding.cardMilestone.getRoot());
        // pickFirst chooses milestone "1.0".
        pickFirst();
        File config = File.createTempFile("config", ".json");
        // "{}" is 2 bytes, which is the size expected on the stored attachment.
        Files.writeString(config.toPath(), "{}");
        RepoSupport.scrollTap(form.binding.cardAttachments.btnAddAttachment);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(config)));
        RepoSupport.scrollTap(form.binding.btnCreate);

        // The header showing the new title means the save finished and the screen reloaded.
        SignInSupport.waitFor(() -> "Crash on start with an empty config".contentEquals(screen.binding.header.issueTitle.getText()));
        // The stub's issue object is updated in place, so its fields show the saved labels,
        // assignee, milestone and attachment.
        assertEquals("bug", issue.labels.get(0).name);
        assertEquals("tester", issue.assignees.get(0).login);
        assertEquals("1.0", issue.milestone.title);
        assertEquals(2, issue.assets.get(0).size);
    }

    /** Checks the first row of the labels' or assignees' sheet shown (by its card) and confirms it. */
    static void checkFirst() {
        // Waits until the latest dialog is showing and its rvLabels list has laid out at least one
        // row.
        SignInSupport.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvLabels) instanceof RecyclerView rows && rows.getChildCount() > 0);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rvLabels);
        // The tap goes to the row's card view rather than the row itself.
        SignInSupport.tap(rows.getChildAt(0).findViewById(R.id.card));
        RepoSupport.scrollTap(ShadowDialog.getLatestDialog().findViewById(R.id.btnDone));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the first entry of the choice dialog shown and confirms it. */
    static void pickFirst() {
        SignInSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks position 0 using a view built by the adapter, then confirms the choice with the
        // positive button.
        dialog.getListView().performItemClick(dialog.getListView().getAdapter().getView(0, null, dialog.getListView()), 0, 0);
        SignInSupport.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void issueIsCreatedFromATemplateInTheIssuesSection() {
        String token = seed();
        // A template with title "[Bug] " and a body, added to the server before the repository
        // opens.
        server.issues().addTemplate(server.store().repo("tester", "alpha"), "Bug report", "[Bug] ", "Steps:\n1.");
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        // Docks the repository screen on its issues tab, where IssuesFragment is found by its tag.
        RepoSupport.dock(repo, repo.binding.tabIssues);
        IssuesFragment issues = (IssuesFragment) repo.getSupportFragmentManager().findFragmentByTag("issues");
        SignInSupport.tap(issues.binding.createNewIssue);
        shadowOf(Looper.getMainLooper()).idle();
        // Here the form is a child fragment of IssuesFragment, unlike on the issue screen where
        // the activity's manager holds it.
        EditFormFragment form = (EditFormFragment) issues.getChildFragmentManager().findFragmentByTag("issue_form");
        // The template picker appears only after templates have loaded.
        SignInSupport.waitFor(() -> form.binding.issueTemplateLayout.getVisibility() == View.VISIBLE);
        // The dropdown's second entry (the first is "none").
        form.binding.issueTemplateSpinner.getOnItemClickListener().onItemClick(null, form.binding.issueTemplateSpinner, 1, 1);
        // The template's title "[Bug] " appears in the field trimmed to "[Bug]".
        assertEquals("[Bug]", form.binding.issueTitle.getText().toString());
        assertEquals("Steps:\n1.", form.binding.issueDescription.getText().toString());

        form.binding.issueTitle.setText("[Bug] Crash on rotate");
        RepoSupport.scrollTap(form.binding.btnCreate);
        // Two issues in the store, seeded #1 and the new one, and both appear in the list.
        SignInSupport.waitFor(() -> server.store().issues.size() == 2 && issues.adapter.getItemCount() == 2);
        // The new issue is second in the store and keeps the template's body.
        assertEquals("Steps:\n1.", server.store().issues.get(1).body);
    }
}
