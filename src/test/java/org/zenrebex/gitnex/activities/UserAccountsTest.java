package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.databinding.BottomsheetProxyAuthBinding;
import org.zenrebex.gitnex.stubs.server.ForgeServer;

@RunWith(RobolectricTestRunner.class)
public class UserAccountsTest {

    private final ForgeServer server = ForgeServer.http().start();

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signing in again to a known account keeps the account and stores its new credentials and limits. */
    @Test
    public void signingInAgainUpdatesTheAccountsCredentialsAndLimits() {
        String token = server.addUser("tester", "Test User", "tester@example.com", false);
        LoginActivity first = SignInSupport.openSignIn();
        SignInSupport.signIn(first, server.url(), token);
        SignInSupport.waitFor(first::isFinishing);

        server.store().api.maxResponseItems = 80;
        server.store().api.defaultPagingNum = 40;
        server.store().attachment.maxSize = 12;
        server.store().attachment.maxFiles = 9;
        String newToken = server.addToken("tester");
        LoginActivity again = SignInSupport.openSignIn();
        again.binding.proxyAuthButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = again.getSupportFragmentManager().findFragmentByTag("ProxyAuthSheet");
        BottomsheetProxyAuthBinding proxy = BottomsheetProxyAuthBinding.bind(sheet.requireView());
        proxy.proxyUsername.setText("proxy-user");
        proxy.proxyPassword.setText("proxy-secret");
        proxy.btnSave.performClick();
        SignInSupport.signIn(again, server.url(), newToken);
        SignInSupport.waitFor(again::isFinishing);

        UserAccountsApi accounts = BaseApi.getInstance(again, UserAccountsApi.class);
        assertEquals(1, accounts.loggedInUserAccounts().size());
        UserAccount account = accounts.getAccountByName("tester@127.0.0.1:" + server.port());
        SignInSupport.waitFor(() -> accounts.getAccountById(account.getAccountId()).getMaxNumberOfAttachments() == 9);
        UserAccount stored = accounts.getAccountById(account.getAccountId());
        assertEquals(newToken, stored.getToken());
        assertEquals("proxy-user", stored.getProxyAuthUsername());
        assertEquals("proxy-secret", stored.getProxyAuthPassword());
        assertEquals(80, stored.getMaxResponseItems());
        assertEquals(40, stored.getDefaultPagingNumber());
        assertEquals(12, stored.getMaxAttachmentsSize());
    }
}
