/*
 * Thin wrapper over the application's default SharedPreferences, so every instance reads and
 * writes the same store.
 */
package org.zenrebex.gitnex.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's key-value settings, kept in the default shared preferences. */
public class TinyDB {

	private final SharedPreferences preferences;

	public TinyDB(Context appContext) {
		preferences = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext());
	}

	public String getString(String key) {
		// An absent key reads as "" here, and as 0 in getInt.
		return preferences.getString(key, "");
	}

	public void putString(String key, String value) {
		// apply() changes the in-memory value at once and writes it to disk in the background.
		preferences.edit().putString(key, value).apply();
	}

	public int getInt(String key) {
		return preferences.getInt(key, 0);
	}

	public void putInt(String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}
}
