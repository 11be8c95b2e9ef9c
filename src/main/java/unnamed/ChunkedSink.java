/*
 * Frames each write to the connection's buffered writer as an HTTP chunk: a hex size line, the
 * bytes, then CRLF. Empty writes produce nothing. close() writes the zero-length terminating chunk
 * and flushes it. It then detaches and clears the timeout and sets the connection's state to 3.
 * The exposed timeout wraps the writer's own timeout, which lets close() swap out the underlying
 * policy.
 */
package unnamed;

public final class ChunkedSink implements DataSink {
    public final HttpWireCodec connection;
    public final DelegatingTimeout timeout;
    public boolean closed;

    public ChunkedSink(HttpWireCodec connection) {
        this.connection = connection;
        // Wraps the writer's timeout in a DelegatingTimeout so close() can later replace the
        // delegate without touching the writer.
        this.timeout = new DelegatingTimeout(((BufferedWriter) connection.stream.writer).timeout.timeout());
    }

    @Override
    public final synchronized void close() {
        // A second close writes nothing, so the terminator is sent at most once.
        if (closed) {
            return;
        }
        closed = true;
        // terminating zero-length chunk
        ((BufferedWriter) connection.stream.writer).writeRaw("0\r\n\r\n");
        ((BufferedWriter) connection.stream.writer).flush();
        DelegatingTimeout timeout = this.timeout;
        TimeoutPolicy delegate = timeout.delegate;
        // The delegate is switched to NONE before the old one's deadline and timeout are cleared,
        // so later users of timeout() see no limit.
        timeout.delegate = TimeoutPolicy.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        connection.state = 3;
    }

    @Override
    public final TimeoutPolicy timeout() {
        return timeout;
    }

    @Override
    public final synchronized void flush() {
        if (closed) {
            return;
        }
        ((BufferedWriter) connection.stream.writer).flush();
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        if (closed) {
            Preconditions.fail("closed");
            return;
        }
        // A zero-size chunk is the terminator in chunked coding, so writing one here would end the
        // body early.
        if (byteCount == 0L) {
            return;
        }

        BufferedWriter writer = (BufferedWriter) connection.stream.writer;

        if (writer.closed) {
            Preconditions.fail("closed");
            return;
        }
        // chunk size in hex, then the data, each line ended by CRLF
        writer.buffer.writeHexLong(byteCount);
        writer.flushSegments();
        writer.writeRaw("\r\n");
        writer.write(source, byteCount);
        writer.writeRaw("\r\n");
    }
}
