package unnamed;

/**
 * A single element that acts as its own context. fold calls the combiner exactly once, with the
 * accumulator and this element.
 */
public abstract class ContextElement2 implements ContextElement3 {
    public final ContextKey key;
    public ContextElement2(ContextKey contextKey) {
        this.key = contextKey;
    }
    @Override
    public ContextValue minusKey(ContextKey contextKey) {
        return MaterialThemeUtils.filterIfMatching(this, contextKey);
    }
    @Override
    public final ContextKey getKey() {
        return this.key;
    }
    @Override
    public final Object fold(Object obj, Combiner combiner) {
        return combiner.combine(obj, this);
    }
    @Override
    public final ContextValue plus(ContextValue contextValue) {
        return MaterialThemeUtils.unwrapOrDefault(this, contextValue);
    }
    @Override
    public ContextElement3 get(ContextKey contextKey) {
        return MaterialThemeUtils.filterByKey(this, contextKey);
    }
}
