/*
 * Waits for a work task's future from a coroutine. A future that is already done is read at once.
 * Otherwise the coroutine suspends until a listener resumes it. Cancelling the coroutine runs
 * CancelWorkOnCancel with the worker and the task. LOG_TAG is built from "WorkerWrapper" through
 * LogTags.tagWithPrefix.
 */
package unnamed;

import androidx.work.Worker;

import java.util.concurrent.ExecutionException;

public abstract class WorkerWrapperKt {

    public static final String LOG_TAG = LogTags.tagWithPrefix("WorkerWrapper");

    public static final Object awaitListenableFuture(TaskFuture taskFuture, Worker worker, Continuation2 continuation) {
        try {
            DelegateFuture future = taskFuture.delegate;
            try {
                // The fast path runs only when the future is done, so get() returns without
                // blocking. An interrupt just makes the loop call it again.
                if (future.isDone()) {
                    // waits through interrupts and restores the interrupt flag afterwards
                    boolean interrupted = false;
                    while (true) {
                        Object result;
                        try {
                            result = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            // The interrupt flag is restored even when get() fails, before the
                            // exception propagates.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // An ExecutionException is unwrapped so the caller sees the task's own exception.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }
            // Slow path: a cancellable continuation over the intercepted caller continuation.
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(1, ActivityStoreProvider.intercepted(continuation));
            cancellableContinuation.initCancellability();
            // The listener runs on the thread that completes the future, through the direct
            // executor, and resumes the continuation with the result.
            future.addListener(new FutureCallbackRunner(taskFuture, cancellableContinuation, (byte) 0), DirectExecutor.INSTANCE);
            cancellableContinuation.invokeOnCancellation(new CancelWorkOnCancel(worker, taskFuture));
            // Returns the value when the future has already resumed the continuation; otherwise
            // the suspension marker tells the caller to suspend.
            return cancellableContinuation.getResult();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
