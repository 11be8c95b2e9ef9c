/*
 * Streams a release download into a file in a folder picked through the storage access framework,
 * and reports the result through one notification and a toast. OkHttp calls onResponse or
 * onFailure on its own background thread. The body is copied on that thread with a progress
 * notifier, and finish posts the toast back to the UI thread. Every outcome ends in finish, which
 * turns the notification into a final one that can be dismissed.
 */
package unnamed;

import android.app.NotificationManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.documentfile.provider.DocumentFile;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.zenrebex.gitnex.R;

/**
 * The answer of a release file's download (ReleasesObserver): the file goes into the folder the
 * user picked (treeUri), under the name the server gives it; the download's notification shows its
 * progress, then that it is done or failed.
 */
public final class ReleaseDownloadCallback implements Callback {
    public final RepositoryListFragment fragment;
    public final NotificationCompat.Builder notification;
    public final NotificationManager notificationManager;
    public final int notificationId;
    public final Uri treeUri;

    public ReleaseDownloadCallback(RepositoryListFragment fragment, NotificationCompat.Builder notification, NotificationManager notificationManager,
            int notificationId, Uri treeUri) {
        this.fragment = fragment;
        this.notification = notification;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
        this.treeUri = treeUri;
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // The name is read before the body so that both the success message and the failure
        // message can show it.
        String name = name(response);
        // try-with-resources closes the body on every path, which lets OkHttp release the
        // connection.
        try (ResponseBody body = response.body()) {
            // A non-2xx status or a missing body is turned into an IOException, so it takes the
            // same failure path as a write error.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Download failed: " + response.code());
            }
            DocumentFile folder = DocumentFile.fromTreeUri(fragment.requireContext(), treeUri);
            // fromTreeUri and createFile can each return null; either case leaves file null, and
            // the step below then fails.
            DocumentFile file = folder == null ? null : folder.createFile("application/octet-stream", name);
            if (file == null) {
                throw new IOException("The file could not be made: " + name);
            }
            try (OutputStream out = fragment.requireContext().getContentResolver().openOutputStream(file.getUri())) {
                // OkHttp gives contentLength as -1 when the server states no length.
                ClipboardUtil.copy(body.byteStream(), out, body.contentLength(), new ProgressNotifier(notification, notificationManager, notificationId, (byte) 0));
            }
            finish(R.string.download_complete_title, fragment.getString(R.string.download_complete_desc, name), R.string.downloadFileSaved);
        } catch (IOException | RuntimeException e) {
            finish(R.string.download_failed_title, fragment.getString(R.string.download_failed_desc, name), R.string.download_failed_title);
        }
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // There is no response here, so the name falls back to the last segment of the URL.
        finish(R.string.download_failed_title, fragment.getString(R.string.download_failed_desc, name(null)), R.string.download_failed_title);
    }

    /** The name the server gives the file (Content-Disposition), else the address's last part. */
    private String name(Response response) {
        String disposition = response == null ? null : response.header("Content-Disposition");
        // Example: for attachment; filename="app.zip", at points to filename=. Skipping its 9
        // characters and dropping the quotes leaves app.zip.
        int at = disposition == null ? -1 : disposition.indexOf("filename=");
        if (at >= 0) {
            return disposition.substring(at + 9).replace("\"", "").trim();
        }
        return Uri.parse(RepositoryListFragment.DOWNLOAD_URL).getLastPathSegment();
    }

    private void finish(int title, String text, int toast) {
        notification.setContentTitle(fragment.getString(title));
        notification.setContentText(text);
        // Clearing ongoing and the progress bar (max 0, not indeterminate) lets the finished
        // notification be swiped away.
        notification.setOngoing(false);
        notification.setProgress(0, 0, false);
        notificationManager.notify(notificationId, notification.build());
        // A toast must be shown on the UI thread, but this method runs on OkHttp's thread.
        fragment.requireActivity().runOnUiThread(() -> ViewBase.showMessage(toast, fragment.requireContext()));
    }
}
