/*
 * Runnable that downloads one file of the fragment's repository at its branch ref and writes it to
 * a content Uri; execute blocks until the response arrives. Bytes are copied through
 * ClipboardUtil.copy with a ProgressNotifier updating the same notification. On completion or on
 * any exception, the notification is made non-ongoing with its progress bar removed, and a toast
 * runnable is posted to the UI thread, kind 0 for success and 1 for failure.
 */
package unnamed;

import android.app.NotificationManager;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

import androidx.core.app.NotificationCompat;

import okhttp3.ResponseBody;
import retrofit2.Response;

import org.zenrebex.gitnex.R;

public final class DownloadTask implements Runnable {
    public final FilesFragment activity;
    public final ResultFile request;
    public final Uri uri;
    public final NotificationCompat.Builder notification;
    public final NotificationManager notificationManager;
    /**
     * The same id is used for progress, completion and failure, so each update replaces the
     * previous notification.
     */
    public final int notificationId;

    @Override
    public final void run() {
        try {
            Response<ResponseBody> response = ProfileFiles.getApi(
                    activity.requireContext()).downloadFile(
                    activity.repository.getOwner(),
                    activity.repository.getName(),
                    activity.repository.getBranchRef(),
                    request.getPath()).execute();
            // A non-success status or an empty body is turned into an IOException so the catch
            // below reports failure.
            if(!response.isSuccessful() || response.body() == null) {
                throw new IOException("Download failed: " + response.code());
            }
            // try-with-resources closes the output stream whether the copy succeeds or throws.
            try(OutputStream out = activity.requireContext().getContentResolver().openOutputStream(uri)) {
                ResponseBody body = response.body();
                // Copies the body stream into out, passing the file size and a notifier bound to
                // the same notification id.
                ClipboardUtil.copy(body.byteStream(), out, request.getSize(),
                        new ProgressNotifier(notification, notificationManager, notificationId, (byte) 0));

                notification.setContentTitle(activity.getString(R.string.download_complete_title));
                notification.setContentText(activity.getString(R.string.download_complete_desc, request.getName()));
                notification.setOngoing(false);
                NotificationCompat.Builder notificationBuilder = notification;
                // setProgress(0, 0, false) removes the progress bar from the finished
                // notification.
                notificationBuilder.setProgress(0, 0, false);
                notificationManager.notify(notificationId, notification.build());

                // The toast is posted with runOnUiThread because this code runs on the calling
                // worker thread.
                activity.requireActivity().runOnUiThread(new DownloadToastRunnable(activity, (byte) 0));
            }
        } catch(Exception e) {
            notification.setContentTitle(activity.getString(R.string.download_failed_title));
            notification.setContentText(activity.getString(R.string.download_failed_desc, request.getName()));
            notification.setOngoing(false);
            notification.setProgress(0, 0, false);
            notificationManager.notify(notificationId, notification.build());

            activity.requireActivity().runOnUiThread(new DownloadToastRunnable(activity, (byte) 1));
        }
    }

    public DownloadTask(
            FilesFragment activity,
            ResultFile request,
            Uri downloadUri,
            NotificationCompat.Builder notification,
            NotificationManager notificationManager,
            int notificationId) {
        this.activity = activity;
        this.request = request;
        this.uri = downloadUri;
        this.notification = notification;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }
}
