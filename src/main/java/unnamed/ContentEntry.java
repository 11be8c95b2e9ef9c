package unnamed;

/**
 * Request body backed by the store: its length is the store size, and writeTo writes the whole
 * store.
 */
public final class ContentEntry extends OutgoingBody {

    public final RecordStore store;
    public final RecordKey key;

    public ContentEntry(RecordKey key, RecordStore store) {
        this.key = key;
        this.store = store;
    }

    @Override
    public final RecordKey contentType() {
        return key;
    }

    @Override
    public final long contentLength() {
        return store.size();
    }

    @Override
    public final void writeTo(DataSink writer) {
        writer.write(store);
    }
}
