/*
 * Covers a pull request's detail screen, its actions sheet (updating the head branch and merging),
 * and the form that creates and edits it, with Robolectric against a stub forge server. Each test
 * seeds the demo repo's branches and files in the store, opens the repo screen, docks the pulls
 * section with openPulls and opens its first row with openFirst. openFirst builds
 * PullRequestDetailActivity from the intent the repo screen recorded. confirm, mergeSheet and
 * pickBranch wrap the dialog, sheet and picker steps. Fragments are found by tag ("pulls",
 * "merge_sheet", "branch_picker", "pull_form", "FILE_VIEWER"), so those tags must match the ones
 * the screens use.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.BranchPickerSheet;
import unnamed.CreatePullRequestFragment;
import unnamed.DiffFilesFragment;
import unnamed.FileViewerFragment;
import unnamed.MergeFragment;
import unnamed.PullRequestCommitsFragment;
import unnamed.PullRequestsFragment;

/** A pull request's screen, its merge and branch update, its form. */
@RunWith(RobolectricTestRunner.class)
public class PullRequestDetailTest {

    /**
     * A new test instance per method means a new server per test; stopServer shuts it.
     */
    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    private final String token = server.addUser("tester", "Tester", "tester@example.com", false);
    /**
     * demo starts without files; each test adds the branches and files it needs.
     */
    private final Store.Repo demo = store.addRepo(store.user("tester"), "demo", "", false);

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    /** The repository's pull requests section, as the user opens it. */
    private PullRequestsFragment openPulls(RepoDetailActivity repo) {
        RepoSupport.dock(repo, repo.binding.tabPulls);
        // Pending main-thread work runs first, so the fragment added by the tab can be found by
        // its tag.
        RepoSupport.idle();
        return (PullRequestsFragment) repo.getSupportFragmentManager().findFragmentByTag("pulls");
    }

    /** The section's first pull request opened. */
    private PullRequestDetailActivity openFirst(RepoDetailActivity repo, PullRequestsFragment pulls) {
        SignInSupport.waitFor(() -> pulls.adapter.getItemCount() > 0);
        SignInSupport.tap(IssueDetailTest.layout(pulls.binding.recyclerView).getChildAt(0));
        // Robolectric records the started intent without launching it, so the screen is built from
        // it here.
        PullRequestDetailActivity screen = Robolectric.buildActivity(PullRequestDetailActivity.class, shadowOf(repo).getNextStartedActivity()).setup().get();
        // A visible prInfo and a non-empty title mean the pull request has loaded.
        SignInSupport.waitFor(() -> screen.prInfo.getVisibility() == View.VISIBLE && screen.binding.header.issueTitle.length() > 0);
        return screen;
    }

    @Test
    public void pullRequestShowsItsBranchesReviewsChecksAttachmentFilesAndCommits() {
        store.addFile(demo, "main", "README.md", "# Demo\n".getBytes(), "Add readme");
        // The returned value names the new commit on "parser", which the next line gives a passing
        // status.
        String head = store.addFile(demo, "parser", "parser.txt", "parse\n".getBytes(), "Add parser");
        demo.more.addStatus(head, "success", "ci/build", "Build passed");
        // The pull request goes from head "parser" into base "main", which prInfo shows as "parser
        // → main".
        Store.Issue pull = store.addIssue(demo, store.user("tester"), "Add a parser", "Adds the parser.", true, "parser", "main");
        server.addUser("ann", "Ann", "ann@example.com", false);
        pull.reviews.put(store.user("ann"), "APPROVED");
        pull.assets.add(store.addAttachment("notes.txt", "the notes".getBytes()));
        // One comment, so the screen's adapter count is expected to be 1.
        server.issues().addComment(pull, store.user("ann"), "Looks good");

        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        PullRequestDetailActivity screen = openFirst(repo, openPulls(repo));
        assertEquals("Add a parser", screen.binding.header.issueTitle.getText().toString());
        // Reviews and comments load separately, so the wait covers both.
        SignInSupport.waitFor(() -> screen.prInfo.getText().toString().contains("ann: APPROVED") && screen.adapter.getItemCount() == 1);
        assertTrue(screen.prInfo.getText().toString().startsWith("parser → main"));
        SignInSupport.waitFor(() -> screen.checks.getRoot().getVisibility() == View.VISIBLE);
        // One status gives a summary of "1 checks"; the count is not pluralised.
        assertEquals("1 checks", screen.checks.checksSummary.getText().toString());

        // The description's attachment opens in the file viewer.
        SignInSupport.waitFor(() -> screen.binding.description.attachmentsContainer.getChildCount() == 1);
        RepoSupport.scrollTap(screen.binding.description.attachmentsContainer.getChildAt(0));
        SignInSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("FILE_VIEWER") != null);
        // The viewer shows the attachment's bytes, "the notes", as its content.
        assertEquals("the notes", ((FileViewerFragment) screen.getSupportFragmentManager().findFragmentByTag("FILE_VIEWER")).content);

        // Its files with their changed lines, and its commits.
        IssueDetailTest.issueMenu(screen, R.id.openFilesDiff);
        PullRequestDiffActivity diff = Robolectric.buildActivity(PullRequestDiffActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        DiffFilesFragment files = (DiffFilesFragment) diff.getSupportFragmentManager().findFragmentByTag("files");
        SignInSupport.waitFor(() -> files.adapter.getItemCount() == 1);
        // The files list sits in binding.second and is cast to a RecyclerView.
        View row = IssueDetailTest.layout((androidx.recyclerview.widget.RecyclerView) files.binding.second).getChildAt(0);
        assertEquals("parser.txt", ((TextView) row.findViewById(R.id.fileName)).getText().toString());
        // parser.txt adds one line and removes none against main, so "+1 -0".
        assertEquals("+1 -0", ((TextView) row.findViewById(R.id.fileStatistics)).getText().toString());
        RepoSupport.dock(diff, diff.binding.btnNavCommits);
        RepoSupport.idle();
        PullRequestCommitsFragment commits = (PullRequestCommitsFragment) diff.getSupportFragmentManager().findFragmentByTag("commits");
        SignInSupport.waitFor(() -> commits.adapter.getItemCount() == 1);
        // The message is trimmed, so trailing whitespace in the stored commit message does not
        // matter.
        assertEquals("Add parser", commits.adapter.items.get(0).getCommit().getMessage().trim());
    }

    /** Taps the positive button of the dialog on top. */
    private static void confirm() {
        RepoSupport.idle();
        // The dialog on top must be an AlertDialog, or the cast fails.
        SignInSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        RepoSupport.idle();
    }

    /** The pull request's actions sheet, from its screen's menu. */
    private static MergeFragment mergeSheet(PullRequestDetailActivity screen) {
        IssueDetailTest.issueMenu(screen, R.id.mergePullRequest);
        // Each call opens the sheet again from the menu and returns the fragment under
        // "merge_sheet".
        return (MergeFragment) screen.getSupportFragmentManager().findFragmentByTag("merge_sheet");
    }

    @Test
    public void pullRequestBranchIsUpdatedAndTheHeadMergedIntoTheBase() {
        store.addFile(demo, "main", "README.md", "# Demo\n".getBytes(), "Add readme");
        store.addFile(demo, "feature", "feature.txt", "new\n".getBytes(), "Add the feature");
        // main gains CHANGES.md after feature.txt, so the base is ahead of the head and the first
        // update has something to merge.
        store.addFile(demo, "main", "CHANGES.md", "- more\n".getBytes(), "Note the changes");
        // With this default set, the merge deletes the head branch, which is checked at the end.
        demo.defaultDeleteBranchAfterMerge = true;
        Store.Issue pull = store.addIssue(demo, store.user("tester"), "Add the feature", "", true, "feature", "main");
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        PullRequestDetailActivity screen = openFirst(repo, openPulls(repo));

        // The head branch takes the base's new commit by a merge; then there is nothing to update.
        RepoSupport.scrollTap(mergeSheet(screen).binding.btnUpdatePr);
        confirm();
        // showedToast matches any toast shown so far, not only the latest.
        SignInSupport.waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.updatePrSuccess)));
        // The update merges the base into the head, so CHANGES.md now exists on "feature".
        assertNotNull(store.file(demo, "feature", "CHANGES.md"));
        RepoSupport.scrollTap(mergeSheet(screen).binding.btnUpdatePr);
        confirm();
        // A second update finds the head already up to date.
        SignInSupport.waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.updatePrNothingToUpdate)));

        // A style must be chosen; the merge takes the head's file into the base and deletes the head branch.
        MergeFragment sheet = (MergeFragment) screen.getSupportFragmentManager().findFragmentByTag("merge_sheet");
        RepoSupport.scrollTap(sheet.binding.btnMerge);
        // Merging with no strategy chosen does not merge; it only shows this toast.
        assertEquals(screen.getString(R.string.selectMergeStrategy), ShadowToast.getTextOfLatestToast());
        RepoSupport.pick(sheet.binding.mergeStrategy, "squash");
        sheet.binding.mergeTitle.setText("Feature done");
        RepoSupport.scrollTap(sheet.binding.btnMerge);
        SignInSupport.waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.mergePRSuccessMsg)) && screen.prInfo.getText().toString().contains("Merged"));
        // The merged flag is read from the stored pull request's map.
        assertEquals(true, pull.pullRequest.get("merged"));
        // The squash merge brings the head's feature.txt into main with its content.
        assertEquals("new\n", store.file(demo, "main", "feature.txt"));
        assertFalse(store.hasBranch(demo, "feature"));
    }

    @Test
    public void pullRequestIsCreatedFromTheSectionAndEditedOnItsScreen() {
        store.addFile(demo, "main", "README.md", "# Demo\n".getBytes(), "Add readme");
        store.addFile(demo, "docs", "docs.md", "# Docs\n".getBytes(), "Write the docs");
        Store.Label label = store.addLabel(demo, "documentation", "00aa00");
        RepoDetailActivity repo = RepoSupport.openRepo(server.url(), token);
        PullRequestsFragment pulls = openPulls(repo);
        // The section's first load is waited out before the form is opened.
        SignInSupport.waitFor(() -> !pulls.firstLoad);
        RepoSupport.menu(repo, repo.getString(R.string.create_pr));
        CreatePullRequestFragment form = (CreatePullRequestFragment) repo.getSupportFragmentManager().findFragmentByTag("CREATE_PULL_REQUEST");

        // A title is needed.
        RepoSupport.scrollTap(form.binding.btnSubmit);
        // An empty title stops submission and sets an error on the title layout.
        assertEquals(repo.getString(R.string.prTitleEmpty), form.binding.prTitleLayout.getError().toString());

        form.binding.prTitle.setText("Add the docs");
        form.binding.prBody.setText("The first docs.");
        // The picker lists exactly two refs. Row 0 gives "docs" as the head, asserted just below;
        // row 1 becomes the base.
        pickBranch(form, form.binding.cardPullFrom.getRoot(), 0);
        pickBranch(form, form.binding.cardMergeInto.getRoot(), 1);
        assertEquals("docs", form.binding.cardPullFrom.tvSelectedText.getText().toString());
        RepoSupport.scrollTap(form.binding.cardLabels.getRoot());
        // checkFirst ticks the first label, the only one seeded.
        IssueDetailTest.checkFirst();
        assertEquals("documentation", form.binding.cardLabels.tvSelectedText.getText().toString());
        RepoSupport.scrollTap(form.binding.btnSubmit);
        SignInSupport.waitFor(() -> pulls.adapter.getItemCount() == 1);
        // The store held no issues before, so index 0 is the pull request just created.
        Store.Issue made = store.issues.get(0);
        assertEquals("Add the docs", made.title);
        assertEquals("The first docs.", made.body);
        assertEquals(List.of(label), made.labels);

        // Its screen's menu edits it in the same form.
        PullRequestDetailActivity screen = openFirst(repo, pulls);
        IssueDetailTest.issueMenu(screen, R.id.editIssue);
        // The edit form is the same fragment class, under the "pull_form" tag on the detail
        // screen's manager.
        CreatePullRequestFragment edit = (CreatePullRequestFragment) screen.getSupportFragmentManager().findFragmentByTag("pull_form");
        // The edit form opens with the pull request's label already selected.
        assertEquals("documentation", edit.binding.cardLabels.tvSelectedText.getText().toString());
        edit.binding.prTitle.setText("Add the first docs");
        RepoSupport.scrollTap(edit.binding.btnSubmit);
        SignInSupport.waitFor(() -> "Add the first docs".equals(made.title) && "Add the first docs".contentEquals(screen.binding.header.issueTitle.getText()));
        // Changing only the title keeps the label.
        assertEquals(List.of(label), made.labels);
    }

    /** Opens the branch picker from the card and picks the row. */
    private static void pickBranch(CreatePullRequestFragment form, View card, int row) {
        RepoSupport.scrollTap(card);
        RepoSupport.idle();
        // The picker lives in the form's child fragment manager, not the activity's.
        BranchPickerSheet picker = (BranchPickerSheet) form.getChildFragmentManager().findFragmentByTag("branch_picker");
        androidx.recyclerview.widget.RecyclerView refs = (androidx.recyclerview.widget.RecyclerView) picker.binding.recyclerView;
        // The wait lasts until both refs are laid out as rows, so the row index can be tapped.
        SignInSupport.waitFor(() -> IssueDetailTest.layout(refs).getChildCount() == 2);
        SignInSupport.tap(refs.getChildAt(row));
        RepoSupport.idle();
    }
}
