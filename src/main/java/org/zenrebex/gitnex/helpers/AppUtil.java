package org.zenrebex.gitnex.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Calendar;

/** App-wide helpers. */
public class AppUtil {

	public static boolean hasNetworkConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}

	/** The typeface the app draws its text in. */
	public static Typeface getTypeface(Context context) {
		return Typeface.DEFAULT;
	}

	/**
	 * Applies the theme setting (app_theme): 0 light, 1 dark, 2 as the system, 3 light from the
	 * light time to the dark time, dark otherwise.
	 */
	public static void applyTheme(Context context) {
		int theme = Integer.parseInt(AppDatabaseSettings.getSettingsValue(context, "app_theme"));
		int mode = theme == 0 ? AppCompatDelegate.MODE_NIGHT_NO : theme == 1 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
		if (theme == 3) {
			Calendar now = Calendar.getInstance();
			int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
			int light = minuteOfDay(context, "app_theme_auto_light_");
			int dark = minuteOfDay(context, "app_theme_auto_dark_");
			boolean day = light <= dark ? minute >= light && minute < dark : minute >= light || minute < dark;
			mode = day ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES;
		}
		AppCompatDelegate.setDefaultNightMode(mode);
	}

	private static int minuteOfDay(Context context, String prefix) {
		return Integer.parseInt(AppDatabaseSettings.getSettingsValue(context, prefix + "hour")) * 60
			+ Integer.parseInt(AppDatabaseSettings.getSettingsValue(context, prefix + "min"));
	}
}
