package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * A destination for bytes, with flushing, closing and a timeout.
 */
public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    Timeout timeout();

    @Override
    void flush();

    /**
     * Takes byteCount bytes from the source buffer.
     */
    void write(Buffer sources, long byteCount);
}
