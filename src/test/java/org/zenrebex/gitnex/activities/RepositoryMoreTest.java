/*
 * Robolectric tests that drive the repository sections and the organization screens against a
 * ForgeServer stub, checking both what the screens show and what the Store holds afterwards. JUnit
 * builds a fresh instance for each test, so the field initialisers start a new server, register
 * the signed-in user with its token and seed the repository demo every time; stopServer tears the
 * server down afterwards. Each test gets to its screen through openRepo or openOrganization, which
 * share one signed-in home screen through signIn and main. From there open() follows a menu label,
 * choose() answers dialogs and sheetContent() reaches into bottom sheets. Checks on the Store come
 * after a waitFor, because the app's requests finish off the test thread.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.zenrebex.gitnex.activities.RepoSupport.idle;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetCreateLabelBinding;
import org.zenrebex.gitnex.databinding.BottomsheetCreateMilestoneBinding;
import org.zenrebex.gitnex.databinding.BottomsheetCreateRepoActionVariableBinding;
import org.zenrebex.gitnex.databinding.BottomsheetRepoAddTopicBinding;
import org.zenrebex.gitnex.databinding.BottomsheetRepoDeleteBinding;
import org.zenrebex.gitnex.databinding.BottomsheetRepoEditPropertiesBinding;
import org.zenrebex.gitnex.databinding.BottomsheetRepoTransferBinding;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.RepoMoreApi;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.ColorFamilyPicker;
import unnamed.CommitDetailsFragment;
import unnamed.ListFragment;
import unnamed.MilestonesFragment;
import unnamed.OrganizationLabelsFragment;
import unnamed.OrganizationReposFragment;
import unnamed.RepoCreateFragment;

/**
 * The sections of a repository reached from its menu: commits, labels, milestones, collaborators, watchers, stargazers and forks, actions, settings; a new
 * repository of an organization.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryMoreTest {

    /**
     * Started while the instance is being built, so every test method has its own server and an
     * empty Store before its seeding.
     */
    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    /**
     * The token returned here is the one signIn hands to openMain, so the app acts as this user.
     */
    private final String token = server.addUser("tester", "Test User", "tester@example.com", false);
    private final Store.User tester = store.user("tester");
    /**
     * Owned by the signed-in user, so it is the row that the home screen's "my repositories" list
     * shows.
     */
    private final Store.Repo demo = store.addRepo(tester, "demo", "A demo", false);

    @After
    public void stopServer() {
        // Runs after every test, including failed ones, so no server outlives its test.
        SignInSupport.stop(server);
    }

    @Test
    public void commitsListSearchAndDetailWithFilesStatusesAndSha() {
        // The first commit only serves the search below, which must find exactly one of the two
        // subjects.
        store.addFile(demo, "main", "README.md", "# Demo\n".getBytes(StandardCharsets.UTF_8), "Add readme");
        // The sha of the newest commit is kept for the status and the clipboard check; its message
        // splits at the blank line into the subject and body asserted on the detail screen.
        String sha = store.addFile(demo, "main", "src/Main.java", "class Main {}\n".getBytes(StandardCharsets.UTF_8), "Add code\n\nThe first class.");
        // Hung on this commit only, so it is what the detail screen's dock menu lists.
        demo.more.addStatus(sha, "success", "ci/build", "Build passed");
        CommitsActivity commits = open(openRepo(), "Commits", CommitsActivity.class);
        // Two items, one for each added file, because each addFile makes a commit.
        SignInSupport.waitFor(() -> commits.adapter.getItemCount() == 2);
        // Idling lays out the rows so that getChildAt(0) is not null.
        idle();
        // Row 0 holds the newest commit.
        assertEquals("Add code", text(commits.binding.recyclerView.getChildAt(0), R.id.commitSubject));
        SignInSupport.tap(commits.binding.btnSearch);
        commits.binding.searchView.getEditText().setText("readme");
        // Asserted without waiting, so the search adapter filters as the text changes, with no
        // server round trip; only "Add readme" contains "readme".
        assertEquals(1, commits.searchAdapter.getItemCount());

        SignInSupport.tap(commits.binding.recyclerView.getChildAt(0));
        // The detail activity is built from the intent the row tap recorded, since Robolectric
        // does not launch it by itself.
        CommitDetailActivity detail = Robolectric.buildActivity(CommitDetailActivity.class, shadowOf(commits).getNextStartedActivity()).setup().get();
        CommitDetailsFragment fragment = (CommitDetailsFragment) detail.getSupportFragmentManager().getFragments().get(0);
        // Both conditions are needed: the scroll view can become visible before the subject text
        // is bound.
        SignInSupport.waitFor(() -> fragment.binding.nestedScroll.getVisibility() == View.VISIBLE && fragment.binding.commitSubject.length() > 0);
        idle();
        assertEquals("Add code", fragment.binding.commitSubject.getText().toString());
        assertEquals("The first class.", fragment.binding.commitBody.getText().toString());
        assertEquals("by tester", fragment.binding.authorAndCommitter.getText().toString());
        assertEquals("src/Main.java", text(fragment.binding.diffFilesList.getChildAt(0), R.id.fileName));
        // The new file has one added line and no removed lines, hence "+1 -0".
        assertEquals("+1 -0", text(fragment.binding.diffFilesList.getChildAt(0), R.id.fileStatistics));
        SignInSupport.tap(fragment.binding.diffFilesList.getChildAt(0));
        idle();
        // Tapping a file opens a dialog whose ListView holds the diff, one line per item with a
        // '+' or '-' prefix.
        android.widget.ListView lines = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        assertTrue(java.util.stream.IntStream.range(0, lines.getCount()).anyMatch(i -> "+class Main {}".equals(lines.getItemAtPosition(i))));
        SignInSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.close));
        // The dock menu swaps the content area to the commit's statuses; row 0 is the one status
        // added above.
        SignInSupport.tap(fragment.binding.dockMenuButton);
        idle();
        assertEquals("ci/build", text(fragment.binding.content.getChildAt(0), R.id.name));

        // button2 opens the sheet tagged COMMIT_MENU; its copy-sha card puts the full sha on the
        // clipboard.
        SignInSupport.tap(fragment.binding.button2);
        idle();
        RepoSupport.sheetCard(fragment.getChildFragmentManager(), "COMMIT_MENU", fragment.getString(R.string.copySha));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sha, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void labelsOfARepositoryAndOfAnOrganization() {
        OrganizationLabelsFragment labels = open(openRepo(), "Labels", OrganizationLabelsFragment.class);
        // The create button lives in the fragment's root view, not in its binding, so it is looked
        // up by id.
        SignInSupport.tap(labels.binding.rootView.findViewById(R.id.createLabel));
        idle();
        BottomsheetCreateLabelBinding form = BottomsheetCreateLabelBinding.bind(sheetContent(labels.sheet));
        // Saving with an empty name only sets the field error; the Store stays empty.
        SignInSupport.tap(form.btnSave);
        assertEquals(labels.getString(R.string.labelNameError), form.labelNameLayout.getError().toString());
        form.labelName.setText("bug");
        // The trigger opens a ColorFamilyPicker as a child fragment tagged color_picker.
        SignInSupport.tap(form.colorPickerTrigger);
        idle();
        ColorFamilyPicker picker = (ColorFamilyPicker) labels.getChildFragmentManager().findFragmentByTag("color_picker");
        RepoSupport.scrollTo(picker.binding.hexInput); // the hex field stands whole under the colour rows
        // seg6 of the first colour row gives the value checked below, which the Store keeps as six
        // hex digits with no leading '#'.
        SignInSupport.tap(picker.binding.colorGrid.getChildAt(0).findViewById(R.id.seg6));
        RepoSupport.scrollTap(form.btnSave);
        // The list reloads from the server after the label is created, so waiting on the adapter
        // also waits on the Store.
        SignInSupport.waitFor(() -> labels.adapter.getItemCount() == 1);
        assertEquals("b71c1c", store.labels.get(0).color);
        assertNull(form.labelNameLayout.getError());

        idle();
        SignInSupport.tap(labels.binding.recyclerView.getChildAt(0).findViewById(R.id.labelsOptionsMenu));
        // Item 0 of the options dialog opens the same create sheet, filled for editing; no button
        // is needed.
        choose(0, 0);
        BottomsheetCreateLabelBinding edit = BottomsheetCreateLabelBinding.bind(sheetContent(labels.sheet));
        edit.labelName.setText("defect");
        SignInSupport.tap(edit.btnSave);
        // Waiting until loading is false as well keeps the next tap from hitting a row that is
        // about to be rebound.
        SignInSupport.waitFor(() -> "defect".equals(labels.adapter.items.get(0).getName()) && !labels.viewModel.loading.getValue());
        assertEquals("defect", store.labels.get(0).name);
        SignInSupport.tap(labels.binding.recyclerView.getChildAt(0).findViewById(R.id.labelsOptionsMenu));
        // Item 1 is delete, and it asks for confirmation, which the following choose accepts.
        choose(1, 0);
        choose(-1, AlertDialog.BUTTON_POSITIVE);
        SignInSupport.waitFor(() -> labels.adapter.getItemCount() == 0 && store.labels.isEmpty());

        // The organization is made by the signed-in user, so it is the single entry
        // openOrganization expects.
        store.addOrg(tester, "devs", "The Developers", "public");
        OrganizationDetailActivity org = openOrganization();
        RepoSupport.scrollTap(org.binding.tabLabels);
        // btnAdd is shown only after the Labels tab is active.
        SignInSupport.waitFor(() -> org.binding.btnAdd.isShown());
        SignInSupport.tap(org.binding.btnAdd);
        // org.current is the fragment of the selected tab; organizations reuse the repository's
        // label fragment and sheet.
        OrganizationLabelsFragment orgLabels = (OrganizationLabelsFragment) org.current;
        BottomsheetCreateLabelBinding orgForm = BottomsheetCreateLabelBinding.bind(sheetContent(orgLabels.sheet));
        orgForm.labelName.setText("team");
        SignInSupport.tap(orgForm.btnSave);
        SignInSupport.waitFor(() -> orgLabels.adapter.getItemCount() == 1);
        assertEquals("team", text(orgLabels.binding.recyclerView.getChildAt(0), R.id.labelName));
    }

    @Test
    public void collaboratorsAddedWithAPermissionChangedRemovedAndTheirProfileOpened() {
        Store.User ann = store.addUser("ann", "Ann Smith", "ann@example.com", false);
        ListFragment collaborators = open(openRepo(), "Collaborators", ListFragment.class);
        SignInSupport.tap(collaborators.requireView().findViewById(R.id.addCollaborator));
        collaborators.searchView.getEditText().setText("ann");
        // Unlike the commit search, this search runs only on the IME search action, which queries
        // the server.
        collaborators.searchView.getEditText().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        SignInSupport.waitFor(() -> collaborators.searchAdapter.getItemCount() == 1);
        idle();
        RecyclerView results = collaborators.requireView().findViewById(R.id.search_results_recycler);
        // In a search result the add button first asks which permission to grant.
        SignInSupport.tap(results.getChildAt(0).findViewById(R.id.addCollaboratorButtonAdd));
        // Item 2 of the permission dialog stores "admin" for the user.
        choose(2, AlertDialog.BUTTON_POSITIVE);
        SignInSupport.waitFor(() -> "admin".equals(demo.more.collaborators.get(ann)) && collaborators.adapter.getItemCount() == 1);
        idle();
        RecyclerView list = collaborators.requireView().findViewById(R.id.recyclerView);
        // Kept by reference so that the wait below can tell when the change has reloaded the list.
        List<?> shown = collaborators.adapter.items;
        SignInSupport.tap(list.getChildAt(0).findViewById(R.id.addCollaboratorButtonAdd));
        // In a listed row the same button changes the permission; item 0 stores "read".
        choose(0, AlertDialog.BUTTON_POSITIVE);
        // Changed, and the list that the change reloads is in, before the collaborator is removed.
        SignInSupport.waitFor(() -> "read".equals(demo.more.collaborators.get(ann)) && collaborators.adapter.items != shown);

        SignInSupport.tap(list.getChildAt(0).findViewById(R.id.avatarFrame));
        // Tapping the avatar starts the profile screen with the login in the extra "username".
        Intent profile = shadowOf(collaborators.requireActivity()).getNextStartedActivity();
        assertEquals("ann", profile.getStringExtra("username"));
        SignInSupport.tap(list.getChildAt(0).findViewById(R.id.addCollaboratorButtonRemove));
        // Removal asks first; after the positive button both the Store map and the list are empty.
        choose(-1, AlertDialog.BUTTON_POSITIVE);
        SignInSupport.waitFor(() -> demo.more.collaborators.isEmpty() && collaborators.adapter.getItemCount() == 0);
    }

    /** Picks the item (if not -1) of the dialog shown and taps its button (if not 0). */
    private static void choose(int item, int button) {
        // Idling first lets the dialog opened by the previous tap show before it is looked up.
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (item >= 0) {
            // The click needs the laid-out child at that index, so item must be a row currently on
            // screen.
            dialog.getListView().performItemClick(dialog.getListView().getChildAt(item), item, item);
        }
        if (button != 0) {
            SignInSupport.tap(dialog.getButton(button));
        }
        // Idling afterwards runs what the tap posted, such as a follow-up dialog or a request.
        idle();
    }

    @Test
    public void watchersStargazersAndForks() {
        Store.User ann = store.addUser("ann", "Ann Smith", "ann@example.com", false);
        // The added user stars and watches demo and owns a fork of it, giving one row on each of
        // the three screens.
        store.star(ann, demo);
        store.watch(ann, demo);
        Store.Repo fork = store.addRepo(ann, "demo-fork", "", false);
        store.addFork(demo, fork);
        RepoDetailActivity repo = openRepo();
        RepoWatchersActivity watchers = open(repo, "Watchers", RepoWatchersActivity.class);
        // Two watchers: the owner, who watches the repository they made, plus the added user.
        SignInSupport.waitFor(() -> watchers.adapter.getItemCount() == 2);
        SignInSupport.tap(watchers.binding.btnSearch);
        watchers.binding.searchView.getEditText().setText("ann");
        watchers.binding.searchView.getEditText().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Only the added user's row matches "ann".
        assertEquals(1, watchers.searchAdapter.getItemCount());

        RepoStargazersActivity stargazers = open(repo, "Stargazers", RepoStargazersActivity.class);
        SignInSupport.waitFor(() -> stargazers.adapter.getItemCount() == 1);
        idle();
        assertEquals("ann", text(stargazers.binding.recyclerView.getChildAt(0), R.id.memberName));
        RepoForksActivity forks = open(repo, "Forks", RepoForksActivity.class);
        SignInSupport.waitFor(() -> forks.adapter.getItemCount() == 1);
        idle();
        // Forks are listed as owner/name, not under their owner's login alone.
        assertEquals("ann/demo-fork", text(forks.binding.recyclerView.getChildAt(0), R.id.memberName));

        // The fork's Info tab tells where it was forked from, and a tap there opens that repository.
        SignInSupport.tap(forks.binding.recyclerView.getChildAt(0));
        // SignInSupport.next takes the next started intent for that activity class.
        RepoDetailActivity forked = Robolectric.buildActivity(RepoDetailActivity.class, SignInSupport.next(forks, RepoDetailActivity.class)).setup().get();
        // The fork frame is inflated only once the repository data arrives, so a null view is
        // polled for as well.
        SignInSupport.waitFor(() -> forked.findViewById(R.id.repo_fork_frame) != null && forked.findViewById(R.id.repo_fork_frame).isShown());
        assertEquals("Forked from tester/demo", text(forked.findViewById(R.id.repo_fork_frame), R.id.repo_fork));
        SignInSupport.tap(forked.findViewById(R.id.repo_fork_frame));
        // Tapping the fork frame starts the parent's screen, which is checked by its shown name.
        RepoDetailActivity parent = Robolectric.buildActivity(RepoDetailActivity.class, SignInSupport.next(forked, RepoDetailActivity.class)).setup().get();
        SignInSupport.waitFor(() -> parent.findViewById(R.id.repoMetaName) != null && "demo".equals(text(parent.getWindow().getDecorView(), R.id.repoMetaName)));
    }

    @Test
    public void milestonesListedAndCreated() {
        MilestonesFragment milestones = open(openRepo(), "Milestones", MilestonesFragment.class);
        // The first load has finished before the form is used, so it cannot replace the list after
        // the creation.
        SignInSupport.waitFor(() -> milestones.viewModel.milestones.getValue() != null);
        // The milestone screen's add button has the id addCollaborator.
        SignInSupport.tap(milestones.requireView().findViewById(R.id.addCollaborator));
        BottomsheetCreateMilestoneBinding form = BottomsheetCreateMilestoneBinding.bind(sheetContent(milestones.sheet));
        // The title is required; an empty one only sets the error.
        RepoSupport.scrollTap(form.btnAction);
        assertEquals(milestones.getString(R.string.milestoneTitleError), form.milestoneTitleLayout.getError().toString());
        form.milestoneTitle.setText("v1.0");
        form.milestoneDueDate.setText("2030-01-31");
        RepoSupport.scrollTap(form.btnAction);
        SignInSupport.waitFor(() -> milestones.adapter.getItemCount() == 1);
        assertNull(form.milestoneTitleLayout.getError());
        idle();
        RecyclerView list = milestones.requireView().findViewById(R.id.recyclerView);
        assertEquals("v1.0", text(list.getChildAt(0), R.id.milestoneTitle));
        // The due date is shown through milestoneDueOn with the same string that was typed.
        assertEquals(milestones.getString(R.string.milestoneDueOn, "2030-01-31"), text(list.getChildAt(0), R.id.milestoneDueDate));
        assertEquals("v1.0", store.milestones.get(0).title);
    }

    @Test
    public void actionsRunsRunnersAndVariables() {
        // A single failed run, which the workflow list shows with its title and its status passed
        // through actionsStatus.
        RepoMoreApi.WorkflowRun run = new RepoMoreApi.WorkflowRun();
        run.displayTitle = "Build on push";
        run.headBranch = "main";
        run.runNumber = 7;
        run.status = "failure";
        demo.more.runs.add(run);
        RepoMoreApi.Runner runner = new RepoMoreApi.Runner();
        runner.name = "runner-1";
        // The labels are maps as the API sends them; the screen shows only their names, joined by
        // ", " in list order.
        runner.labels.add(java.util.Map.of("id", 1, "name", "ubuntu-latest", "type", "custom"));
        runner.labels.add(java.util.Map.of("id", 2, "name", "docker", "type", "custom"));
        demo.more.runners.add(runner);
        RepositoryActionsActivity actions = open(openRepo(), "Actions", RepositoryActionsActivity.class);
        // The adapter is set only once the runs have loaded.
        SignInSupport.waitFor(() -> actions.binding.workflowsRecyclerView.getAdapter() != null);
        idle();
        assertEquals("Build on push", text(actions.binding.workflowsRecyclerView.getChildAt(0), R.id.task_name));
        assertEquals(actions.getString(R.string.actionsStatus, "failure"), text(actions.binding.workflowsRecyclerView.getChildAt(0), R.id.task_status));
        // The runners list stays hidden until its card is tapped, which also loads it.
        SignInSupport.tap(actions.binding.runnersCard);
        SignInSupport.waitFor(() -> actions.binding.runnersRecyclerView.getVisibility() == View.VISIBLE);
        idle();
        assertEquals("runner-1", text(actions.binding.runnersRecyclerView.getChildAt(0), R.id.runner_name));
        assertEquals(actions.getString(R.string.actionsRunnerLabels, "ubuntu-latest, docker"), text(actions.binding.runnersRecyclerView.getChildAt(0), R.id.runner_labels));

        SignInSupport.tap(actions.binding.variablesCard);
        // actions.variables holds the variables section, with its own sheet, adapter and binding.
        SignInSupport.tap(actions.binding.newVariable);
        BottomsheetCreateRepoActionVariableBinding form = BottomsheetCreateRepoActionVariableBinding.bind(sheetContent(actions.variables.sheet));
        form.variableName.setText("DEPLOY_HOST");
        RepoSupport.scrollTap(form.createButton);
        // A name alone is refused: the error is on the value field and nothing is stored.
        assertEquals(actions.getString(R.string.variableFieldError), form.variableValueLayout.getError().toString());
        form.variableValue.setText("example.org");
        RepoSupport.scrollTap(form.createButton);
        SignInSupport.waitFor(() -> actions.variables.adapter.getItemCount() == 1);
        assertNull(form.variableValueLayout.getError());
        // The Store keys variables by name and keeps the value in data.
        assertEquals("example.org", demo.more.variables.get("DEPLOY_HOST").data);
        idle();
        // A long tap on a variable's card asks whether to delete it.
        SignInSupport.longTap(actions.variables.binding.recyclerView.getChildAt(0).findViewById(R.id.card));
        choose(-1, AlertDialog.BUTTON_POSITIVE);
        SignInSupport.waitFor(() -> actions.variables.adapter.getItemCount() == 0 && demo.more.variables.isEmpty());
    }

    @Test
    public void settingsEditPropertiesAddATopicAndTransfer() {
        // The transfer target must exist as a user on the server.
        store.addUser("ann", "Ann Smith", "ann@example.com", false);
        RepositorySettingsActivity settings = open(openRepo(), "Settings", RepositorySettingsActivity.class);
        SignInSupport.tap(settings.binding.editProperties);
        idle();
        // Each settings sheet is kept in settings.dialog, which is set to null again once a save
        // succeeds.
        BottomsheetRepoEditPropertiesBinding edit = BottomsheetRepoEditPropertiesBinding.bind(dialogContent(settings));
        assertEquals("demo", edit.repoName.getText().toString());
        // Squash merging and the time tracker both start enabled for a new repository.
        assertTrue(edit.repoEnableSquash.isChecked() && edit.repoEnableTimer.isChecked());
        edit.repoName.setText("demo-app");
        edit.repoDescription.setText("Edited");
        // Each tap flips a switch, turning the wiki and the time tracker off.
        RepoSupport.scrollTap(edit.repoEnableWiki);
        RepoSupport.scrollTap(edit.repoEnableTimer);
        RepoSupport.scrollTap(edit.save);
        // A null dialog means the save request finished and the sheet closed.
        SignInSupport.waitFor(() -> settings.dialog == null);
        assertEquals("Edited", demo.description);
        assertEquals(false, demo.hasWiki);
        assertFalse(demo.internalTracker.enableTimeTracker);
        // Opened again, the sheet shows the repository as saved, under its new name.
        SignInSupport.tap(settings.binding.editProperties);
        idle();
        // A new sheet is built each time, so it must be bound again.
        edit = BottomsheetRepoEditPropertiesBinding.bind(dialogContent(settings));
        assertEquals("demo-app", edit.repoName.getText().toString());
        assertFalse(edit.repoEnableTimer.isChecked());
        SignInSupport.tap(edit.btnClose);
        idle();

        // The add-topic view is not in the activity's binding, so it is found by id.
        SignInSupport.tap(settings.findViewById(R.id.addTopic));
        idle();
        BottomsheetRepoAddTopicBinding topic = BottomsheetRepoAddTopicBinding.bind(dialogContent(settings));
        topic.topicInput.setText("android");
        SignInSupport.tap(topic.btnAddTopic);
        SignInSupport.waitFor(() -> settings.dialog == null);
        assertTrue(demo.topics.contains("android"));

        SignInSupport.tap(settings.binding.transferOwnerFrame);
        idle();
        BottomsheetRepoTransferBinding transfer = BottomsheetRepoTransferBinding.bind(dialogContent(settings));
        transfer.ownerNameForTransfer.setText("ann");
        transfer.repoNameForTransfer.setText("demo-app");
        SignInSupport.tap(transfer.transfer);
        // A finished transfer closes the settings screen.
        SignInSupport.waitFor(settings::isFinishing);
        assertEquals("ann", demo.owner.login);
    }

    @Test
    public void deletionNeedsTheRepositorysNameTyped() {
        RepositorySettingsActivity settings = open(openRepo(), "Settings", RepositorySettingsActivity.class);
        SignInSupport.tap(settings.binding.deleteRepositoryFrame);
        idle();
        BottomsheetRepoDeleteBinding delete = BottomsheetRepoDeleteBinding.bind(dialogContent(settings));
        // The typed name must match exactly; "Demo" differs by case, so only a toast shows and the
        // repository stays.
        delete.repoNameForDeletion.setText("Demo");
        SignInSupport.tap(delete.delete);
        assertEquals(settings.getString(R.string.repoSettingsDeleteError), ShadowToast.getTextOfLatestToast());
        assertTrue(store.repos.contains(demo));
        delete.repoNameForDeletion.setText("demo");
        SignInSupport.tap(delete.delete);
        // A successful deletion closes the settings screen.
        SignInSupport.waitFor(settings::isFinishing);
        assertFalse(store.repos.contains(demo));
    }

    @Test
    public void aRepositoryIsCreatedForAnOrganizationWithAReadme() {
        store.addOrg(tester, "devs", "The Developers", "public");
        OrganizationDetailActivity org = openOrganization();
        RepoSupport.scrollTap(org.binding.tabRepos);
        SignInSupport.waitFor(() -> org.binding.btnAdd.isShown());
        SignInSupport.tap(org.binding.btnAdd);
        idle();
        // The create sheet is a child of the Repositories tab fragment, under the tag create_repo.
        RepoCreateFragment sheet = (RepoCreateFragment) org.current.getChildFragmentManager().findFragmentByTag("create_repo");
        // Owners and licenses load apart from each other; both must be in before the dropdowns can
        // be filled or picked.
        SignInSupport.waitFor(() -> sheet.viewModel.owners.getValue() != null && sheet.viewModel.licenses.getValue() != null);
        // Opened from an organization, the owner is preset to that organization.
        assertEquals("devs", sheet.binding.ownerDropdown.getText().toString());
        sheet.binding.sheet.newRepoName.setText("site");
        RepoSupport.pick(sheet.binding.readmeDropdown, "Default");
        RepoSupport.pick(sheet.binding.licenseDropdown, "MIT");
        RepoSupport.scrollTap(sheet.binding.createButton);
        // Both the Store and the tab's list must show the new repository before the LICENSE file
        // is read.
        SignInSupport.waitFor(() -> store.repo("devs", "site") != null && ((OrganizationReposFragment) org.current).adapter.getItemCount() == 1);
        // Choosing MIT makes the server write a LICENSE file on the default branch.
        assertEquals("MIT License\n", store.file(store.repo("devs", "site"), "main", "LICENSE"));
    }

    /** The view of the sheet the settings show. */
    private static View dialogContent(RepositorySettingsActivity settings) {
        // Valid only while a sheet is open; after a successful save settings.dialog is null.
        return sheetContent(settings.dialog);
    }

    /** The view of the sheet, dragged up to its full height. */
    private static View sheetContent(android.app.Dialog sheet) {
        // Expanding first lays the whole sheet out, so views at its bottom exist; the first child
        // of design_bottom_sheet is the content root.
        return ((ViewGroup) RepoSupport.expand(sheet).findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
    }

    /** Signs in (if not yet) and opens the organization devs from the home screen's card. */
    private OrganizationDetailActivity openOrganization() {
        MainActivity main = signIn();
        // The organization list is expected to hold exactly one entry, which is tapped.
        RepoSupport.scrollTap(main.findViewById(R.id.repoOrgCard));
        OrganizationsActivity orgs = Robolectric.buildActivity(OrganizationsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SignInSupport.waitFor(() -> orgs.binding.recyclerView.getChildCount() == 1);
        SignInSupport.tap(orgs.binding.recyclerView.getChildAt(0));
        return Robolectric.buildActivity(OrganizationDetailActivity.class, shadowOf(orgs).getNextStartedActivity()).setup().get();
    }

    /**
     * Null until the first signIn in a test; after that openRepo and openOrganization both start
     * from this home screen.
     */
    private MainActivity main;

    private MainActivity signIn() {
        if (main == null) {
            // Signs in with the server's URL and the token from addUser.
            main = SignInSupport.openMain(server.url(), token);
        }
        return main;
    }

    /** Signs in, opens the home screen's "my repositories" and there the repository demo. */
    private RepoDetailActivity openRepo() {
        MainActivity main = signIn();
        RepoSupport.scrollTap(main.findViewById(R.id.repoMyReposCard));
        MyReposActivity repos = Robolectric.buildActivity(MyReposActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The tap takes row 0, which is demo whenever demo is the only repository of the signed-in
        // user.
        SignInSupport.waitFor(() -> repos.adapter.getItemCount() >= 1);
        idle();
        SignInSupport.tap(repos.binding.recyclerView.getChildAt(0));
        RepoDetailActivity repo = Robolectric.buildActivity(RepoDetailActivity.class, shadowOf(repos).getNextStartedActivity()).setup().get();
        // currentTab is negative until the screen has chosen its first tab.
        SignInSupport.waitFor(() -> repo.currentTab >= 0);
        return repo;
    }

    /** Taps the section of the repository menu that has the label; returns its fragment or screen. */
    private static <T> T open(RepoDetailActivity repo, String label, Class<T> screen) {
        // A fragment section replaces fragment_container inside the same activity, while any other
        // section starts an activity.
        RepoSupport.menu(repo, label);
        if (Fragment.class.isAssignableFrom(screen)) {
            return screen.cast(repo.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        }
        Intent intent = shadowOf(repo).getNextStartedActivity();
        // The raw Class is needed because buildActivity wants an Activity subclass that T does not
        // promise.
        return screen.cast(Robolectric.buildActivity((Class) screen, intent).setup().get());
    }

    private static String text(View row, int id) {
        // Throws if the id is missing from the row or is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
