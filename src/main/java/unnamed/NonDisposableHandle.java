/*
 * Stateless singleton that serves as both a disposable handle and a child handle. Disposing does
 * nothing, it has no parent, and childCancelled always returns false, so a cancellation is never
 * reported as handled.
 */
package unnamed;

/**
 * A handle that does nothing.
 */
public final class NonDisposableHandle implements kotlinx.coroutines.DisposableHandle, kotlinx.coroutines.ChildHandle {

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final kotlinx.coroutines.Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }

}
