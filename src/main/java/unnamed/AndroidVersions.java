package unnamed;

import android.os.Build;

public abstract class AndroidVersions {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // DEFAULT_VALUE is always 0. The extension lookups run only on API 30 and later.
        if (Build.VERSION.SDK_INT >= 30) {
            // The results of these lookups are not kept.
            DateKey.getExtensionVersion(30);
            DateKey.getExtensionVersion(31);
            DateKey.getExtensionVersion(33);
            DateKey.getExtensionVersion(1000000);
        }
    }
}
