package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverCompat {

    public static androidx.core.view.ContentInfoCompat onReceiveContent(View view, androidx.core.view.ContentInfoCompat payload) {

        ContentInfo payloadContent = payload.toContentInfo();
        // Throws if the wrapper holds no platform object.
        Objects.requireNonNull(payloadContent);

        // The result is the part of the content that was not accepted; null when all of it was.
        ContentInfo processedContent = view.performReceiveContent(payloadContent);

        // Null means all content was taken. The same object means none was taken, so the original
        // wrapper is reused. Anything else is rewrapped.
        if (processedContent == null) {
            return null;
        } else if (processedContent == payloadContent) {
            return payload;
        } else {
            return androidx.core.view.ContentInfoCompat.toContentInfoCompat(processedContent);
        }
    }


    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }
}
