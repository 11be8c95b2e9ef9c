package unnamed;

public final class DelegatingFlow implements ValueResolver2 {
    public final ValueResolver2 delegate;

    public DelegatingFlow(ValueResolver2 delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.ValueResolver2
    public final Object resolve(FlowCollector collector, Continuation3 continuation) {
        // Each collection starts from a fresh holder set to the NullMarker sentinel.
        ObjectRef ref = new ObjectRef();
        ref.value = NullMarker.VALUE;
        ChainedCollector chainedCollector = new ChainedCollector(this, ref, collector);
        Object collect = this.delegate.resolve(chainedCollector, continuation);
        // Suspension passes straight through; any other completion becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : UnitValue.INSTANCE;
    }
}
