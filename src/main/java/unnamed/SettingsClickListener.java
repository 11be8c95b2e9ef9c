/*
 * Handles clicks in a SettingsFragment, with the branch fixed by the action byte given at
 * construction. Some actions flip a switch in the host's binding. Others open a language chooser,
 * copy a link, or open a 12-hour time picker seeded from the stored light or dark theme time. The
 * dialogs pass their results to a SettingsChoiceListener or TimePickerCallback that holds the same
 * host.
 */
package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import org.zenrebex.gitnex.R;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * onClick matches values 0 to 5; any other value takes the default branch.
     */
    public final byte action;
    public final SettingsFragment host;

    public SettingsClickListener(SettingsFragment host, byte action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: ((MaterialSwitch) host.binding.switchLabelsInListBadge).setChecked(!((MaterialSwitch) host.binding.switchLabelsInListBadge).isChecked());
                break;
            case 1: showLanguageSelectorDialog();
                break;
            case 2: copyLinkAsCrowdIn();
                break;
            case 3: showTimePickerDialog(false);
                break;
            case 4: showTimePickerDialog(true);
                break;
            case 5: ((MaterialSwitch) host.binding.switchHideEmailNavDrawer).setChecked(!((MaterialSwitch) host.binding.switchHideEmailNavDrawer).isChecked());
                break;
            // Every action outside 0 to 5 ends up here.
            default: ((MaterialSwitch) host.binding.switchHideEmailLangInProfile).setChecked(!((MaterialSwitch) host.binding.switchHideEmailLangInProfile).isChecked());
        }
    }

    private void showLanguageSelectorDialog() {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(host.requireContext());

        dialogBuilder.setTitle(R.string.settingsLanguageSelectorDialogTitle);
        // The dialog can be dismissed without choosing only when a language is already selected;
        // -1 leaves the single-choice list with no checked item.
        dialogBuilder.setCancelable(SettingsFragment.selectedLanguage != -1);
        dialogBuilder.setNegativeButton(R.string.cancelButton, null);
        // Items follow the map's iteration order, so selectedLanguage has to index into that same
        // order.
        CharSequence[] languages = (CharSequence[]) host.languages.values().toArray(new String[0]);
        int selected = SettingsFragment.selectedLanguage;

        SettingsChoiceListener choiceListener = new SettingsChoiceListener(host, (byte) 8);

        dialogBuilder.setSingleChoiceItems(languages, selected, choiceListener);

        dialogBuilder.create().show();
    }

    private void showTimePickerDialog(boolean isDarkHours) {
        int time;
        boolean isPM;

        // Settings are stored as strings, and a non-numeric value makes parseInt throw
        // NumberFormatException; for a stored "18", time is 18 and isPM is true.
        if (isDarkHours) {
            time = Integer.parseInt(Marker.getSetting(host.requireContext(), "app_theme_auto_dark_hour"));
            isPM = (time >= 12);
        } else {
            time = Integer.parseInt(Marker.getSetting(host.requireContext(), "app_theme_auto_light_hour"));
            isPM = (time >= 12);
        }

        int minute = isDarkHours
                ? Integer.parseInt(Marker.getSetting(host.requireContext(), "app_theme_auto_dark_min"))
                : Integer.parseInt(Marker.getSetting(host.requireContext(), "app_theme_auto_light_min"));

        // The picker takes the hour as 0 to 23 and shows AM or PM from it (isPM).
        MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(time)
                .setMinute(minute)
                .build();

        // Byte 0 marks the dark-hours picker and 1 the light one, matching the settings read
        // above.
        TimePickerCallback callback = new TimePickerCallback(host, picker, (byte) (isDarkHours ? 0 : 1));
        picker.addOnPositiveButtonClickListener(callback);
        // Separate tags keep the dark and light pickers apart in the child fragment manager.
        picker.show(host.getChildFragmentManager(), isDarkHours ? "darkTimePicker" : "lightTimePicker");
    }

    private void copyLinkAsCrowdIn() {
        ClipboardUtil.copyText(host.requireContext(), host.getResources().getString(R.string.crowdInLink));
    }
}
