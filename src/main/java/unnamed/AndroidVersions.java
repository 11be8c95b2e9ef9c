/*
 * Holds a constant that is always 0, and on API 30 and above its static initializer queries
 * SdkExtensions for several extension keys.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public abstract class AndroidVersions {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // SdkExtensions exists only from API 30, so the calls are guarded by the SDK level.
        if (Build.VERSION.SDK_INT >= 30) {
            // The results of these lookups are not kept.
            SdkExtensions.getExtensionVersion(30);
            SdkExtensions.getExtensionVersion(31);
            SdkExtensions.getExtensionVersion(33);
            SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
