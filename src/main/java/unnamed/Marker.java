package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.helpers.AppDatabaseSettings;

/**
 * The app's settings by key (AppDatabaseSettings); as far as its callers use it so far.
 */
public final class Marker {

    private Marker() {}

    public static String getSetting(Context context, String key) {
        return AppDatabaseSettings.getSettingsValue(context, key);
    }

    public static String readSetting(Context context, String key) {
        return AppDatabaseSettings.getSettingsValue(context, key);
    }

    public static void putSetting(String value, String key, Context context) {
        AppDatabaseSettings.updateSettingsValue(context, value, key);
    }
}
