/*
 * Robolectric tests of site administration, run as the user boss, who is created as a site admin
 * when the test class is built. Each test seeds the stub server's store, signs in through the home
 * screen and opens administration from the last section of the home list, which only appears once
 * the server has confirmed admin rights. Screens started by a tap are built by hand from the
 * intent the previous activity started, and results are checked both on screen and in the store.
 * The last test takes the rights away and expects the section to be hidden.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.zenrebex.gitnex.activities.RepoSupport.idle;
import static org.zenrebex.gitnex.activities.RepoSupport.texts;
import static org.zenrebex.gitnex.activities.SignInSupport.next;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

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

import unnamed.AdminListAdapter;
import unnamed.Cron;

/** Site administration for a site admin: users, scheduled tasks, the screen, unadopted repositories and repository settings. */
@RunWith(RobolectricTestRunner.class)
public class AdministrationTest {

    private final ForgeServer server = ForgeServer.http().start();
    private final Store store = server.store();
    /**
     * Fields are set up in order, so the server has already started; true makes boss a site admin.
     */
    private final String token = server.addUser("boss", "Site Admin", "boss@example.com", true);

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void usersAreListedSearchedAndANewUserIsCreated() {
        // Added straight to the store, so no sign-in token is needed for ann.
        store.addUser("ann", "Ann", "ann@example.com", false);
        AdministrationActivity admin = openAdministration(signIn());
        SignInSupport.tap(admin.binding.cardUsers.getRoot());
        // Robolectric does not launch started activities, so the users screen is built from the
        // intent the tap produced.
        AdminGetUsersActivity users = Robolectric.buildActivity(AdminGetUsersActivity.class, next(admin, AdminGetUsersActivity.class)).setup().get();
        // Two users are expected: boss and ann.
        SignInSupport.waitFor(() -> users.adapter.getItemCount() == 2);
        idle();
        assertEquals(List.of("Site Admin", "Ann"), texts(users.binding.recyclerView, R.id.userFullName));
        SignInSupport.tap(users.binding.btnSearch);
        idle();
        // Typing alone starts the search; one matching user is expected.
        users.binding.searchView.getEditText().setText("ANN@");
        SignInSupport.waitFor(() -> users.adapter.getItemCount() == 1);
        assertEquals(List.of("@ann"), texts(users.binding.searchResultsRecycler, R.id.userName));

        SignInSupport.tap(users.binding.btnNewOrg);
        idle();
        Dialog sheet = users.addUserSheet;
        ((TextView) sheet.findViewById(R.id.userUserName)).setText("bob");
        // With only the user name filled in, creating is refused with a toast and nothing is sent.
        RepoSupport.scrollTap(sheet.findViewById(R.id.create));
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.userEmail)).setText("bob@example.com");
        ((TextView) sheet.findViewById(R.id.userPassword)).setText("secret-1234");
        ((TextView) sheet.findViewById(R.id.fullName)).setText("Bob");
        // Each tap below is checked at the end: visibility becomes limited, must change password
        // ends false, so the switch started on, and restricted and notify end true.
        RepoSupport.scrollTap(sheet.findViewById(R.id.chipLimited));
        RepoSupport.scrollTap(sheet.findViewById(R.id.switchMustChangePassword));
        RepoSupport.scrollTap(sheet.findViewById(R.id.switchRestricted));
        RepoSupport.scrollTap(sheet.findViewById(R.id.switchNotify));
        RepoSupport.scrollTap(sheet.findViewById(R.id.create));
        // Three users, boss, ann and bob, and a closed sheet mean the creation succeeded.
        SignInSupport.waitFor(() -> users.adapter.items.size() == 3 && !sheet.isShowing());
        Store.User bob = store.user("bob");
        assertEquals(List.of("Bob", "bob@example.com", "limited", false, true, true),
                List.of(bob.fullName, bob.email, bob.visibility, bob.mustChangePassword, bob.restricted, bob.sendNotify));
    }

    @Test
    public void cronTasksAreListedAndOneIsRun() {
        AdministrationActivity admin = openAdministration(signIn());
        SignInSupport.tap(admin.binding.cardCron.getRoot());
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        SignInSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The store's three tasks are listed in this order, so child 2 is update_mirrors.
        assertEquals(List.of("archive_cleanup", "repo_health_check", "update_mirrors"), texts(list, R.id.taskName));
        SignInSupport.tap(list.getChildAt(2).findViewById(R.id.runTask));
        SignInSupport.waitFor(() -> "update_mirrors ran".equals(ShadowToast.getTextOfLatestToast()));
        // The store's count going up proves the run request reached the server.
        assertEquals(1, store.crons.get(2).execTimes);

        // The list loads again with the new count.
        SignInSupport.waitFor(() -> ((Cron) ((AdminListAdapter) list.getAdapter()).items.get(2)).execTimes == 1);
        idle();
        // Tapping the task name opens its details, where the count is shown as text.
        SignInSupport.tap(list.getChildAt(2).findViewById(R.id.taskName));
        idle();
        assertEquals("1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.execTimeContent)).getText().toString());
    }

    @Test
    public void administrationIsForSiteAdminsWithUnadoptedRepositoriesAndRepositorySettings() {
        store.unadopted.add("ann/old-project");
        // Mirrors are disabled in the store, while forks keep their default, so the two rows read
        // differently.
        store.repoSettings.mirrorsDisabled = true;
        AdministrationActivity admin = openAdministration(signIn());

        SignInSupport.tap(admin.binding.cardUnadopted.getRoot());
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        SignInSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("ann/old-project"), texts(list, R.id.repo_name));
        // Closed so the next dialog found is the settings sheet.
        ShadowDialog.getLatestDialog().dismiss();

        SignInSupport.tap(admin.binding.cardRepoSettings.getRoot());
        Dialog sheet = ShadowDialog.getLatestDialog();
        SignInSupport.waitFor(() -> sheet.findViewById(R.id.settingsContainer).getVisibility() == View.VISIBLE);
        assertEquals("Disabled", status(sheet, R.id.itemMirrors));
        assertEquals("Enabled", status(sheet, R.id.itemForks));

        // Without the site admin's rights, the home screen lists no administration.
        store.user("boss").isAdmin = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The section is still bound but hidden, so the row must exist and be gone.
        SignInSupport.waitFor(() -> administrationRow(main) != null && administrationRow(main).getVisibility() == View.GONE);
    }

    private MainActivity signIn() {
        return SignInSupport.openMain(server.url(), token);
    }

    /** Taps the administration entry of the home screen's list, shown once the server said the user is a site admin. */
    private static AdministrationActivity openAdministration(MainActivity main) {
        // The section is visible only after the server has said the user is a site admin, so the
        // test waits for it.
        SignInSupport.waitFor(() -> administrationRow(main) != null && administrationRow(main).getVisibility() == View.VISIBLE);
        // The first child of the section's item container is the administration entry.
        RepoSupport.scrollTap(((ViewGroup) administrationRow(main).findViewById(R.id.itemContainer)).getChildAt(0));
        return Robolectric.buildActivity(AdministrationActivity.class, next(main, AdministrationActivity.class)).setup().get();
    }

    /** The home screen list's last section, administration, scrolled to. */
    private static View administrationRow(MainActivity main) {
        RecyclerView screens = main.findViewById(R.id.mainScreensRecyclerView);
        // The last adapter position is scrolled into view because a row that is not laid out has
        // no view holder.
        int last = screens.getAdapter().getItemCount() - 1;
        screens.scrollToPosition(last);
        idle();
        RecyclerView.ViewHolder row = screens.findViewHolderForAdapterPosition(last);
        // null means the row is not bound yet, which the callers' waitFor turns into another try.
        return row == null ? null : row.itemView;
    }

    private static String status(Dialog sheet, int rowId) {
        // Reads the status text of one setting's row inside the sheet.
        return ((TextView) sheet.findViewById(rowId).findViewById(R.id.settingStatus)).getText().toString();
    }
}
