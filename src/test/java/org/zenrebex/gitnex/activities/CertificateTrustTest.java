/*
 * Signs in against an HTTPS stub server whose certificate the app asks about in a dialog. When the
 * user rejects the certificate, sign-in ends with the network error toast and stores no account.
 * When the user accepts it, the login screen finishes into MainActivity. Conscrypt is switched off
 * for this test class.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.stubs.server.ForgeServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CertificateTrustTest {

    private final ForgeServer server = ForgeServer.https().start();

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void selfSignedServerIsRefusedUntilTheUserTrustsItsCertificate() {
        String token = server.addUser("tester", "Test User", "tester@example.com", false);
        LoginActivity login = SignInSupport.openSignIn();

        SignInSupport.signIn(login, server.url(), token);
        answerCertificateDialogs(AlertDialog.BUTTON_NEGATIVE);
        // The login button is enabled again once the refused attempt is over, so the toast is only
        // checked after that.
        SignInSupport.waitFor(() -> login.binding.loginButton.isEnabled());
        assertEquals(login.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        // A refused certificate must leave the account table empty.
        assertEquals(0, (int) BaseApi.getInstance(login, UserAccountsApi.class).getCount());

        SignInSupport.signIn(login, server.url(), token);
        answerCertificateDialogs(AlertDialog.BUTTON_POSITIVE);
        SignInSupport.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Waits for the certificate dialog and answers it, and any other one the requests raise. */
    private static void answerCertificateDialogs(int button) {
        // Waits for the first dialog, then runs 20 rounds about 25 ms apart. Each round answers
        // every dialog still showing and drains the main looper, so dialogs raised later by other
        // requests are answered too.
        SignInSupport.waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty());
        for (int round = 0; round < 20; round++) {
            // Iterates over a copy, since answering a dialog may change the shown-dialog list
            // during the loop.
            for (Dialog dialog : java.util.List.copyOf(ShadowDialog.getShownDialogs())) {
                if (dialog.isShowing()) {
                    SignInSupport.tap(((AlertDialog) dialog).getButton(button));
                }
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
    }
}
