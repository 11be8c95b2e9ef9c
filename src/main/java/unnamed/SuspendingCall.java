/*
 * Continuation for one suspending call; resuming stores the result and re-enters
 * CoroutineSupport.call with this object so the call continues from its label.
 */
package unnamed;

public final class SuspendingCall extends ContinuationBase {
    public Job2 holder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return CoroutineSupport.call(null, null, this);
    }

    public SuspendingCall(final Continuation3 continuation3) {
        super(continuation3);
    }
}
