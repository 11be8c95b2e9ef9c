/*
 * An okio Sink that accepts every write and drops the bytes, with no timeout and no-op flush and
 * close.
 */
package unnamed;

public final class DiscardSink implements okio.Sink {
    @Override
    public final void close() {
    }

    @Override
    public final okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override
    public final void write(okio.Buffer buffer, long byteCount) throws java.io.IOException {
        // Skipping consumes the bytes from the source buffer, so the writer sees them as written.
        buffer.skip(byteCount);
    }

    @Override
    public final void flush() {
    }
}
