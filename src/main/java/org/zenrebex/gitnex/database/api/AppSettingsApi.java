/*
 * Keeps app settings as key and value rows through the AppSettings DAO. Inserts and updates are
 * wrapped in a SettingsRunnable with a mode byte and queued on BaseApi's shared background thread,
 * so the caller returns at once and the writes apply in call order. Reads go straight to the DAO
 * and block the caller.
 */
package org.zenrebex.gitnex.database.api;

import android.content.Context;

import org.zenrebex.gitnex.database.dao.AppSettingsDao;
import org.zenrebex.gitnex.database.models.AppSettings;

import unnamed.SettingsRunnable;

/**
 * App settings by key. Reads block; inserts and updates run in the background, in order.
 */
public class AppSettingsApi extends BaseApi {

	private final AppSettingsDao appSettingsDao;

	public AppSettingsApi(Context context) {
		super(context);
		appSettingsDao = gitnexDatabase.appSettingsDao();
	}

	// Body of SettingsRunnable mode 0; the value given first is also kept as the default.
	public static void insertSetting(AppSettingsApi api, String key, String value) {
		AppSettings appSettings = new AppSettings();
		appSettings.setSettingKey(key);
		appSettings.setSettingValue(value);
		appSettings.setSettingDefault(value);
		api.appSettingsDao.insertNewSetting(appSettings);
	}

	// Body of SettingsRunnable's other mode.
	public static void updateSetting(AppSettingsApi api, String key, String value) {
		// Only settingValue changes; if no row has the key, nothing matches and no row is created,
		// so a setting must be inserted first.
		api.appSettingsDao.updateSettingValueByKey(value, key);
	}

	public void insertNewSetting(String key, String value) {
		// Returns before the row exists, so a fetchSettingByKey made right after this call may
		// still find nothing.
		executeAsync(new SettingsRunnable(this, key, value, (byte) 0));
	}

	public void updateSettingValueByKey(String key, String value) {
		executeAsync(new SettingsRunnable(this, key, value, (byte) 1));
	}

	public AppSettings fetchSettingByKey(String key) {
		return appSettingsDao.fetchSettingByKey(key);
	}

	public Integer fetchSettingCountByKey(String key) {
		return appSettingsDao.fetchSettingCountByKey(key);
	}
}
