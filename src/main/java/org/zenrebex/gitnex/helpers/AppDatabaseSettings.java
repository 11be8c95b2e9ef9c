/*
 * Reads and writes named settings in the AppSettings table through AppSettingsApi. Any setting
 * without a stored value falls back to the DEFAULTS map. Callers parse the returned strings
 * themselves, which is why every default is kept as text.
 */
package org.zenrebex.gitnex.helpers;

import android.content.Context;

import java.util.Map;

import org.zenrebex.gitnex.database.api.AppSettingsApi;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.models.AppSettings;

import unnamed.SettingsRunnable;

/** The app's settings kept in the database (AppSettings). */
public class AppDatabaseSettings {

	public static final String APP_TABS_ANIMATION_KEY = "app_tabs_animation";

	/** The value of each setting that the code parses, until the user sets one. */
	private static final Map<String, String> DEFAULTS = Map.ofEntries(
		Map.entry(APP_TABS_ANIMATION_KEY, "0"),
		Map.entry("app_theme", "2"),
		Map.entry("app_locale", "0"),
		Map.entry("app_theme_auto_light_hour", "6"),
		Map.entry("app_theme_auto_light_min", "0"),
		Map.entry("app_theme_auto_dark_hour", "18"),
		Map.entry("app_theme_auto_dark_min", "0"),
		Map.entry("app_ce_syntax_highlight", "0"),
		Map.entry("app_ce_indentation", "0"),
		Map.entry("app_ce_tabs_width", "1"),
		Map.entry("app_data_cache_size", "50"),
		Map.entry("app_notifications_delay", "0"));

	/** The stored value of the setting, else its default, else "". */
	public static String getSettingsValue(Context context, String key) {
		AppSettings setting = BaseApi.getInstance(context, AppSettingsApi.class).fetchSettingByKey(key);
		// A missing row and a row with a null value both fall back. For example, app_theme never
		// saved yields "2", and a key absent from DEFAULTS yields the empty string.
		return setting == null || setting.getSettingValue() == null ? DEFAULTS.getOrDefault(key, "") : setting.getSettingValue();
	}

	/** Stores the value at once: a new key is inserted (SettingsRunnable 0), a known one updated. */
	public static void updateSettingsValue(Context context, String value, String key) {
		AppSettingsApi api = BaseApi.getInstance(context, AppSettingsApi.class);
		// The row count, read before the write, picks insert or update. run() executes the write
		// on the calling thread rather than starting a new one.
		new SettingsRunnable(api, key, value, (byte) (api.fetchSettingCountByKey(key) == 0 ? 0 : 1)).run();
	}
}
