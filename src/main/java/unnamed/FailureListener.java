/*
 * Cancels a CancellableContinuation when invoked, taking the cause from the parent job. For a
 * reusable continuation it first updates the dispatched continuation's state in a compare-and-swap
 * loop, which may end the call early. A non-reusable continuation is cancelled and then detached
 * from its parent.
 */
package unnamed;

public final class FailureListener extends CancelHandlerBase {
    public final CancellableContinuation source;

    public FailureListener(CancellableContinuation cancellableContinuation) {
        this.source = cancellableContinuation;
    }

    @Override
    public final void invoke(Throwable cause) {
        ParentJob parentJob = getJob();
        CancellableContinuation cancellableContinuation = this.source;
        Throwable cancellationCause = cancellableContinuation.getContinuationCancellationCause(parentJob);
        if (cancellableContinuation.isReusable()) {
            DispatchedContinuation dispatched = (DispatchedContinuation) cancellableContinuation.delegate;
            // Loops until one swap succeeds; a swap fails only when another thread changed the
            // state between the volatile read and the swap.
            while (true) {
                Object state = UnsafeHolder.unsafe.getObjectVolatile(dispatched, DispatchedContinuation.STATE_OFFSET);
                NullValue claimed = CoroutineSymbols.REUSABLE_CLAIMED;
                if (CoroutineSymbols.areEqual(state, claimed)) {
                    // Postpone the cancellation until the continuation is resumed again
                    if (UnsafeHolder.unsafe.compareAndSwapObject(dispatched, DispatchedContinuation.STATE_OFFSET, claimed, cancellationCause)) {
                        return;
                    }
                } else if (state instanceof Throwable) {
                    // A Throwable already in the state is left in place and no cancel is issued.
                    return;
                } else {
                    // Any other state is cleared to null, and only then does control fall through
                    // to cancel.
                    if (UnsafeHolder.unsafe.compareAndSwapObject(dispatched, DispatchedContinuation.STATE_OFFSET, state, null)) {
                        break;
                    }
                }
            }
        }
        cancellableContinuation.cancel(cancellationCause);
        if (cancellableContinuation.isReusable()) {
            return;
        }
        cancellableContinuation.detachChildIfNonReusable();
    }
}
