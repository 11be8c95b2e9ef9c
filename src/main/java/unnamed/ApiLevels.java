/*
 * Caches whether the device runs Android 9 (Pie) or later.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevels {

    public static final boolean IS_PIE_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
}
