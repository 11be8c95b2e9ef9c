/*
 * Runnable that hands a TaskFuture's outcome to a CancellableContinuation. A cancelled future
 * becomes cancel(null), a value is resumed as it is, and a failure is resumed wrapped in
 * ExecutionFailure. Mode 0 waits inline on the future's delegate, and any other mode calls
 * Futures.getUninterruptibly on the TaskFuture itself.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureCallbackRunner implements Runnable {
    public final byte mode;
    public final TaskFuture future;
    public final CancellableContinuation callback;


    @Override
    public final void run() {
        byte b = mode;
        TaskFuture future = this.future;
        CancellableContinuation cancellableContinuation = callback;
        switch (b) {
            case 0:
                // Cancellation is checked before any wait, so a cancelled future cancels the
                // continuation instead of resuming it.
                if (future.isCancelled()) {
                    cancellableContinuation.cancel(null);
                    return;
                }
                // Waits without giving up on interrupts, restoring the interrupt flag afterwards.
                boolean interrupted = false;
                while (true) {
                    Object result;
                    try {
                        result = future.delegate.get();
                    } catch (InterruptedException e) {
                        // Recording the interrupt instead of rethrowing lets the loop call get()
                        // again, and every exit path below re-raises the flag.
                        interrupted = true;
                        continue;
                    } catch (ExecutionException e) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        Throwable cause = e.getCause();
                        // getClass() dereferences the cause, so a null cause throws
                        // NullPointerException here instead of resuming with an empty failure.
                        cause.getClass();
                        cancellableContinuation.resumeWith(new ExecutionFailure(cause));
                        return;
                    } catch (RuntimeException | Error e) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw e;
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    // A successful value goes through unwrapped, while failures arrive through the
                    // same resumeWith as ExecutionFailure objects.
                    cancellableContinuation.resumeWith(result);
                    return;
                }
            default:
                if (future.isCancelled()) {
                    cancellableContinuation.cancel(null);
                    return;
                } else {
                    try {
                        // This mode waits on the TaskFuture itself, not on its delegate as mode 0
                        // does.
                        cancellableContinuation.resumeWith(Futures.getUninterruptibly(future));
                        return;
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        // A failure without a cause is never resumed. A CompletionFailure is
                        // thrown instead, after sanitizeStackTrace runs on it with the
                        // LongComparator class name.
                        if (cause != null) {
                            cancellableContinuation.resumeWith(new ExecutionFailure(cause));
                            return;
                        } else {
                            CompletionFailure completionError2 = new CompletionFailure();
                            LongComparator.sanitizeStackTrace(completionError2, LongComparator.class.getName());
                            throw completionError2;
                        }
                    }
                }
        }
    }

    public FutureCallbackRunner(TaskFuture future, CancellableContinuation cancellableContinuation, byte b) {
        this.mode = b;
        this.future = future;
        this.callback = cancellableContinuation;
    }
}
