/*
 * Static helpers over the Android clipboard and intents: copy text, open a link, share text, and
 * copy a stream while reporting progress.
 */
package unnamed;

import android.content.ClipData;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Clipboard helpers. */
public final class ClipboardUtil {

    private ClipboardUtil() {}

    /**
     * The text also serves as the clip's label.
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    /** Lets a sheet close on a tap outside or the back key only if cancelable (else its close button closes it). */
    public static void configureDialog(android.app.Dialog dialog, boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /** Copies the text and tells the user so with the message. */
    public static void copyText(Context context, String text, String message) {
        copyText(context, text);
        ViewBase.showMessage(context, message);
    }

    /** Opens the link in the app that handles it (a browser for a web page). */
    public static void open(Context context, String url) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the screen.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // With no app to handle the link, the link itself is shown as the message instead.
            ViewBase.showMessage(context, url);
        }
    }

    /** Offers the text to the apps that share text. */
    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // A null title leaves the chooser's heading to the system.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Copies the stream to the other, telling progress how much of total is done. */
    public static void copy(InputStream in, OutputStream out, long total, ProgressNotifier progress) throws IOException {
        // Progress is reported once per chunk of up to 8192 bytes: with total 20000 and full
        // reads, onProgress gets 8192, 16384 and 20000; neither stream is closed here.
        byte[] buffer = new byte[8192];
        long done = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            done += read;
            progress.onProgress(done, total);
        }
    }
}
