/*
 * Runs as a WorkManager job that fetches the account's unread notification threads changed since
 * the last saved check time. Each returned thread is posted as its own system notification, and
 * tapping it opens MainActivity. The time is saved in TinyDB only after a successful fetch.
 * createChannel must run before posting, so doWork calls it every time.
 */
package org.zenrebex.gitnex.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.time.Instant;
import java.util.Collections;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.MainActivity;
import org.zenrebex.gitnex.helpers.TinyDB;

import retrofit2.Response;
import unnamed.CoroutineSupport;
import unnamed.NotificationThread;
import unnamed.ProfileFiles;

/**
 * The background check that the notifications setting turns on (CoroutineSupport.startWorker):
 * each unread thread of the account in use that is new since the last check becomes a system
 * notification, which opens the app.
 */
public class NotificationsWorker extends Worker {

	public static final String CHANNEL_ID = "notifications";

	public NotificationsWorker(@NonNull Context context, @NonNull WorkerParameters params) {
		super(context, params);
	}

	/** The channel the new notifications are posted in. */
	public static void createChannel(Context context) {
		// Notification channels exist only from Android 8.0 (API 26) on. On older versions nothing
		// is created, and the channel id passed to the builder is ignored.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.getSystemService(NotificationManager.class).createNotificationChannel(
				new NotificationChannel(CHANNEL_ID, context.getString(R.string.pageTitleNotifications), NotificationManager.IMPORTANCE_DEFAULT));
		}
	}

	@NonNull
	@Override
	public Result doWork() {
		Context context = getApplicationContext();
		TinyDB tinyDb = new TinyDB(context);
		// The key is saved after each successful fetch. When it is empty, since is sent as null
		// and the server applies no time bound.
		String since = tinyDb.getString("notificationsLastCheck");
		// The time is taken before the request, so threads that arrive while the request runs fall
		// after the saved mark and are picked up by the next run.
		String now = Instant.now().toString();
		List<NotificationThread> threads;
		try {
			Response<List<NotificationThread>> response = ProfileFiles.getApi(context)
				.getNotifications(false, Collections.singletonList("unread"), null, since.isEmpty() ? null : since, null, 1, 50).execute();
			if (!response.isSuccessful() || response.body() == null) {
				// On failure or retry the stored time stays unchanged, so the same threads are
				// asked for again on the next attempt.
				return Result.failure();
			}
			threads = response.body();
		} catch (IOException e) {
			return Result.retry();
		}
		tinyDb.putString("notificationsLastCheck", now);
		// Creating a channel that already exists only updates its name and does not reset the
		// user's settings, so calling this on every run is harmless.
		createChannel(context);
		NotificationManager manager = context.getSystemService(NotificationManager.class);
		// One immutable PendingIntent is shared by every notification of this run. Android 12 and
		// later require an explicit mutability flag.
		PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
		for (NotificationThread thread : threads) {
			// Each post takes its id from CoroutineSupport.nextId. Posting under an id that is
			// already shown replaces that notification, while a new id adds another. setAutoCancel
			// removes the notification once it is tapped.
			manager.notify(CoroutineSupport.nextId(context), new NotificationCompat.Builder(context, CHANNEL_ID)
				.setSmallIcon(R.drawable.ic_notifications)
				.setContentTitle(thread.getSubject().getTitle())
				.setContentText(thread.getRepository().getFullName())
				.setContentIntent(open)
				.setAutoCancel(true)
				.build());
		}
		return Result.success();
	}
}
