/*
 * Sink that writes through to the owning codec's buffered output stream, with a closed flag that
 * stops further writes and flushes. Its timeout wraps the underlying sink's timeout. Closing
 * flushes the stream and replaces the wrapper's delegate with Timeout.d. It then calls a() and b()
 * on the previous delegate and sets the codec's state to 3.
 */
package unnamed;

public final class CodecSink implements Sink {
    public final StreamCodec owner;
    public final Timeout2 timeout;
    public boolean closed;

    public CodecSink(StreamCodec owner) {
        this.owner = owner;
        this.timeout = new Timeout2(((BufferedOutput) owner.streams.sink).sink.timeout());
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // The flag is set before flushing, so a second close returns at once.
        this.closed = true;
        StreamCodec codec = this.owner;
        ((BufferedOutput) codec.streams.sink).flush();
        // Detach the stream's timeout before clearing it.
        Timeout2 timeout = this.timeout;
        Timeout previous = timeout.delegate;
        Timeout none = Timeout.d;
        timeout.delegate = none;
        previous.a();
        previous.b();
        codec.state = 3;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            return;
        }
        ((BufferedOutput) this.owner.streams.sink).flush();
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        if (this.closed) {
            Checks.fail("closed");
            return;
        }
        // The byte count is checked against the source buffer's range before anything reaches the
        // stream.
        Bounds.checkRange(source.m, 0L, byteCount);
        ((BufferedOutput) this.owner.streams.sink).write(source, byteCount);
    }
}
