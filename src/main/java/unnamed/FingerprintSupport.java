/*
 * Reports whether PackageManager lists the fingerprint hardware system feature.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class FingerprintSupport {
    public static boolean hasFingerprint(PackageManager manager) {
        return manager.hasSystemFeature("android.hardware.fingerprint");
    }
}
