/*
 * Drives the backup and restore screens under Robolectric against a local forge server. The first
 * test signs in and writes a backup from the settings screen into a temp file. It then deletes the
 * account so the launcher sends the user to sign-in, restores from that file there, and reads the
 * restored database to check the user name and token. The second test feeds a plain text file to
 * the settings restore and expects the error toast. Document pickers never appear: each request is
 * answered with the file's URI after the content resolver has been told how to stream it.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.stubs.server.ForgeServer;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    private final ForgeServer server = ForgeServer.http().start();

    @After
    public void stopServer() {
        SignInSupport.stop(server);
    }

    @Test
    public void backupMadeInTheAppIsRestoredOnTheSignInScreen() throws Exception {
        String token = server.addUser("tester", "Test User", "tester@example.com", false);
        LoginActivity login = SignInSupport.openSignIn();
        SignInSupport.signIn(login, server.url(), token);
        // Sign-in counts as done once the login screen is finishing.
        SignInSupport.waitFor(login::isFinishing);

        SettingsBackupRestoreActivity settings = Robolectric.buildActivity(SettingsBackupRestoreActivity.class).setup().get();
        File file = File.createTempFile("backup", ".db");
        Uri uri = Uri.fromFile(file);
        // Registered before the tap so that whatever the backup writes to this URI lands in the
        // temp file.
        shadowOf(settings.getContentResolver()).registerOutputStream(uri, new FileOutputStream(file));
        SignInSupport.tap(settings.binding.backupDataFrame);
        // Answers the create-document request as the picker would; the success toast is only
        // checked after this result has been handled.
        answerDocumentRequest(settings, Intent.ACTION_CREATE_DOCUMENT, uri);
        assertEquals(settings.getString(R.string.backupDataSuccess), ShadowToast.getTextOfLatestToast());

        // The app's data is lost: with no account the launcher opens the sign-in screen.
        UserAccountsApi accounts = BaseApi.getInstance(settings, UserAccountsApi.class);
        // Deletes the account that sign-in made current, found by the id TinyDB keeps under
        // currentActiveAccountId.
        accounts.deleteAccount(new TinyDB(settings).getInt("currentActiveAccountId"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no account, MainActivity starts another screen, and the sign-in screen is built
        // from that started intent.
        LoginActivity signIn = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A supplier rather than one stream, so each read of the URI opens a fresh stream over the
        // backup file.
        shadowOf(signIn.getContentResolver()).registerInputStreamSupplier(uri, () -> open(file));
        restoreFrom(signIn, signIn.binding.restoreFromBackup, uri);

        assertEquals(signIn.getString(R.string.restoreSuccess), ShadowToast.getTextOfLatestToast());
        // Reads the app's database file directly and read-only, so the check does not depend on
        // the app's own API after the restore.
        try (SQLiteDatabase restored = SQLiteDatabase.openDatabase(signIn.getDatabasePath("gitnex").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor rows = restored.rawQuery("SELECT userName, token FROM UserAccounts", null)) {
            assertTrue(rows.moveToFirst());
            assertEquals("tester", rows.getString(0));
            assertEquals(token, rows.getString(1));
        }
        // The restart (TaggedRunnable 18) is due shortly; it ends the process, so it is not run here.
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
    }

    @Test
    public void fileThatIsNoBackupIsRefusedOnTheSettingsScreen() throws Exception {
        SignInSupport.openMain(server.url(), server.addUser("tester", "Test User", "tester@example.com", false));
        SettingsBackupRestoreActivity settings = Robolectric.buildActivity(SettingsBackupRestoreActivity.class).setup().get();
        File file = File.createTempFile("notes", ".txt");
        Files.writeString(file.toPath(), "no database");
        Uri uri = Uri.fromFile(file);
        shadowOf(settings.getContentResolver()).registerInputStreamSupplier(uri, () -> open(file));

        restoreFrom(settings, settings.binding.restoreDataFrame, uri);

        assertEquals(settings.getString(R.string.restoreError), ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls to restore and taps it, confirms, and picks the file as the document picker would. */
    private static void restoreFrom(Activity screen, View restore, Uri uri) {
        // Brings the whole entry into view immediately before tapping it.
        restore.requestRectangleOnScreen(new Rect(0, 0, restore.getWidth(), restore.getHeight()), true);
        SignInSupport.tap(restore);
        // Confirms the dialog that the tap raised. Idling the main looper afterwards lets the
        // screen start its document request before it is answered.
        SignInSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        answerDocumentRequest(screen, Intent.ACTION_OPEN_DOCUMENT, uri);
    }

    private static void answerDocumentRequest(Activity activity, String action, Uri uri) {
        // Takes the next activity started for a result and checks its action, so a create request
        // answered as an open request fails here.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, request.intent.getAction());
        // Delivers RESULT_OK with the URI as data, the shape a document picker returns. Idling
        // then runs the screen's handling of it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static InputStream open(File file) {
        try {
            // The checked exception is wrapped because the stream supplier lambda cannot throw it.
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
