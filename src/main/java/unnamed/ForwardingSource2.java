/*
 * Wraps another okio Source and forwards reads, timeouts and closing to it, while subclasses may
 * override read or close to change how data passes through.
 */
package unnamed;

import java.util.Objects;

public abstract class ForwardingSource2 implements okio.Source {

    public final okio.Source delegate;

    public ForwardingSource2(okio.Source delegate){
        this.delegate = Objects.requireNonNull(delegate);
    }

    public void close(){
        try {
            delegate.close();
        } catch (Throwable th){
            // Rethrows whatever the delegate's close throws, checked exceptions included, without
            // wrapping it, even though close declares no exceptions.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final okio.Timeout timeout(){
        return delegate.timeout();
    }

    @Override
    public final String toString(){
        StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
        sb.append('(').append(delegate).append(')');
        return sb.toString();
    }

    public long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        // Fails with NullPointerException on a null sink before the delegate is ever called.
        sink.getClass();
        return delegate.read(sink, byteCount);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
