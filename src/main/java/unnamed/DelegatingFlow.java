/*
 * Wraps another resolver so that its values pass through a ChainedCollector on their way to the
 * given collector.
 */
package unnamed;

public final class DelegatingFlow implements ValueResolver2 {
    public final ValueResolver2 delegate;

    public DelegatingFlow(ValueResolver2 delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.ValueResolver2
    public final Object resolve(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
        // The slot starts as the NULL surrogate, meaning no value has been seen yet.
        // ChainedCollector receives this ref together with the flow and the downstream collector.
        ref.element = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
        ChainedCollector chainedCollector = new ChainedCollector(this, ref, collector);
        Object collect = this.delegate.resolve(chainedCollector, continuation);
        // The suspension marker is passed through so the coroutine suspends. Any other result
        // means collection finished and is reported as Unit.
        return collect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : UnitValue.INSTANCE;
    }
}
