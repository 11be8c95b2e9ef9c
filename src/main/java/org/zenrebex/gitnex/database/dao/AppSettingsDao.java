/*
 * Declares the Room operations on AppSettings rows addressed by settingKey: insert, fetch one row,
 * count rows and change the value.
 */
package org.zenrebex.gitnex.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import org.zenrebex.gitnex.database.models.AppSettings;

/**
 * AppSettings table; implemented by AppSettingsDao_Impl.
 */
@Dao
public interface AppSettingsDao {

	/**
	 * Returns the new settingId; a settingId of 0 lets SQLite assign one.
	 */
	@Insert
	long insertNewSetting(AppSettings appSettings);

	@Query("SELECT * FROM AppSettings WHERE settingKey = :settingKey")
	AppSettings fetchSettingByKey(String settingKey);

	/**
	 * Yields 0 when no row has the key, so callers can test for a setting before inserting it.
	 */
	@Query("SELECT count(settingId) FROM AppSettings WHERE settingKey = :settingKey")
	Integer fetchSettingCountByKey(String settingKey);

	@Query("UPDATE AppSettings SET settingValue = :settingValue WHERE settingKey = :settingKey")
	void updateSettingValueByKey(String settingValue, String settingKey);
}
