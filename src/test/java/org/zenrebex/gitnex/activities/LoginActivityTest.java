/*
 * Robolectric tests of the sign-in screen against a local stub forge server. Each test adds a
 * user, which yields a token, then opens LoginActivity through SignInSupport and submits a URL and
 * token. Afterwards it waits on the main looper for the outcome. A successful sign-in is checked
 * through the next started activity and the account row stored through UserAccountsApi. A refused
 * one is checked through the latest toast and an account count of zero. JUnit builds a new
 * instance per test, so each test gets a fresh server, stopped again in the @After hook.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.stubs.server.ForgeServer;

/**
 * The native graphics mode makes View.draw paint real pixels, which the first test needs to write
 * a usable screenshot; the other tests only read views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {

    private final ForgeServer server = ForgeServer.http().start();

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    /** Also README's start: it writes the signed-in main screen to target/main-screen.png. */
    @Test
    public void signInStoresTheAccountAndTheMainScreenShowsTheUser() throws Exception {
        String token = server.addUser("tester", "Test User", "tester@example.com", false);
        LoginActivity login = SignInSupport.openSignIn();

        SignInSupport.signIn(login, server.url(), token);
        // The sign-in completes asynchronously, so the test polls until the activity finishes
        // instead of asserting right after the tap, and the later assertions take finishing as the
        // end of the sign-in.
        SignInSupport.waitFor(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        UserAccount account = BaseApi.getInstance(login, UserAccountsApi.class)
                .getAccountById(new TinyDB(login).getInt("currentActiveAccountId"));
        assertEquals("tester", account.getUserName());
        assertEquals(server.url() + "api/v1/", account.getInstanceUrl());
        assertEquals(token, account.getToken());

        // MainActivity is built from the captured intent, so it starts with whatever the login
        // screen put in it and reads the account just stored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The header's full name is filled in after the activity is set up, so it is polled rather
        // than read once.
        SignInSupport.waitFor(() -> "Test User".contentEquals(main.header.userFullname.getText()));
        assertEquals("tester@example.com", main.header.userEmail.getText().toString());

        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // Idling the main looper lets the drawer open and lay out before the window is drawn into
        // the bitmap.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist there, which fails the test.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void wrongTokenIsRefused() {
        server.addUser("tester", "Test User", "tester@example.com", false);
        LoginActivity login = SignInSupport.openSignIn();

        // A fixed token other than the one addUser returned, so the server refuses it.
        SignInSupport.signIn(login, server.url(), "0123456789abcdef");
        // The login button being enabled again marks the refused attempt as finished.
        SignInSupport.waitFor(() -> login.binding.loginButton.isEnabled());

        assertEquals(login.getString(R.string.authorizeError), ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) BaseApi.getInstance(login, UserAccountsApi.class).getCount());
    }

    @Test
    public void versionTheAppCannotReadIsAskedForAndTheSignInGoesOn() {
        // A version string the app cannot parse makes it open VersionDialog and ask for the
        // version by hand.
        server.setVersion("development");
        String token = server.addUser("tester", "Test User", "tester@example.com", false);
        LoginActivity login = SignInSupport.openSignIn();

        SignInSupport.signIn(login, server.url(), token);
        SignInSupport.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("VersionDialog") != null);
        LoginActivity.VersionDialog dialog = (LoginActivity.VersionDialog) login.getSupportFragmentManager().findFragmentByTag("VersionDialog");
        dialog.binding.versionInput.setText("1.22");
        SignInSupport.tap(dialog.binding.btnSave);
        SignInSupport.waitFor(login::isFinishing);

        UserAccount account = BaseApi.getInstance(login, UserAccountsApi.class).getAccountByName("tester@127.0.0.1:" + server.port());
        assertEquals("1.22", account.getServerVersion());
    }

    @Test
    public void emptyInstanceUrlIsRefused() {
        LoginActivity login = SignInSupport.openSignIn();

        // No wait follows: the empty URL is rejected during the tap itself, the button stays
        // enabled and no account is stored.
        SignInSupport.signIn(login, "", "some-token");

        assertEquals(login.getString(R.string.emptyFieldURL), ShadowToast.getTextOfLatestToast());
        assertTrue(login.binding.loginButton.isEnabled());
        assertEquals(0, (int) BaseApi.getInstance(login, UserAccountsApi.class).getCount());
    }
}
