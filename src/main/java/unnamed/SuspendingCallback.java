/*
 * Continuation that stores the resumed result and re-enters the delegate's suspending method with
 * itself as the state holder.
 */
package unnamed;

public final class SuspendingCallback extends ContinuationBase {
    public int[] intSlots;
    public Object result;
    public final SuspendingDelegate delegate;
    public int label;

    public SuspendingCallback(SuspendingDelegate delegate, ResumeHandle completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeBody(Object result) {
        // Stored before re-entry so the delegate can read it from this object.
        this.result = result;
        // Sets the top bit to mark this call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.delegate.proceed(null, this);
    }
}
