/*
 * Handles a tap in the language dialog. It stores the chosen index as app_locale, closes the
 * dialog and posts DeferredAction 7 to show the screen again in the new language.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * The settings dialogs' choice listener; kind 8 (so far the only one its callers use) is the
 * language dialog of SettingsFragment: the chosen language is stored and the screen shown anew in
 * it (DeferredAction 7).
 */
public final class SettingsChoiceListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final SettingsFragment host;

    public SettingsChoiceListener(SettingsFragment host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the position in SettingsFragment.languages, where 0 is the system language. It
        // is stored as text that onCreateView parses back.
        SettingsFragment.selectedLanguage = which;
        Marker.putSetting(String.valueOf(which), "app_locale", host.requireContext());
        dialog.dismiss();
        // The action is posted to the main looper rather than run at once, so it runs after the
        // dismissal and this click have finished.
        new Handler(Looper.getMainLooper()).post(new DeferredAction(host, (byte) 7));
    }
}
