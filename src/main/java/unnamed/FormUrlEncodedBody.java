/*
 * Form-encoded request body. writeParams joins each name and value as name=value and separates
 * pairs with '&', writing the strings verbatim with no escaping. contentLength runs the same
 * encoding into a scratch buffer only to count bytes, and writeTo writes into the sink's buffer,
 * so both agree on the length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormUrlEncodedBody extends RequestContent {

    public static final RecordKey FORM_CONTENT_TYPE = MediaTypeParser
            .parse("application/x-www-form-urlencoded");

    public final List<String> names;
    public final List<String> values;

    public FormUrlEncodedBody(ArrayList<String> encodedNames, ArrayList<String> encodedValues) {
        this.names = LongConverter.immutableCopy(encodedNames);
        this.values = LongConverter.immutableCopy(encodedValues);
    }

    @Override
    public final long contentLength() {
        return writeParams(null, true);
    }

    @Override
    public final void writeTo(BufferedOutput sink) {
        this.writeParams(sink, false);
    }

    /**
     * countBytes true writes to a fresh buffer and sink may be null; false writes to sink.buffer.
     * values must have at least as many entries as names, since the loop runs to names.size().
     */
    public final long writeParams(BufferedOutput sink, boolean countBytes) {
        DataBuffer buffer;
        if (countBytes) {
            buffer = new DataBuffer();
        } else {
            buffer = sink.buffer;
        }

        int size = names.size();

        // Names [a, b] and values [1, x y] give "a=1&b=x y", 9 bytes. Empty lists write nothing
        // and count 0.
        for (int i = 0; i < size; ++i) {

            if (i > 0) {
                buffer.writeByte('&');
            }

            buffer.writeUtf8(names.get(i));
            buffer.writeByte('=');
            buffer.writeUtf8(values.get(i));
        }

        if (countBytes) {
            // The scratch buffer is measured and then cleared; the write path returns 0 instead of
            // a length.
            long byteCount = buffer.size;
            buffer.clear();
            return byteCount;
        }

        return 0L;
    }
}
