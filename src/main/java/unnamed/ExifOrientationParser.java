/*
 * A HeaderParser that only reports EXIF orientation. Its marker checks always answer false and its
 * type queries always answer UNKNOWN. Buffer input is wrapped as a stream and goes through the
 * same path as stream input.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements HeaderParser {
    @Override // unnamed.HeaderParser
    public final boolean hasBufferMarker(ByteBuffer byteBuffer, BytePool bytePool) {
        return false;
    }

    @Override // unnamed.HeaderParser
    public final boolean hasStreamMarker(InputStream inputStream, BytePool bytePool) {
        return false;
    }

    @Override // unnamed.HeaderParser
    public final ImageHeaderParser$ImageType getBufferType(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override // unnamed.HeaderParser
    public final ImageHeaderParser$ImageType getStreamType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override // unnamed.HeaderParser
    public final int getStreamOrientation(InputStream inputStream, BytePool bytePool) {
        ExifReader exifReader = new ExifReader(inputStream);
        ExifAttribute attribute = exifReader.getAttribute("Orientation");
        // Defaults to 1 when there is no Orientation attribute or its value fails to parse as a
        // number, so missing data is not treated as an error.
        int orientation = 1;
        if (attribute != null) {
            try {
                orientation = attribute.intValue(exifReader.byteOrder);
            } catch (NumberFormatException ignored) {
            }
        }
        // A parsed value of 0 is turned into -1. Any other parsed value is returned as it is.
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }

    @Override // unnamed.HeaderParser
    public final int getBufferOrientation(ByteBuffer byteBuffer, BytePool bytePool) {
        AtomicReference bufferRef = ByteBufferUtils.BUFFER_REF;
        // Sharing the stream path gives buffer input the same default and the same zero handling.
        return getStreamOrientation(new ByteBufferStream(byteBuffer), bytePool);
    }
}
