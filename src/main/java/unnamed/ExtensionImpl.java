/*
 * Context element that carries a CoroutineDispatcher under one static key shared by every
 * instance, handing key lookup, merging and key removal to MaterialThemeUtils helpers.
 */
package unnamed;

public final class ExtensionImpl implements ContextElement3 {
    public static final ExtensionKey KEY = new ExtensionKey((byte) 26);
    public final CoroutineDispatcher inner;

    public ExtensionImpl(CoroutineDispatcher coroutineDispatcher) {
        this.inner = coroutineDispatcher;
    }

    @Override
    public final ContextValue getExtension(ContextKey key) {
        return MaterialThemeUtils.filterIfMatching(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final Object accept(Object r, Combiner operation) {
        // Folding calls the combiner once, with the running accumulator and this element, and
        // returns its result.
        return operation.combine(r, this);
    }

    @Override
    public final ContextValue merge(ContextValue context) {
        return MaterialThemeUtils.unwrapOrDefault(this, context);
    }

    @Override
    public final ContextElement3 remove(ContextKey key) {
        return MaterialThemeUtils.filterByKey(this, key);
    }
}
