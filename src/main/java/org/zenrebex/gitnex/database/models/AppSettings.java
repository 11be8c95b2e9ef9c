/*
 * Maps the AppSettings table: an auto-numbered id and three nullable texts for key, value and
 * default. Nothing in the entity makes settingKey unique, so two rows may carry the same key.
 */
package org.zenrebex.gitnex.database.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One app setting: its key, current value and the default it was created with.
 */
@Entity(tableName = "AppSettings")
public class AppSettings {

	/**
	 * A new object has id 0. With autoGenerate, Room treats 0 as unset on insert and lets SQLite
	 * assign the next id.
	 */
	@PrimaryKey(autoGenerate = true)
	private int settingId;

	private String settingKey;
	private String settingValue;
	private String settingDefault;

	public int getSettingId() {
		return settingId;
	}

	public void setSettingId(int settingId) {
		this.settingId = settingId;
	}

	public String getSettingKey() {
		return settingKey;
	}

	public void setSettingKey(String settingKey) {
		this.settingKey = settingKey;
	}

	public String getSettingValue() {
		return settingValue;
	}

	public void setSettingValue(String settingValue) {
		this.settingValue = settingValue;
	}

	public String getSettingDefault() {
		return settingDefault;
	}

	public void setSettingDefault(String settingDefault) {
		this.settingDefault = settingDefault;
	}
}
