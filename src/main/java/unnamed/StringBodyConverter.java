/*
 * Turns any value into a plain-text request body. The value's string form is encoded with the
 * charset declared by a fixed text/plain UTF-8 media type, which is parsed once when the class
 * loads. The encoded bytes and the media type are then wrapped in a byte array body.
 */
package unnamed;

import java.nio.charset.Charset;

public final class StringBodyConverter
implements ValueConverter {
    public static final StringBodyConverter INSTANCE;
    public static final RecordKey MEDIA_TYPE;

    static {
        INSTANCE = new StringBodyConverter();
        RecordKeyFactory companion = RecordKey.Companion;
        MEDIA_TYPE = HtmlEscaper.parseMediaType("text/plain; charset=UTF-8");
    }

    @Override
    public final Object convert(Object object) {
        String string = String.valueOf(object);
        int flags = RequestBody.FLAGS;
        Charset charset = CharsetDefaults.DEFAULT_CHARSET;
        RecordKey mediaType = MEDIA_TYPE;
        // If the media type declares a charset, that charset is used. Otherwise "; charset=utf-8"
        // is appended and the type is parsed again, while the bytes keep the default charset. A
        // parse failure leaves the body without a media type.
        if (mediaType != null) {
            Charset declared = RecordKey.getCharset(mediaType);
            if (declared == null) {
                String withCharset = mediaType + "; charset=utf-8";
                mediaType = null;
                try {
                    mediaType = HtmlEscaper.parseMediaType(withCharset);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    // the media type stays null when it cannot be parsed
                }
            } else {
                charset = declared;
            }
        }
        byte[] bytes = string.getBytes(charset);
        int length = bytes.length;
        // The offset is 0 and the count equals the array length, so the whole array is covered.
        // For example, "hé" in UTF-8 has a length of 3.
        Bounds.checkOffsetAndCount(bytes.length, 0L, length);
        return new ByteArrayBody(mediaType, length, bytes);
    }
}
