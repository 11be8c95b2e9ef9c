/*
 * Decodes an ImageDecoder source into an animated drawable, passing the requested width, height
 * and options to a header listener, and wraps the result in a resource. Any other drawable type is
 * handed to a helper with a failure message. The instance only holds a list and a byte-array pool.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.ArrayList;

public final class AnimatedImageLoader {
    public final ArrayList pool;
    public final ByteArrayPool byteArrayPool;

    public AnimatedImageLoader(ArrayList pool, ByteArrayPool byteArrayPool) {
        this.pool = pool;
        this.byteArrayPool = byteArrayPool;
    }

    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(width, height, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) decodeDrawable);
        }
        ThrowHelpers.throwIoException(decodeDrawable, "Received unexpected drawable type for animated image, failing: ");
        // Reached only if the helper returns without throwing, so callers get null instead of a
        // resource.
        return null;
    }
}
