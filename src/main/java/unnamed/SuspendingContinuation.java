package unnamed;

/**
 * Resume state for a suspend call. l stores the result and re-enters the function with this
 * continuation.
 */
public final class SuspendingContinuation extends ax {

    public final SuspendFunction function;
    public Object result;
    public int label;
    public ContinuationDelegate delegate;

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.function.execute(this);
    }

    public SuspendingContinuation(SuspendFunction suspendFunction, ax continuation) {
        super(continuation);
        this.function = suspendFunction;
    }
}
