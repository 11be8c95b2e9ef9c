/*
 * Holds the suspended state of a ChainedCollector emit call. On resumption it stores the result,
 * sets the sign bit of state, and re-enters emit with itself as the continuation.
 */
package unnamed;

public final class ContinuationState
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ChainedCollector owner;

    public ContinuationState(ChainedCollector chainedCollector, kotlin.coroutines.Continuation continuation3) {
        super(continuation3);
        this.owner = chainedCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
