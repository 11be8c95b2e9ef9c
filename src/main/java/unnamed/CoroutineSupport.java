package unnamed;

import android.content.Context;

/**
 * Turns the periodic notifications polling on and off, as far as its callers use it so far: its
 * only caller, the notifications settings (NotificationsFragment), is not built yet.
 */
public abstract class CoroutineSupport {

    public static void enableNotifications(Context context) {
        throw new UnsupportedOperationException("notifications polling");
    }

    public static void disableNotifications(Context context) {
        throw new UnsupportedOperationException("notifications polling");
    }
}
