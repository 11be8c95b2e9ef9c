/*
 * Stateless helpers used across screens: a network check, the theme choice, a labelled toolbar
 * navigation button, and the name, size and size text of a picked file. applyTheme reads its
 * settings through AppDatabaseSettings, so it relies on the defaults there when the user has saved
 * none.
 */
package org.zenrebex.gitnex.helpers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.database.Cursor;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.chip.ChipDrawable;

import java.util.Calendar;

/** App-wide helpers. */
public class AppUtil {

	public static boolean hasNetworkConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both a missing ConnectivityManager and no active network count as offline.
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
		// parseInt throws NumberFormatException if the stored value is not a number. The default
		// "2" keeps a fresh install following the system.
		int theme = Integer.parseInt(AppDatabaseSettings.getSettingsValue(context, "app_theme"));
		// Any value other than 0 and 1 starts as follow-system. For 3, the block below replaces
		// that.
		int mode = theme == 0 ? AppCompatDelegate.MODE_NIGHT_NO : theme == 1 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
		if (theme == 3) {
			Calendar now = Calendar.getInstance();
			// Minutes since midnight, for example 07:30 gives 450.
			int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
			int light = minuteOfDay(context, "app_theme_auto_light_");
			int dark = minuteOfDay(context, "app_theme_auto_dark_");
			// With the defaults, light 06:00 is 360 and dark 18:00 is 1080, so 450 is day. When
			// light comes after dark, for example 20:00 (1200) and 08:00 (480), day wraps
			// midnight: 23:00 (1380) is day and 10:00 (600) is night. Equal times leave no day at
			// all, so the theme stays dark.
			boolean day = light <= dark ? minute >= light && minute < dark : minute >= light || minute < dark;
			mode = day ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES;
		}
		AppCompatDelegate.setDefaultNightMode(mode);
	}

	/**
	 * Hour times 60 plus minute, read from prefix + "hour" and prefix + "min". For example 18 and
	 * 0 give 1080.
	 */
	private static int minuteOfDay(Context context, String prefix) {
		return Integer.parseInt(AppDatabaseSettings.getSettingsValue(context, prefix + "hour")) * 60
			+ Integer.parseInt(AppDatabaseSettings.getSettingsValue(context, prefix + "min"));
	}

	/** Draws the word beside the toolbar's navigation icon, in its button, so a tap on the word does what the icon does. */
	public static void navigationWord(Toolbar toolbar, int word) {
		ChipDrawable chip = ChipDrawable.createFromAttributes(toolbar.getContext(), null, 0, com.google.android.material.R.style.Widget_Material3_Chip_Assist);
		// Must run after the toolbar has its navigation icon, which the chip takes over. With none
		// set, the chip shows only the word.
		chip.setChipIcon(toolbar.getNavigationIcon());
		chip.setText(toolbar.getContext().getString(word));
		chip.setChipBackgroundColor(ColorStateList.valueOf(Color.TRANSPARENT));
		chip.setChipStrokeWidth(0);
		toolbar.setNavigationIcon(chip);
		// Same string resource as the chip's text, so a screen reader announces the word that is
		// shown.
		toolbar.setNavigationContentDescription(word);
	}

	/** The name a content provider gives the file, else the last segment of its path. */
	public static String getFileName(Context context, Uri uri) {
		// try-with-resources closes the cursor when one is returned and accepts a null one. A
		// provider that throws is treated like one with no name.
		try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
			if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
				return cursor.getString(0);
			}
		}
		catch (RuntimeException ignored) {
		}
		// With no path segment either, the name falls back to "attachment".
		return uri.getLastPathSegment() == null ? "attachment" : uri.getLastPathSegment();
	}

	/** The file's size in bytes as its provider tells it, or -1 when unknown. */
	public static long getFileSize(Context context, Uri uri) {
		try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.SIZE}, null, null, null)) {
			// A null SIZE column means the provider doesn't know the size, which also ends in -1.
			if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
				return cursor.getLong(0);
			}
		}
		catch (RuntimeException ignored) {
		}
		return -1;
	}

	/** A size in bytes as people read it, e.g. 2 MB. */
	public static String formatFileSize(long bytes) {
		String[] units = {"B", "KB", "MB", "GB"};
		int unit = 0;
		double size = bytes;
		// Divides by 1024 until the size is under 1024 or the unit is GB, the last one. So 1536
		// gives 1.5 KB, 2097152 gives 2 MB, and 500 stays 500 B.
		while (size >= 1024 && unit < units.length - 1) {
			size /= 1024;
			unit++;
		}
		// Whole sizes print with no decimals, others with one digit. Locale.ROOT fixes the
		// separator as a dot.
		return (size == Math.floor(size) ? String.valueOf((long) size) : String.format(java.util.Locale.ROOT, "%.1f", size)) + " " + units[unit];
	}
}
