/*
 * Runs as one WorkManager job that fetches the account's count of new notifications once. A
 * successful read becomes the work's output Data; a network error asks WorkManager to try again.
 */
package org.zenrebex.gitnex.notifications;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;

import retrofit2.Response;
import unnamed.NotificationCount;
import unnamed.ProfileFiles;

/**
 * Asks the forge how many new notifications the account in use has; the count is the work's
 * output ("count"), which the main screen's drawer badge shows.
 */
public class NotificationsBadgeWorker extends Worker {

	public NotificationsBadgeWorker(@NonNull Context context, @NonNull WorkerParameters params) {
		super(context, params);
	}

	@NonNull
	@Override
	public Result doWork() {
		try {
			Response<NotificationCount> response = ProfileFiles.getApi(getApplicationContext()).getNotificationsCount().execute();
			// A non-2xx status or an empty body fails the work outright, with no retry.
			if (!response.isSuccessful() || response.body() == null) {
				return Result.failure();
			}
			Long count = response.body().getNewCount();
			// A null count from the server is reported as 0, so observers always find a long under
			// "count".
			return Result.success(new Data.Builder().putLong("count", count == null ? 0 : count).build());
		} catch (IOException e) {
			return Result.retry();
		}
	}
}
