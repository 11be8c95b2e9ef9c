/*
 * Okio-style sink that writes buffer segments to a socket's output stream under a SocketTimeout.
 * The connection holder carries the socket in first and an AtomicInteger of close bits in second.
 * close() uses those bits to half-close the output or close the whole socket. write(), flush() and
 * close() each wrap their blocking call in enter()/exit(). An exit() that reports the deadline
 * turns an IOException, or a finished call, into the timeout's exception. Checked exceptions are
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements Sink {
    public final TypedHolder connection;
    public final OutputStream outputStream;
    public final SocketTimeout timeout;

    public SocketSink(TypedHolder typedHolder) throws IOException {
        this.connection = typedHolder;
        Socket socket = (Socket) typedHolder.first;
        // The stream and timeout are taken once at construction, so the socket must already be
        // connected here.
        this.outputStream = socket.getOutputStream();
        this.timeout = new SocketTimeout(socket);
    }

    @Override
    public final void close() {
        try {
            OutputStream outputStream = this.outputStream;
            TypedHolder typedHolder = this.connection;
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            boolean throwOnTimeout;
            try {
                try {
                    AtomicInteger atomicInteger = (AtomicInteger) typedHolder.second;
                    Socket socket = (Socket) typedHolder.first;
                    atomicInteger.getClass();
                    // bit 1 marks the output side as closed; 3 means both sides are closed
                    int i2;
                    // Compare-and-set loop so that only one caller sets the output bit. A caller
                    // that finds it already set gets 0 and does nothing more. Example: state 2
                    // becomes 3, state 0 becomes 1.
                    while (true) {
                        int i = atomicInteger.get();
                        if ((i & 1) != 0) {
                            i2 = 0;
                            break;
                        }
                        i2 = i | 1;
                        if (atomicInteger.compareAndSet(i, i2)) {
                            break;
                        }
                    }
                    if (i2 == 0) {
                        throwOnTimeout = false;
                    } else if (i2 == 3) {
                        // The other side was already closed, so the whole socket is closed.
                        socket.close();
                        throwOnTimeout = true;
                    } else if (!socket.isClosed() && !socket.isOutputShutdown()) {
                        // Pending bytes are flushed before a half-close. If the socket cannot shut
                        // down only its output, the stream is closed instead.
                        outputStream.flush();
                        try {
                            socket.shutdownOutput();
                        } catch (UnsupportedOperationException unused) {
                            outputStream.close();
                        }
                        // A deadline is reported only when a blocking step actually ran. A
                        // repeated close, or one on an already shut-down socket, never throws a
                        // timeout.
                        throwOnTimeout = true;
                    } else {
                        throwOnTimeout = false;
                    }
                } catch (IOException e) {
                    // exit() must run exactly once per enter(). It runs here for an IOException
                    // and in the outer catch for anything else.
                    throw timeout.exit() ? timeout.timedOut(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit() && throwOnTimeout) {
                throw timeout.timedOut(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final okio.Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + ((Socket) this.connection.first) + ")";
    }

    @Override
    public final void write(okio.Buffer buffer, long j) {
        try {
            // Checks that byteCount is between 0 and the buffer's size before anything is written.
            LongComparator.checkOffsetAndCount(buffer.size, 0L, j);
            while (j > 0) {
                SocketTimeout timeout = this.timeout;
                // Checked before each chunk, so a deadline reached during a long write stops at a
                // segment boundary.
                timeout.throwIfReached();
                Segment segment = buffer.head;
                segment.getClass();
                // Each write covers at most the head segment's readable bytes. Example: 10000
                // bytes with 8192 readable in the head segment writes 8192, then 1808 from the
                // next segment.
                int min = (int) Math.min(j, segment.limit - segment.pos);
                timeout.enter();
                try {
                    try {
                        this.outputStream.write(segment.data, segment.pos, min);
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.timedOut(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                if (timeout.exit()) {
                    throw timeout.timedOut(null);
                }
                int i = segment.pos + min;
                segment.pos = i;
                long j2 = min;
                j -= j2;
                // Position, remaining count and buffer size are advanced only after the write
                // succeeded, so a failed write leaves the buffer unchanged.
                buffer.size -= j2;
                // An exhausted head segment is unlinked and returned to the pool so the buffer
                // never keeps empty segments.
                if (i == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.timedOut(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.timedOut(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
