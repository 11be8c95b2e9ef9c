/*
 * Robolectric tests of the app's accounts, run against a local forge server. The first signs one
 * user in twice and checks that the single stored account takes the new token, the proxy
 * credentials and the server's limits. The second adds a second account from the accounts sheet,
 * switches back to the first and deletes the second. Both read the app's account database through
 * UserAccountsApi, and both let SignInSupport.stop wait out pending requests before the server
 * goes down.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.databinding.BottomsheetProxyAuthBinding;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.stubs.server.ForgeServer;

import unnamed.AccountsDialog;

@RunWith(RobolectricTestRunner.class)
public class UserAccountsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and users.
     */
    private final ForgeServer server = ForgeServer.http().start();

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    /** Signing in again to a known account keeps the account and stores its new credentials and limits. */
    @Test
    public void signingInAgainUpdatesTheAccountsCredentialsAndLimits() {
        // addUser returns the token that the new user signs in with.
        String token = server.addUser("tester", "Test User", "tester@example.com", false);
        LoginActivity first = SignInSupport.openSignIn();
        SignInSupport.signIn(first, server.url(), token);
        SignInSupport.waitFor(first::isFinishing);

        // These limits change only after the first sign-in, so the account can get them only from
        // the second one.
        server.store().api.maxResponseItems = 80;
        server.store().api.defaultPagingNum = 40;
        server.store().attachment.maxSize = 12;
        server.store().attachment.maxFiles = 9;
        // A second token for the same user; the stored token can equal it only if the second
        // sign-in replaced the first.
        String newToken = server.addToken("tester");
        LoginActivity again = SignInSupport.openSignIn();
        RepoSupport.scrollTap(again.binding.proxyAuthButton);
        // The sheet is shown by a fragment transaction, which runs only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = again.getSupportFragmentManager().findFragmentByTag("ProxyAuthSheet");
        // Binding the sheet's view gives the test its fields without reaching into the fragment's
        // own binding.
        BottomsheetProxyAuthBinding proxy = BottomsheetProxyAuthBinding.bind(sheet.requireView());
        proxy.proxyUsername.setText("proxy-user");
        proxy.proxyPassword.setText("proxy-secret");
        RepoSupport.sheet();
        SignInSupport.tap(proxy.btnSave);
        SignInSupport.signIn(again, server.url(), newToken);
        SignInSupport.waitFor(again::isFinishing);

        UserAccountsApi accounts = BaseApi.getInstance(again, UserAccountsApi.class);
        // Still one account: signing the same user in again at the same host updated that account
        // instead of adding one.
        assertEquals(1, accounts.loggedInUserAccounts().size());
        UserAccount account = accounts.getAccountByName("tester@127.0.0.1:" + server.port());
        // The limits can reach the database after the sign-in screen has finished, so the test
        // polls until both of them are present.
        SignInSupport.waitFor(() -> accounts.getAccountById(account.getAccountId()).getMaxNumberOfAttachments() == 9
                && accounts.getAccountById(account.getAccountId()).getMaxResponseItems() == 80);
        // The row is read again after the wait, so every assertion sees the updated values.
        UserAccount stored = accounts.getAccountById(account.getAccountId());
        assertEquals(newToken, stored.getToken());
        assertEquals("proxy-user", stored.getProxyAuthUsername());
        assertEquals("proxy-secret", stored.getProxyAuthPassword());
        assertEquals(80, stored.getMaxResponseItems());
        assertEquals(40, stored.getDefaultPagingNumber());
        assertEquals(12, stored.getMaxAttachmentsSize());
    }

    /** A second account is added from the accounts sheet; the sheet switches back and deletes it. */
    @Test
    public void accountsAreListedSwitchedAndDeleted() {
        String first = server.addUser("tester", "Test User", "tester@example.com", false);
        String second = server.addUser("second", "Second User", "second@example.com", false);
        // openMain leaves the first user signed in, with the main screen set up.
        MainActivity main = SignInSupport.openMain(server.url(), first);

        // The list holds one account until the second sign-in.
        AccountsDialog sheet = openAccountsSheet(main, 1);
        RepoSupport.scrollTap(sheet.binding.newAccount);
        // Robolectric records the started intent without launching it, so the sign-in screen is
        // built from that intent here.
        LoginActivity add = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SignInSupport.signIn(add, server.url(), second);
        SignInSupport.waitFor(add::isFinishing);
        MainActivity main2 = Robolectric.buildActivity(MainActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        // The header shows the second user's full name once that account is active and its profile
        // has loaded.
        SignInSupport.waitFor(() -> "Second User".contentEquals(main2.header.userFullname.getText()));

        // With two accounts listed, tapping tester's row switches back to that account.
        SignInSupport.tap(row(openAccountsSheet(main2, 2), "tester"));
        String instance = server.url();
        // The toast names the user and the instance URL as the server reports it.
        assertEquals(main2.getString(R.string.switchAccountSuccess, "tester", instance), ShadowToast.getTextOfLatestToast());
        UserAccountsApi accounts = BaseApi.getInstance(main2, UserAccountsApi.class);
        UserAccount tester = accounts.getAccountByName("tester@127.0.0.1:" + server.port());
        // The active account is stored in TinyDB under currentActiveAccountId, so the switch is
        // checked there as well.
        assertEquals(tester.getAccountId(), new TinyDB(main2).getInt("currentActiveAccountId"));

        // A new main screen, built without an intent, starts from the account that is now active.
        MainActivity main3 = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountsDialog again = openAccountsSheet(main3, 2);
        // The delete icon inside second's row is tapped the way a user would tap it.
        SignInSupport.tap(row(again, "second").findViewById(R.id.deleteAccount));
        // The wait ends only when the list has shrunk to one row, and then the database must still
        // hold tester.
        SignInSupport.waitFor(() -> again.binding.accountsList.getAdapter().getItemCount() == 1);
        assertEquals("tester", accounts.loggedInUserAccounts().get(0).getUserName());
    }

    /** Taps the home screen's account list once it shows that many accounts. */
    private static AccountsDialog openAccountsSheet(MainActivity main, int count) {
        RecyclerView list = main.findViewById(R.id.userAccountsRecyclerView);
        // Both the adapter's count and the laid-out children must match, because rows are reached
        // by child index.
        SignInSupport.waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        // The first row opens the accounts sheet.
        RepoSupport.scrollTap(list.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        AccountsDialog sheet = (AccountsDialog) main.getSupportFragmentManager().findFragmentByTag("AccountsDialog");
        // The sheet's list lays out its rows later, so the wait repeats for it.
        SignInSupport.waitFor(() -> sheet.binding.accountsList.getChildCount() == count);
        return sheet;
    }

    /**
     * Searches only the rows that are laid out, so a row scrolled out of view is not found; the
     * userId text must match the name exactly.
     */
    private static View row(AccountsDialog sheet, String userName) {
        RecyclerView list = sheet.binding.accountsList;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (userName.contentEquals(((TextView) row.findViewById(R.id.userId)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row of " + userName);
    }
}
