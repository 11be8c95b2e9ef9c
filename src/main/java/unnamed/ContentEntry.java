/*
 * An OkHttp request body that sends one fixed ByteString under a given media type. contentLength
 * reports its byte count in advance, and each writeTo call writes the whole string to the sink.
 */
package unnamed;

public final class ContentEntry extends okhttp3.RequestBody {

    public final okio.ByteString store;
    public final okhttp3.MediaType key;

    public ContentEntry(okhttp3.MediaType key, okio.ByteString store) {
        this.key = key;
        this.store = store;
    }

    @Override
    public final okhttp3.MediaType contentType() {
        return key;
    }

    @Override
    public final long contentLength() {
        return store.size();
    }

    @Override
    public final void writeTo(okio.BufferedSink writer) throws java.io.IOException {
        writer.write(store);
    }
}
