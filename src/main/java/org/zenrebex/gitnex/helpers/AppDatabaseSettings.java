package org.zenrebex.gitnex.helpers;

import android.content.Context;

import org.zenrebex.gitnex.database.api.AppSettingsApi;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.models.AppSettings;

/** The app's settings kept in the database (AppSettings). */
public class AppDatabaseSettings {

	public static final String APP_TABS_ANIMATION_KEY = "app_tabs_animation";

	/** The stored value of the setting, or "" when it was never set. */
	public static String getSettingsValue(Context context, String key) {
		AppSettings setting = BaseApi.getInstance(context, AppSettingsApi.class).fetchSettingByKey(key);
		return setting == null || setting.getSettingValue() == null ? "" : setting.getSettingValue();
	}
}
