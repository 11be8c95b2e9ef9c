/*
 * Base for a coroutine context element that keeps its key in a final field and passes get, plus
 * and minusKey to the standard Element default implementations.
 */
package unnamed;

public abstract class ContextElement2 implements kotlin.coroutines.CoroutineContext.Element {
    public final kotlin.coroutines.CoroutineContext.Key key;
    public ContextElement2(kotlin.coroutines.CoroutineContext.Key contextKey) {
        this.key = contextKey;
    }
    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key contextKey) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }
    /**
     * Returns the constructor's key, which the default get and minusKey compare against the
     * requested key.
     */
    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return this.key;
    }
    /**
     * A single element folds by applying the combiner once: fold(acc, f) returns f(acc, this).
     */
    @Override
    public final Object fold(Object obj, kotlin.jvm.functions.Function2 combiner) {
        return combiner.invoke(obj, this);
    }
    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext contextValue) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, contextValue);
    }
    @Override
    public kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key contextKey) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }
}
