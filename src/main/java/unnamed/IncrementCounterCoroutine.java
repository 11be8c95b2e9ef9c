/*
 * Suspend lambda that adds one to a shared counter's count each time it runs.
 */
package unnamed;

public final class IncrementCounterCoroutine extends Continuation2 implements Combiner {
    public final Counter counter;

    @Override
    public Continuation3 create(Continuation3 $completion, Object value) {
        return new IncrementCounterCoroutine(this.counter, $completion);
    }


    @Override
    public Object combine(Object value, Object $completion) {
        // Builds a fresh instance bound to the caller's continuation and runs its body at once, so
        // each combine call performs one increment.
        return ((IncrementCounterCoroutine) create((Continuation3) $completion, value)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        TextUtil.throwOnFailure(result);
        // incrementAndGet is atomic, so concurrent runs never lose a count.
        counter.count.incrementAndGet();
        return UnitValue.INSTANCE;
    }

    public IncrementCounterCoroutine(Counter counter, Continuation3 completion) {
        super(2, completion);
        this.counter = counter;
    }

}
