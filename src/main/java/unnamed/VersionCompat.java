package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Provides backwards-compatible access to methods/fields with version checks.
 */
public abstract class VersionCompat {
	
	/**
	 * Evaluated once when the class loads; true on API 27 and newer.
	 */
	public static final boolean isAtLeastApi27 = Build.VERSION.SDK_INT >= 27;
	
	public static boolean sCompatEnabled;
	public static Method sReflectMethod;
}
