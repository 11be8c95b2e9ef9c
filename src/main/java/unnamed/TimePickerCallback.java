/*
 * Saves the hour and minute chosen in a MaterialTimePicker as two text settings. It then refreshes
 * the shown times and reapplies the theme, so the new switch time takes effect at once.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.AppUtil;

/**
 * The time pickers' OK button in SettingsFragment: kind 0 stores the time of the automatic switch
 * to the dark theme, kind 1 that to the light theme; the theme then follows the new times.
 */
public final class TimePickerCallback implements View.OnClickListener {
    public final SettingsFragment host;
    public final MaterialTimePicker picker;
    public final byte kind;

    public TimePickerCallback(SettingsFragment host, MaterialTimePicker picker, byte kind) {
        this.host = host;
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Context ctx = host.requireContext();
        // Any kind other than 0 writes the light-theme keys; e.g. kind 0 at 21:30 stores "21"
        // under app_theme_auto_dark_hour and "30" under app_theme_auto_dark_min.
        String prefix = kind == 0 ? "app_theme_auto_dark_" : "app_theme_auto_light_";
        Marker.putSetting(String.valueOf(picker.getHour()), prefix + "hour", ctx);
        Marker.putSetting(String.valueOf(picker.getMinute()), prefix + "min", ctx);
        host.showThemeTimes();
        AppUtil.applyTheme(ctx);
        ViewBase.showMessage(ctx, ctx.getString(R.string.settingsSave));
    }
}
