package unnamed;

/**
 * This class couples together ContextValue and Throwable.
 */
public final class ErrorContext implements ContextValue {

    public final ContextValue delegate;
    public final Throwable e;

    public ErrorContext(ContextValue contextValue, Throwable th) {
        this.delegate = contextValue;
        this.e = th;
    }

    /**
     * Every operation forwards to the delegate, so the Throwable never affects lookups.
     */
    @Override
    public final ContextValue minusKey(ContextKey key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final Object fold(Object obj, Combiner combiner) {
        return this.delegate.fold(obj, combiner);
    }

    @Override
    public final ContextValue plus(ContextValue contextValue) {
        // Results of plus and minusKey come from the delegate alone, so the Throwable is not
        // carried into derived contexts.
        return this.delegate.plus(contextValue);
    }

    @Override
    public final ContextElement3 get(ContextKey key) {
        return this.delegate.get(key);
    }
}
