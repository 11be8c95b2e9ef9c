/*
 * Covers organizations end to end against the stub server: listing, searching and creating them,
 * an organization's tabs, creating a team, and editing a team's members and repositories. The
 * fields seed every test with tester, who holds the token, with ann, and with an organization devs
 * owned by tester. The private helpers sign in and walk from the home card to the list, to devs
 * and to its teams tab. Each step taps through the UI, then checks the adapters and the server
 * store, polling with SignInSupport.waitFor because the screens load asynchronously.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.zenrebex.gitnex.activities.RepoSupport.idle;
import static org.zenrebex.gitnex.activities.RepoSupport.texts;
import static org.zenrebex.gitnex.activities.SignInSupport.next;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.AddTeamMemberFragment;
import unnamed.AddTeamRepoSheet;
import unnamed.CreateOrganizationSheet;
import unnamed.MemberListFragment;
import unnamed.OrgTeamsFragment;
import unnamed.OrganizationMembersFragment;
import unnamed.OrganizationReposFragment;
import unnamed.TeamReposFragment;

/** Organizations, an organization's screen, creating a team and a team's screen. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationsTest {

    /**
     * JUnit creates a new instance for each test, so these initializers run again in order and
     * every test gets a fresh server and store.
     */
    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    /**
     * The server's addUser returns the token the helpers sign in with; store.user can find tester
     * only after this line.
     */
    private final String token = server.addUser("tester", "Test User", "tester@example.com", false);
    private final Store.User tester = store.user("tester");
    /**
     * Ann is added through the store directly, so she exists but has no token.
     */
    private final Store.User ann = store.addUser("ann", "Ann Smith", "ann@example.com", false);
    private final Store.Org devs = store.addOrg(tester, "devs", "The Developers", "public");

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void myOrganizationsAreListedSearchedAndCreated() {
        // ops belongs to ann, so tester's list still holds only devs.
        store.addOrg(ann, "ops", "", "public");
        OrganizationsActivity orgs = openOrganizations();
        SignInSupport.waitFor(() -> orgs.adapter.getItemCount() == 1);
        assertEquals(List.of("devs"), texts(orgs.binding.recyclerView, R.id.orgName));

        SignInSupport.tap(orgs.binding.btnNewOrg);
        idle();
        CreateOrganizationSheet sheet = (CreateOrganizationSheet) orgs.getSupportFragmentManager().findFragmentByTag("create_org");
        // Creating with an empty name sets the field error and adds no organization.
        RepoSupport.scrollTap(sheet.binding.btnCreate);
        assertEquals(orgs.getString(R.string.orgNameErrorEmpty), sheet.binding.orgUsernameLayout.getError().toString());
        sheet.binding.orgUsername.setText("newco");
        sheet.binding.orgFullName.setText("New Company");
        // The private chip makes the created organization's visibility "private".
        RepoSupport.scrollTap(sheet.binding.chipPrivate);
        RepoSupport.scrollTap(sheet.binding.btnCreate);
        SignInSupport.waitFor(() -> orgs.adapter.getItemCount() == 2);
        assertEquals("private", store.org("newco").visibility);
        assertEquals("New Company", store.org("newco").fullName);

        SignInSupport.tap(orgs.binding.btnSearch);
        // The search matches the full name regardless of case: "COMP" finds newco through "New
        // Company".
        orgs.binding.searchView.getEditText().setText("COMP");
        idle();
        assertEquals(List.of("newco"), texts(orgs.binding.searchResultsRecycler, R.id.orgName));
    }

    @Test
    public void anOrganizationShowsItsInfoRepositoriesMembersAndTeams() {
        devs.description = "We build things";
        store.addRepo(devs.account, "site", "the web site", false);
        // Ann joins the Readers team; the members tab later lists her beside tester.
        store.addTeam(devs, "Readers", "", "read", List.of("repo.code")).members.add(ann);
        OrganizationDetailActivity org = openOrganization();
        SignInSupport.waitFor(() -> "The Developers".equals(text(org, R.id.orgNameInfo)));
        assertEquals("@devs", text(org, R.id.orgUsername));
        idle();
        // A visible rect shows the Info tab is the one on screen when the organization opens.
        assertTrue(org.findViewById(R.id.orgNameInfo).getGlobalVisibleRect(new Rect()));
        // The Info tab has nothing to search or add: neither is in the dock or its menu.
        assertThrows(AssertionError.class, () -> RepoSupport.dock(org, org.binding.btnSearch));
        assertThrows(AssertionError.class, () -> RepoSupport.dock(org, org.binding.btnAdd));

        SignInSupport.tap(org.binding.tabRepos);
        // org.current is the fragment of the selected tab, read straight after the tap.
        OrganizationReposFragment repos = (OrganizationReposFragment) org.current;
        SignInSupport.waitFor(() -> repos.adapter.getItemCount() == 1);
        assertEquals(List.of("site"), texts(repos.binding.recyclerView, R.id.repoName));

        SignInSupport.tap(org.binding.tabMembers);
        OrganizationMembersFragment members = (OrganizationMembersFragment) org.current;
        SignInSupport.waitFor(() -> members.adapter.getItemCount() == 2);
        assertEquals(List.of("Test User", "Ann Smith"), texts(members.binding.recyclerView, R.id.userNameTv));
        // Members cannot be added from this tab either.
        assertThrows(AssertionError.class, () -> RepoSupport.dock(org, org.binding.btnAdd));
        // The search panel lists the member found.
        RepoSupport.dock(org, org.binding.btnSearch);
        SignInSupport.tap(members.binding.searchView.getEditText());
        members.binding.searchView.getEditText().setText("ann");
        // Search results go to a separate recycler, polled by its child count.
        SignInSupport.waitFor(() -> members.binding.searchResultsRecycler.getChildCount() == 1);
        assertEquals(List.of("Ann Smith"), texts(members.binding.searchResultsRecycler, R.id.userNameTv));
        SignInSupport.tap(members.binding.searchView.getToolbar().getChildAt(0));

        SignInSupport.tap(org.binding.tabTeams);
        OrgTeamsFragment teams = (OrgTeamsFragment) org.current;
        SignInSupport.waitFor(() -> teams.adapter.getItemCount() == 2);
        // Owners was not added here, so creating devs also gave it an Owners team, listed ahead of
        // Readers.
        assertEquals(List.of("Owners", "Readers"), texts(teams.binding.recyclerView, R.id.teamTitle));
        // The Add button shows on the Teams tab, unlike Info and Members.
        SignInSupport.waitFor(() -> org.binding.btnAdd.isShown());
    }

    /** An organization's repositories are searched; when none is found, the empty state shows. */
    @Test
    public void anOrganizationsRepositoriesAreSearched() {
        store.addRepo(devs.account, "site", "", false);
        store.addRepo(devs.account, "tools", "", false);
        OrganizationDetailActivity org = openOrganization();
        SignInSupport.tap(org.binding.tabRepos);
        OrganizationReposFragment repos = (OrganizationReposFragment) org.current;
        SignInSupport.waitFor(() -> repos.adapter.getItemCount() == 2);
        // "too" matches only tools and the empty state stays hidden; "nothing" matches no
        // repository, so the empty state shows.
        repos.binding.searchView.getEditText().setText("too");
        SignInSupport.waitFor(() -> repos.adapter.getItemCount() == 1);
        assertEquals(View.GONE, repos.binding.layoutEmpty.getRoot().getVisibility());
        repos.binding.searchView.getEditText().setText("nothing");
        SignInSupport.waitFor(() -> repos.binding.layoutEmpty.getRoot().getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTeamIsCreatedWithItsPermissionAndUnits() {
        OrgTeamsFragment teams = openTeams(openOrganization());
        // Only the Owners team exists at first.
        SignInSupport.waitFor(() -> teams.adapter.getItemCount() == 1);
        SignInSupport.tap(((OrganizationDetailActivity) teams.requireActivity()).binding.btnAdd);
        Dialog sheet = RepoSupport.sheet();
        // Creating with no name puts the error on the name field.
        RepoSupport.scrollTap(sheet.findViewById(R.id.btn_create));
        assertEquals(teams.getString(R.string.teamNameEmpty), ((TextInputEditText) sheet.findViewById(R.id.teamName)).getError().toString());

        ((TextInputEditText) sheet.findViewById(R.id.teamName)).setText("Writers");
        SignInSupport.tap(sheet.findViewById(R.id.chip_perm_write));
        SignInSupport.tap(sheet.findViewById(R.id.chip_wiki));
        RepoSupport.scrollTap(sheet.findViewById(R.id.btn_create));
        SignInSupport.waitFor(() -> teams.adapter.getItemCount() == 2);
        // Index 1 is the new team, after Owners.
        Store.Team team = store.teams(devs).get(1);
        assertEquals("Writers", team.name);
        assertEquals("write", team.permission);
        // Only the write and wiki chips were tapped, so code, issues and pulls come preselected
        // and wiki is added to them.
        assertEquals(List.of("repo.code", "repo.issues", "repo.pulls", "repo.wiki"), team.units);
        // After a successful create the sheet is dismissed and the earlier error is cleared.
        assertTrue(!sheet.isShowing());
        assertNull(((TextInputEditText) sheet.findViewById(R.id.teamName)).getError());
    }

    @Test
    public void aTeamsMembersAndRepositoriesAreAddedAndRemoved() {
        store.addUser("bob", "Bob Jones", "bob@example.com", false);
        Store.Repo site = store.addRepo(devs.account, "site", "", false);
        Store.Team readers = store.addTeam(devs, "Readers", "", "read", List.of("repo.code"));
        readers.members.add(ann);
        OrgTeamsFragment teams = openTeams(openOrganization());
        SignInSupport.waitFor(() -> teams.adapter.getItemCount() == 2);
        // Row 1 is Readers; row 0 is Owners.
        SignInSupport.tap(teams.binding.recyclerView.getChildAt(1));
        OrgTeamDetailsActivity team = Robolectric.buildActivity(OrgTeamDetailsActivity.class, next(teams.requireActivity(), OrgTeamDetailsActivity.class)).setup().get();
        // The team screen opens on its member list, which holds ann.
        MemberListFragment members = (MemberListFragment) team.current;
        SignInSupport.waitFor(() -> members.adapter.getItemCount() == 1);
        assertEquals(List.of("Ann Smith"), texts(members.binding.recyclerView, R.id.userNameTv));

        RepoSupport.dock(team, team.binding.btnDockAdd);
        idle();
        AddTeamMemberFragment add = (AddTeamMemberFragment) members.getChildFragmentManager().findFragmentByTag("AddTeamMemberBottomSheet");
        // A first search for "o" through the end icon is replaced by "jones", searched through the
        // suffix word; only bob matches.
        add.binding.searchInput.setText("o");
        SignInSupport.tap(add.binding.searchInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon));
        add.binding.searchInput.setText("jones");
        // The word beside the search icon searches as the icon does.
        SignInSupport.tap(((com.google.android.material.textfield.TextInputLayout) add.binding.searchInputLayout).getSuffixTextView());
        SignInSupport.waitFor(() -> add.adapter.getItemCount() == 1 && add.binding.rvUserSearch.getChildCount() == 1);
        // The action button adds the user: the team's members on the server become ann and bob,
        // and the same button then reads Remove.
        SignInSupport.tap(add.binding.rvUserSearch.getChildAt(0).findViewById(R.id.btn_member_action));
        SignInSupport.waitFor(() -> members.adapter.getItemCount() == 2);
        assertEquals(List.of("ann", "bob"), readers.members.stream().map(u -> u.login).toList());
        SignInSupport.waitFor(() -> "Remove".equals(((TextView) add.binding.rvUserSearch.getChildAt(0).findViewById(R.id.btn_member_action)).getText().toString()));
        // Tapping it again removes bob, leaving ann.
        SignInSupport.tap(add.binding.rvUserSearch.getChildAt(0).findViewById(R.id.btn_member_action));
        SignInSupport.waitFor(() -> members.adapter.getItemCount() == 1);
        assertEquals(List.of("ann"), readers.members.stream().map(u -> u.login).toList());

        RepoSupport.dock(team, team.binding.btnNavRepos);
        TeamReposFragment repos = (TeamReposFragment) team.current;
        // isReady keeps the test from tapping Add before the repository tab has loaded.
        SignInSupport.waitFor(repos::isReady);
        RepoSupport.dock(team, team.binding.btnDockAdd);
        idle();
        AddTeamRepoSheet sheet = (AddTeamRepoSheet) repos.getChildFragmentManager().findFragmentByTag("AddTeamRepoSheet");
        // The sheet lists the organization's one repository, site, and tapping its row adds it to
        // the team.
        SignInSupport.waitFor(() -> sheet.binding.rvRepos.getChildCount() == 1);
        SignInSupport.tap(sheet.binding.rvRepos.getChildAt(0));
        SignInSupport.waitFor(() -> repos.binding.recyclerView.getChildCount() == 1);
        assertTrue(readers.repos.contains(site));
        // A long press asks to remove the repository; confirming empties both the team's
        // repositories on the server and the fragment's items.
        SignInSupport.longTap(repos.binding.recyclerView.getChildAt(0));
        SignInSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        SignInSupport.waitFor(() -> readers.repos.isEmpty() && repos.items.isEmpty());
    }

    /** Signs in and opens the organizations from the home screen's card. */
    private OrganizationsActivity openOrganizations() {
        MainActivity main = SignInSupport.openMain(server.url(), token);
        RepoSupport.scrollTap(main.findViewById(R.id.repoOrgCard));
        // The intent MainActivity started for OrganizationsActivity is used to build that
        // activity.
        return Robolectric.buildActivity(OrganizationsActivity.class, next(main, OrganizationsActivity.class)).setup().get();
    }

    /** Opens the organization devs from the list of organizations. */
    private OrganizationDetailActivity openOrganization() {
        OrganizationsActivity orgs = openOrganizations();
        // Waits for the one row, devs, before tapping it.
        SignInSupport.waitFor(() -> orgs.binding.recyclerView.getChildCount() == 1);
        SignInSupport.tap(orgs.binding.recyclerView.getChildAt(0));
        return Robolectric.buildActivity(OrganizationDetailActivity.class, next(orgs, OrganizationDetailActivity.class)).setup().get();
    }

    private static OrgTeamsFragment openTeams(OrganizationDetailActivity org) {
        // The fragment is cast straight after the tab tap; callers poll its adapter for content.
        SignInSupport.tap(org.binding.tabTeams);
        return (OrgTeamsFragment) org.current;
    }

    private static String text(Activity activity, int viewId) {
        // Idles first so text set after a load is read, not the layout's initial value.
        idle();
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }
}
