/*
 * Robolectric tests of the app settings screen, reached through entry 1 of the home screen's
 * account and app section. Each test opens a sheet by tapping its row, changes chips or switches,
 * and checks both the stored value and its effect: locale, night mode, highlighting theme, app
 * lock, biometric unlock, crash reports, cache size and the about page. openHomeEntry is shared
 * with the account settings tests. Night mode and the unlock flag are static, so the tests set
 * them back so that later tests start from the defaults.
 */
package org.zenrebex.gitnex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import java.time.Duration;

import org.acra.ACRA;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.stubs.server.ForgeServer;

import unnamed.BiometricFragment;
import unnamed.HighlightTheme;
import unnamed.Marker;
import unnamed.SecurityFragment;
import unnamed.SettingsFragment;

/** The settings screen: each sheet's choices are stored and take effect. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private final ForgeServer server = ForgeServer.http().start();

    @After
    public void stopServer() {
        SignInSupport.stop(server);
        // Night mode is process-wide, so it is reset or the next test would start in the mode
        // chosen here.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Signs in on the sign-in screen, then opens the settings from the home screen's list. */
    private AppSettingsActivity signInAndOpenSettings() {
        // Entry 1 of the section opens the app settings.
        return openHomeEntry(server, server.addUser("tester", "Test User", "tester@example.com", false), 1, AppSettingsActivity.class);
    }

    /** Signs in, then taps the position'th entry of the home screen's "account and app" section. */
    static <T extends Activity> T openHomeEntry(ForgeServer server, String token, int position, Class<T> screen) {
        MainActivity main = SignInSupport.openMain(server.url(), token);
        // Idling lets the home list bind its sections before a child is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView list = main.findViewById(R.id.mainScreensRecyclerView);
        // Child 1 of the home list is the account and app section; position picks the entry within
        // it.
        RepoSupport.scrollTap(((ViewGroup) list.getChildAt(1).findViewById(R.id.itemContainer)).getChildAt(position));
        Intent next = shadowOf(main).getNextStartedActivity();
        // Checking the started screen first makes a wrong entry fail here, not later with a
        // confusing error.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps the settings row and returns the sheet it opens. */
    private static <T extends Fragment> T open(AppSettingsActivity settings, View row, Class<T> sheet) {
        RepoSupport.scrollTap(row);
        shadowOf(Looper.getMainLooper()).idle();
        // Sheets are shown under their class's simple name; the cast passes a missing sheet
        // through as null.
        return sheet.cast(settings.getSupportFragmentManager().findFragmentByTag(sheet.getSimpleName()));
    }

    /** Opens the security sheet and, from it, the app lock sheet. */
    private static SecurityFragment openAppLock(AppSettingsActivity settings) {
        BiometricFragment security = open(settings, settings.binding.rowSecurity.getRoot(), BiometricFragment.class);
        // The app lock button inside the security sheet opens the app lock sheet, found by its
        // tag.
        SignInSupport.tap(security.binding.getRoot().findViewById(R.id.appLockButton));
        shadowOf(Looper.getMainLooper()).idle();
        return (SecurityFragment) settings.getSupportFragmentManager().findFragmentByTag("SecurityFragment");
    }

    private static void choose(ChipGroup group, int position) {
        RepoSupport.sheet();
        RepoSupport.scrollTap(group.getChildAt(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appearanceChoicesAreStoredAndTakeEffect() {
        AppSettingsActivity settings = signInAndOpenSettings();
        SettingsFragment appearance = open(settings, settings.binding.rowAppearance.getRoot(), SettingsFragment.class);

        // The chip's position is stored as text, so chip 2 is stored as "2".
        choose(appearance.binding.fragmentTabsAnimationChipGroup, 2);
        RepoSupport.scrollTap(appearance.binding.hideEmailNavDrawerFrame);
        assertTrue(appearance.binding.switchHideEmailNavDrawer.isChecked());
        assertEquals("2", Marker.getSetting(settings, "app_tabs_animation"));
        assertEquals("true", Marker.getSetting(settings, "app_user_hide_email_nav"));

        RepoSupport.scrollTap(appearance.binding.langFrame);
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 of the language list is stored as "2" and picks German.
        shadowOf(languages.getListView()).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", Marker.getSetting(settings, "app_locale"));
        // A locale applies when an activity is created, so a new one is built to see it.
        AppSettingsActivity shownAgain = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        assertEquals("de", shownAgain.getResources().getConfiguration().getLocales().get(0).getLanguage());

        SettingsFragment again = open(shownAgain, shownAgain.binding.rowAppearance.getRoot(), SettingsFragment.class);
        // Theme chip 1 turns night mode on.
        SignInSupport.tap(again.binding.themeChipGroup.getChildAt(1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void codeEditorColoursPickTheSyntaxTheme() {
        AppSettingsActivity settings = signInAndOpenSettings();
        // Before any choice the default light theme is used.
        assertSame(HighlightTheme.defaultLight, HighlightTheme.getThemeFor(settings));
        AppSettingsActivity.CodeEditorSheet codeEditor = open(settings, settings.binding.rowCodeEditor.getRoot(), AppSettingsActivity.CodeEditorSheet.class);

        // Colour chip 1 picks the light syntax theme; indentation chip 3 stores a width of "3".
        choose(codeEditor.binding.ceColorChipGroup, 1);
        choose(codeEditor.binding.indentationTabsChipGroup, 3);

        assertSame(HighlightTheme.syntaxLight, HighlightTheme.getThemeFor(settings));
        assertEquals("3", Marker.getSetting(settings, "app_ce_tabs_width"));
    }

    @Test
    public void appLockWithPasswordAsksForItBeforeTheApp() {
        AppSettingsActivity settings = signInAndOpenSettings();
        SecurityFragment lock = openAppLock(settings);
        // Turning the lock on with a password is saved only when save is tapped.
        lock.binding.appLockSwitch.setChecked(true);
        lock.binding.passwordField.setText("secret");
        SignInSupport.tap(lock.binding.save);

        // With the lock on, a new home screen sends the user to the unlock screen first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UnlockActivity.class.getName(), next.getComponent().getClassName());
        UnlockActivity unlock = Robolectric.buildActivity(UnlockActivity.class, next).setup().get();
        unlock.<android.widget.EditText>findViewById(R.id.passwordField).setText("wrong");
        SignInSupport.tap(unlock.findViewById(R.id.unlockButton));
        // A wrong password only shows a toast and opens nothing.
        assertEquals(unlock.getString(R.string.unlockWrongPassword), ShadowToast.getTextOfLatestToast());
        unlock.<android.widget.EditText>findViewById(R.id.passwordField).setText("secret");
        SignInSupport.tap(unlock.findViewById(R.id.unlockButton));
        assertEquals(MainActivity.class.getName(), shadowOf(unlock).getNextStartedActivity().getComponent().getClassName());
        // unlocked is static, so it is reset for the tests that run after this one.
        UnlockActivity.unlocked = false;
    }

    @Test
    public void appLockWithoutPasswordOrBiometricsIsRefused() {
        AppSettingsActivity settings = signInAndOpenSettings();
        SecurityFragment lock = openAppLock(settings);
        lock.binding.appLockSwitch.setChecked(true);
        // Saving with the lock on but neither password nor biometrics is refused, and the lock
        // stays off.
        SignInSupport.tap(lock.binding.save);

        assertEquals(settings.getString(R.string.appLockPasswordEmpty), ShadowToast.getTextOfLatestToast());
        assertFalse(SecurityFragment.isLockOn(settings));
    }

    @Test
    public void biometricUnlockOpensTheAppOnceTheDeviceAccepts() {
        AppSettingsActivity settings = signInAndOpenSettings();
        BiometricFragment security = open(settings, settings.binding.rowSecurity.getRoot(), BiometricFragment.class);
        security.binding.switchBiometric.setChecked(true);
        // Checking the switch stores the choice at once, without a save button.
        assertEquals("true", Marker.getSetting(settings, "app_biometric"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UnlockActivity unlock = Robolectric.buildActivity(UnlockActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The device's acceptance is simulated, after which the unlock screen moves on to the home
        // screen.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainActivity.class.getName(), shadowOf(unlock).getNextStartedActivity().getComponent().getClassName());
        UnlockActivity.unlocked = false;
    }

    @Test
    public void crashReportsCacheSizeAboutAndBackup() {
        // The server's version is what the about sheet shows.
        server.setVersion("1.23.4");
        AppSettingsActivity settings = signInAndOpenSettings();
        AppSettingsActivity.GeneralSheet general = open(settings, settings.binding.rowGeneral.getRoot(), AppSettingsActivity.GeneralSheet.class);
        general.binding.crashReportsSwitch.setChecked(false);
        // The default true is read back, so only a stored false passes.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean(ACRA.PREF_ENABLE_ACRA, true));
        general.dismiss();

        BiometricFragment security = open(settings, settings.binding.rowSecurity.getRoot(), BiometricFragment.class);
        // Chip 2 stores both the label "100 MB" and the bare number "100".
        choose(security.binding.cacheSizeDataChipGroup, 2);
        assertEquals("100 MB", new TinyDB(settings).getString("cacheSizeStr"));
        assertEquals("100", Marker.getSetting(settings, "app_data_cache_size"));
        security.dismiss();

        AppSettingsActivity.AboutSheet about = open(settings, settings.binding.rowAbout.getRoot(), AppSettingsActivity.AboutSheet.class);
        assertEquals("1.23.4", about.binding.userServerVersion.getText().toString());
        // Version name and code of the build under test.
        assertEquals("Version 1.0 (1)", about.binding.appVersionBuild.getText().toString());
        about.dismiss();

        SignInSupport.tap(settings.binding.rowBackup.getRoot());
        // The backup row starts its own screen instead of opening a sheet.
        assertEquals(SettingsBackupRestoreActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
