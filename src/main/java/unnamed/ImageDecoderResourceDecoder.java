/*
 * Decodes an image InputStream with the platform ImageDecoder after first reading the whole stream
 * into a ByteBuffer. When pooling is on and a pool is set, decode copies the stream through 16 KiB
 * blocks borrowed from the ByteArrayPool. Otherwise it calls ImageDecoderUtils.readToBuffer.
 * Either way the buffer is turned into an ImageDecoder.Source and passed to the shared
 * DecodeOptions in decoder. handles accepts every source when pooling is off. With pooling on, it
 * rejects a source only when there is no pool or when the header parsers report UNKNOWN.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ImageDecoderResourceDecoder implements ResourceDecoder {
    public final ArrayList parsers;
    public final boolean useDirectBuffers;
    public final ByteArrayPool bytePool;
    public final boolean usePool;

    public ImageDecoderResourceDecoder(ArrayList parsers, boolean useDirectBuffers, ByteArrayPool bytePool, boolean usePool) {
        this.parsers = parsers;
        this.useDirectBuffers = useDirectBuffers;
        this.bytePool = bytePool;
        this.usePool = usePool;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, Options options) throws IOException {
        try {
            InputStream in = (InputStream) source;
            ByteBuffer buffer;
            ByteArrayPool bytePool = this.bytePool;

            // Both the flag and a non-null pool are needed for the pooled path; if either is
            // missing, the plain read is used.
            if (usePool && bytePool != null) {
                AtomicReference pendingRef = ImageDecoderUtils.pending;

                ArrayList refs = new ArrayList();
                int resultSize = 0;
                boolean complete = false;
                byte[] block = null;

                try {
                    // Read the stream into pooled 16 KiB blocks
                    while (true) {
                        block = (byte[]) bytePool.get(16384, byte[].class);
                        int offset = 0;
                        int bytesRead;
                        // Each block is filled until it is full or the stream ends. Example: a
                        // 40000-byte stream fills two blocks of 16384 bytes each and a third with
                        // 7232 bytes.
                        for (; offset < 16384; offset += bytesRead) {
                            bytesRead = in.read(block, offset, 16384 - offset);
                            if (bytesRead == -1) {
                                break;
                            }
                        }
                        if (offset != 0) {
                            refs.add(block);
                            // Clearing block once refs owns the array keeps the catch from
                            // returning it to the pool a second time.
                            block = null;
                            resultSize += offset;
                            // Only a full block can have more data behind it. A short block means
                            // end of stream, so the loop stops, giving resultSize 40000 in the
                            // example.
                            if (offset >= 16384) {
                                continue;
                            }
                        } else {
                            // A block that received nothing goes straight back to the pool. An
                            // empty stream therefore gives resultSize 0 and an empty buffer.
                            bytePool.put(block);
                            block = null;
                        }
                        break;
                    }

                    ByteBuffer target = useDirectBuffers ? ByteBuffer.allocate(resultSize) : ByteBuffer.allocateDirect(resultSize);
                    java.util.Iterator iter = refs.iterator();
                    int remaining = resultSize;
                    while (iter.hasNext()) {
                        byte[] part = (byte[]) iter.next();
                        // Only the last block can be partial. Capping at remaining copies just its
                        // 7232 valid bytes in the example. Each block goes back to the pool once
                        // its bytes are copied.
                        int length = Math.min(remaining, 16384);
                        target.put(part, 0, length);
                        remaining -= length;
                        bytePool.put(part);
                    }
                    refs.clear();
                    // Set only after every block has been returned, so a later failure does not
                    // return them again.
                    complete = true;
                    buffer = ImageDecoderUtils.asReadOnly(target);
                } catch (Throwable e) {
                    // On failure before completion, the block being filled and every collected
                    // block go back to the pool, then the original error is rethrown.
                    if (!complete) {
                        if (block != null) {
                            bytePool.put(block);
                        }
                        int size = refs.size();
                        for (int index = 0; index < size; index++) {
                            bytePool.put((byte[]) refs.get(index));
                        }
                    }
                    throw e;
                }
            } else {
                buffer = ImageDecoderUtils.readToBuffer(in, useDirectBuffers);
            }

            ImageDecoder.Source src = ImageDecoder.createSource(buffer);
            return decoder.decode(src, width, height, options);
        } catch (Throwable t) {
            // Any caught throwable, including the declared IOException, leaves the method
            // unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * One DecodeOptions instance is shared by every decode call on this decoder.
     */
    public final DecodeOptions decoder = new DecodeOptions((byte) 0);

    @Override
    public final boolean handles(Object source, Options options) {
        InputStream in = (InputStream) source;
        if (usePool) {
            ByteArrayPool bytePool = this.bytePool;
            // A missing pool rejects the source without reading it. Otherwise only an UNKNOWN type
            // from the parsers rejects it.
            if (bytePool == null
                    || ImageHeaderParserUtils.getType(parsers, in, bytePool) == ImageHeaderParser.ImageType.UNKNOWN) {
                return false;
            }
        }
        return true;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
