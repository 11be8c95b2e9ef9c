/*
 * A byte sink: write moves byteCount bytes out of an okio Buffer. close, flush and write declare
 * no checked exceptions, and close narrows the one Closeable declares.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    okio.Timeout timeout();

    @Override
    void flush();

    void write(okio.Buffer sources, long byteCount);
}
