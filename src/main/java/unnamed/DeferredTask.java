/*
 * Runs off the UI thread: it opens url, decodes the stream into a Bitmap, then posts the outcome
 * to the main looper. There it shows either the generic error message or a Dialog holding the
 * image. A thrown exception and a stream BitmapFactory cannot decode both leave the bitmap null
 * and take the message path.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import java.io.InputStream;
import java.net.URL;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.CustomImageViewDialogBinding;

/**
 * Work that BackgroundLoader's pool runs for a tapped markdown link (ViewActionHandler): kind 11,
 * the only one, reads the linked image and shows it in the image dialog (custom_image_view_dialog);
 * an image that can't be read gives a message.
 */
public final class DeferredTask implements Runnable {
    public final String url;
    public final Context context;

    public DeferredTask(MarkdownRenderTask renderTask, String url, Context context, byte kind) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void run() {
        Bitmap bitmap;
        // try-with-resources closes the connection's stream after decoding, also when opening or
        // decoding throws.
        try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        // The lambda needs an effectively final variable, and bitmap is assigned in two branches,
        // so it is copied here.
        Bitmap image = bitmap;
        // Views and dialogs may only be touched on the main thread, so the result is handed over
        // there.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (image == null) {
                ViewBase.showMessage(R.string.genericError, context);
                return;
            }
            CustomImageViewDialogBinding binding = CustomImageViewDialogBinding.inflate(LayoutInflater.from(context));
            binding.imageView.setImageBitmap(image);
            Dialog dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.show();
        });
    }
}
