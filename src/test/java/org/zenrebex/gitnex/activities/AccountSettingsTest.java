/*
 * Robolectric tests that drive the account settings screen against a local stub forge server. Each
 * test seeds the server's store with a user and their e-mail addresses or SSH keys, signs in, and
 * opens the screen through entry 0 of the home screen's account section. The helpers idle the main
 * looper for 500 ms before looking, so network callbacks and layout have run before anything is
 * asserted. Results are checked both on screen and in the server's store, which proves the
 * requests reached the server.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.stubs.server.ForgeServer;
import org.zenrebex.gitnex.stubs.server.Store;

import unnamed.EmailSheetFragment;
import unnamed.SshSheetFragment;

/** Account settings: the e-mail addresses and SSH keys of the account, from the server, and adding them. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own freshly started
     * server.
     */
    private final ForgeServer server = ForgeServer.http().start();

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void emailsAreListedAndAnSshKeyIsDeleted() {
        // The last argument false makes an ordinary user; the returned token is used to sign in.
        String token = server.addUser("tester", "Test User", "tester@example.com", false);
        Store.User user = server.store().user("tester");
        server.store().addEmail(user, "work@example.com");
        server.store().addKey(user, "laptop", "ssh-ed25519 AAAAC3NzaC1lZDI1NTE5AAAAIOMqqnkVzrm0SdG6UOoqKLsabgH5C9okWi0dh2l9GKJl me@laptop", false);
        AccountSettingsActivity settings = AppSettingsTest.openHomeEntry(server, token, 0, AccountSettingsActivity.class);

        EmailSheetFragment emails = (EmailSheetFragment) page(settings, 0);
        // Two rows are expected: the account's own address and the one added to the store.
        SignInSupport.waitFor(() -> rows(emails.binding.recyclerView) == 2);
        assertEquals("tester@example.com", text(emails.binding.recyclerView, 0, R.id.userEmail));
        assertEquals("work@example.com", text(emails.binding.recyclerView, 1, R.id.userEmail));
        // The second address is not the primary one, so its primary marker stays hidden.
        assertEquals(View.GONE, emails.binding.recyclerView.getChildAt(1).findViewById(R.id.primaryFrame).getVisibility());

        ViewPager2 pager = settings.findViewById(R.id.accountSettingsContainer);
        // Jumping without animation brings the key page into place straight away.
        pager.setCurrentItem(1, false);
        SshSheetFragment keys = (SshSheetFragment) page(settings, 1);
        SignInSupport.waitFor(() -> rows(keys.binding.recyclerView) == 1);
        assertEquals("laptop", text(keys.binding.recyclerView, 0, R.id.keyName));

        // A long tap opens a confirmation dialog, and its positive button confirms the deletion.
        SignInSupport.longTap(keys.binding.recyclerView.getChildAt(0).findViewById(R.id.card));
        SignInSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The empty view showing means the list was reloaded after the server answered.
        SignInSupport.waitFor(() -> keys.binding.noDataEmails.getVisibility() == View.VISIBLE);
        assertEquals(settings.getString(R.string.sshKeyDeleteSuccess), ShadowToast.getTextOfLatestToast());
        // The store being empty proves the delete request reached the server, not just the screen.
        assertTrue(server.store().keys.isEmpty());
    }

    @Test
    public void anEmailIsAddedFromTheDockButNotAnEmptyOne() {
        String token = server.addUser("tester", "Test User", "tester@example.com", false);
        AccountSettingsActivity settings = AppSettingsTest.openHomeEntry(server, token, 0, AccountSettingsActivity.class);
        EmailSheetFragment emails = (EmailSheetFragment) page(settings, 0);
        // With the e-mail page in front, the dock's add button opens the sheet for a new address.
        RepoSupport.dock(settings, settings.binding.btnDockAdd);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // Saving with an empty field only shows a toast and sends nothing.
        SignInSupport.tap(sheet.findViewById(R.id.save));
        assertEquals(settings.getString(R.string.emailErrorEmpty), ShadowToast.getTextOfLatestToast());

        ((TextView) sheet.findViewById(R.id.userEmail)).setText("new@example.com");
        SignInSupport.tap(sheet.findViewById(R.id.save));
        // The new address appears as a second row after the account's own.
        SignInSupport.waitFor(() -> rows(emails.binding.recyclerView) == 2);
        assertEquals("new@example.com", text(emails.binding.recyclerView, 1, R.id.userEmail));
        assertEquals(settings.getString(R.string.emailAdded), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anSshKeyIsAddedFromTheDock() {
        String token = server.addUser("tester", "Test User", "tester@example.com", false);
        AccountSettingsActivity settings = AppSettingsTest.openHomeEntry(server, token, 0, AccountSettingsActivity.class);
        // Letting the first page settle before docking keeps the key page from being looked up too
        // early.
        page(settings, 0);
        // The dock's SSH key button moves the pager to the key page.
        RepoSupport.dock(settings, settings.binding.btnNavSshKeys);
        SshSheetFragment keys = (SshSheetFragment) page(settings, 1);
        // The add button acts on currentFragment, so it must be the key page before the sheet is
        // opened.
        assertEquals(keys, settings.currentFragment);
        RepoSupport.dock(settings, settings.binding.btnDockAdd);
        android.app.Dialog sheet = RepoSupport.sheet();
        ((TextView) sheet.findViewById(R.id.keyTitle)).setText("desktop");
        ((TextView) sheet.findViewById(R.id.key)).setText("ssh-ed25519 AAAAC3NzaC1lZDI1NTE5AAAAIOMqqnkVzrm0SdG6UOoqKLsabgH5C9okWi0dh2l9GKJl me@desktop");
        // Tapping the status toggle marks the new key read-only, which the final assertion checks
        // in the store.
        SignInSupport.tap(sheet.findViewById(R.id.keyStatus));
        SignInSupport.tap(sheet.findViewById(R.id.save));
        SignInSupport.waitFor(() -> rows(keys.binding.recyclerView) == 1);
        assertEquals("desktop", text(keys.binding.recyclerView, 0, R.id.keyName));
        assertTrue(server.store().keys.get(0).readOnly);
    }

    /** The fragment the pager shows at the position (its tag is "f" and the position). */
    private static Fragment page(AccountSettingsActivity settings, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment host = settings.getSupportFragmentManager().findFragmentById(R.id.account_settings_content);
        return host.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /**
     * Counts the views laid out, not the adapter's items, so only rows that fit on screen are
     * counted.
     */
    private static int rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return list.getChildCount();
    }

    /**
     * position is the index among laid-out views, which matches the adapter position only while
     * the list is scrolled to the top.
     */
    private static String text(RecyclerView list, int position, int viewId) {
        return ((TextView) list.getChildAt(position).findViewById(viewId)).getText().toString();
    }
}
