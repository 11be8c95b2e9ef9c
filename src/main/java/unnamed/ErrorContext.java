/*
 * Carries a Throwable alongside a coroutine context and forwards get, fold, plus and minusKey to
 * the wrapped delegate. The contexts returned by plus and minusKey are the delegate's own and no
 * longer carry the throwable.
 */
package unnamed;

/**
 * This class couples together ContextValue and Throwable.
 */
public final class ErrorContext implements kotlin.coroutines.CoroutineContext {

    public final kotlin.coroutines.CoroutineContext delegate;
    public final Throwable e;

    public ErrorContext(kotlin.coroutines.CoroutineContext contextValue, Throwable th) {
        this.delegate = contextValue;
        this.e = th;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final Object fold(Object obj, kotlin.jvm.functions.Function2 combiner) {
        return this.delegate.fold(obj, combiner);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext contextValue) {
        return this.delegate.plus(contextValue);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return this.delegate.get(key);
    }
}
