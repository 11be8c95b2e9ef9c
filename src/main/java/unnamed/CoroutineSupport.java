/*
 * Schedules and cancels the WorkManager job that checks for notifications, always under the single
 * unique name WORK_NAME. It also keeps a counter for the ids of posted notifications. Enabling
 * creates the notification channel before the first check is scheduled.
 */
package unnamed;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.notifications.NotificationsWorker;

/**
 * Turns the periodic check for new notifications on and off (the notifications setting
 * app_notifications), at the interval chosen in app_notifications_delay; and numbers the
 * notifications the app posts.
 */
public abstract class CoroutineSupport {

    /** The unique name of the periodic check. */
    public static final String WORK_NAME = "notifications_worker";

    /** The intervals offered, in minutes, by app_notifications_delay (0 to 3). */
    private static final int[] DELAYS = {15, 30, 45, 60};

    public static void enableNotifications(Context context) {
        NotificationsWorker.createChannel(context);
        startWorker(context);
    }

    public static void disableNotifications(Context context) {
        stopWorker(context);
    }

    /** Schedules the check at the chosen interval, unless it is scheduled already. */
    public static void startWorker(Context context) {
        // The stored setting must be a number from 0 to 3 that indexes DELAYS; "2" gives 45
        // minutes.
        int delay = DELAYS[Integer.parseInt(Marker.getSetting(context, "app_notifications_delay"))];
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(NotificationsWorker.class, delay, TimeUnit.MINUTES).build();
        // KEEP leaves an already scheduled check as it is, so a changed interval only takes effect
        // if stopWorker runs before this.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public static void stopWorker(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
    }

    /** A new id for a notification the app posts, so that it does not replace an earlier one. */
    public static int nextId(Context context) {
        TinyDB tinyDb = new TinyDB(context);
        // Each call reads the last id, adds one and stores the result; a stored 7 yields 8.
        int id = tinyDb.getInt("notificationsLastId") + 1;
        tinyDb.putInt("notificationsLastId", id);
        return id;
    }
}
