/*
 * Wakes a stored thread with LockSupport.unpark when the coroutine completes. The unpark is
 * skipped when LongComparator.areEqual finds that the finishing thread is the stored one.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class UnparkingTask extends CoroutineBase {
    public final Thread waitingThread;
    public final EventLoopRef completion;

    public UnparkingTask(ContextValue contextValue, Thread thread, EventLoopRef eventLoop) {
        super(contextValue, true);
        this.waitingThread = thread;
        this.completion = eventLoop;
    }

    @Override
    public final void afterCompletion(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.waitingThread;
        // Check if unparking is needed
        if (!LongComparator.areEqual(currentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
