/*
 * Puts three kinds of decoding behind one DataDecoder, chosen by the kind byte. Kind 0 wraps
 * another decoder and packages its result with Resources. Kind 1 turns android.resource URIs into
 * bitmaps through a drawable decoder. Any other kind decodes an InputStream through a
 * BitmapDownsampler. The arg and delegate fields are cast differently for each kind, so the
 * constructor's values must match the kind chosen. Stream decoding borrows a PassthroughStream
 * from a shared static pool and returns it on both success and failure.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class MultiTypeLoader implements DataDecoder {
    public final byte kind;
    public final Object arg;
    public final Object delegate;

    public MultiTypeLoader(Object delegate, Object arg, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.arg = arg;
    }

    /**
     * Fixes kind 0, pairing the Resources used for wrapping with the inner decoder.
     */
    public MultiTypeLoader(Resources resources, DataDecoder decoder) {
        kind = 0;
        this.arg = resources;
        this.delegate = decoder;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        switch (kind) {
            case 0: {
                return ((DataDecoder) delegate).handles(source, options);
            }
            case 1: {
                return "android.resource".equals(((Uri) source).getScheme());
            }
            // Any InputStream is accepted without inspecting its contents.
            default: {
                InputStream inputStream = (InputStream) source;
                return true;
            }
        }
    }

    @Override
    public final DecodedResource decode(Object source, int mWidth, int mHeight, DecodeOptions options) throws IOException {
        BitmapResourceWrapper result = null;
        byte kind2 = kind;
        switch (kind2) {
            case 0: {
                DecodedResource decoded = ((DataDecoder) delegate).decode(source, mWidth, mHeight, options);
                Resources resources = (Resources) arg;
                // A null inner result is passed through as null instead of being wrapped.
                return decoded != null ? new BitmapResourceWrapper(resources, decoded) : result;
            }
            case 1: {
                DecodedResource drawableResource = ((UriDrawableDecoder) delegate).decodeDrawable((Uri) source, options);
                // The drawable is converted to a bitmap at the requested width and height using
                // the BitmapStore in arg; a null drawable resource yields null.
                if (drawableResource != null) {
                    Drawable drawable = (Drawable) ((DrawableResult) drawableResource).get();
                    result = DrawableToBitmap.convert((BitmapStore) arg, drawable, mWidth, mHeight);
                }
                return result;
            }
            default: {
                BufferedImageStream bufferedStream;
                InputStream inputStream = (InputStream) source;
                boolean ownsStream;
                // An already-buffered stream is reused and left open; only a buffer created here
                // is released afterwards, so the stream stays owned by whoever created it.
                if (inputStream instanceof BufferedImageStream) {
                    bufferedStream = (BufferedImageStream) inputStream;
                    ownsStream = false;
                } else {
                    bufferedStream = new BufferedImageStream(inputStream, (ByteArrayCache) arg);
                    ownsStream = true;
                }
                ArrayDeque pool = PassthroughStream.pool;
                PassthroughStream pooled;
                // The pool is shared static state, so every poll and offer happens under its lock;
                // an empty pool falls back to a new instance.
                synchronized (pool) {
                    pooled = (PassthroughStream) pool.poll();
                }
                PassthroughStream passthrough = pooled == null ? new PassthroughStream() : pooled;
                passthrough.source = bufferedStream;
                MarkEnforcingStream markStream = new MarkEnforcingStream(passthrough);
                MultiCallback callbacks = new MultiCallback((byte) 9, bufferedStream, passthrough, false);
                BitmapResourceWrapper decodedBitmap;
                try {
                    BitmapDownsampler downsampler = (BitmapDownsampler) delegate;
                    decodedBitmap = downsampler.decode(new StreamImageReader(markStream, downsampler.headerParsers, downsampler.arrayPool), mWidth, mHeight, options, callbacks);
                } catch (Throwable th) {
                    // On failure the passthrough is cleared before it goes back to the pool, so a
                    // pooled instance keeps no reference to this stream; the error is then
                    // rethrown.
                    passthrough.result = null;
                    passthrough.source = null;
                    synchronized (pool) {
                        pool.offer(passthrough);
                    }
                    if (ownsStream) {
                        bufferedStream.release();
                    }
                    throw th;
                }
                // The success path performs the same cleanup before returning the bitmap.
                passthrough.result = null;
                passthrough.source = null;
                synchronized (pool) {
                    pool.offer(passthrough);
                }
                if (ownsStream) {
                    bufferedStream.release();
                }
                return decodedBitmap;
            }
        }
    }
}
