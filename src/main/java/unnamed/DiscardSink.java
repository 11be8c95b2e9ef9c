package unnamed;

/**
 * Written bytes are skipped from the buffer, so the source still advances but nothing is kept.
 */
public final class DiscardSink implements Sink {
    @Override
    public final void close() {
    }

    @Override
    public final Timeout4 timeout() {
        return Timeout4.NONE;
    }

    @Override
    public final void write(Buffer buffer, long byteCount) {
        buffer.skip(byteCount);
    }

    @Override
    public final void flush() {
    }
}
