/*
 * Turns byte counts of a download into a notification progress bar, rebuilding and posting the
 * notification only when the whole percent changes.
 */
package unnamed;

import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

/** Shows a download's progress in its notification (kind 0), in whole percents. */
public final class ProgressNotifier {
    public final NotificationCompat.Builder notification;
    public final NotificationManager notificationManager;
    public final int notificationId;
    public final byte kind;
    /**
     * Starts at -1 so that the first call always posts, even at 0%.
     */
    private int shown = -1;

    public ProgressNotifier(NotificationCompat.Builder notification, NotificationManager notificationManager, int notificationId, byte kind) {
        this.notification = notification;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
        this.kind = kind;
    }

    public void onProgress(long done, long total) {
        // Integer percent, capped at 100, and 0 when total is unknown (<= 0); e.g. done 512 of
        // total 2048 gives 25.
        int percent = total <= 0 ? 0 : (int) Math.min(100, done * 100 / total);
        // The notification changes once a percent, not once a buffer.
        if (percent != shown) {
            shown = percent;
            notification.setProgress(100, percent, false);
            notificationManager.notify(notificationId, notification.build());
        }
    }
}
