/*
 * Continuation that stores the value it is resumed with and sets the sign bit of label to mark a
 * resumption. It then re-enters the suspend function, passing itself so the function can continue
 * from label and savedState.
 */
package unnamed;

public final class SuspendContinuation extends Continuation {
    public final SuspendFunction function;
    public Object result;
    public int label;
    public Object savedState;

    public SuspendContinuation(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.function = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
