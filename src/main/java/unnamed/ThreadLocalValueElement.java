package unnamed;

public final class ThreadLocalValueElement implements ContextElement3 {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalContextKey key;

    public ThreadLocalValueElement(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        // get and minusKey match only keys equal to this key, which wraps this threadLocal.
        this.key = new ThreadLocalContextKey(this.threadLocal);
    }

    @Override
    public final ContextElement3 get(ContextKey key) {
        return this.key.equals(key) ? this : null;
    }

    @Override
    public final ContextValue minusKey(ContextKey key) {
        // Removing its own key leaves an empty context. Any other key leaves this element
        // unchanged.
        return this.key.equals(key) ? DispatcherKey.EMPTY : (ContextValue)this;
    }

    @Override
    public final ContextValue plus(ContextValue context) {
        return MaterialThemeUtils.unwrapOrDefault(this, context);
    }

    @Override
    public final ContextKey getKey() {
        return (ContextKey)this.key;
    }

    @Override
    public final Object fold(Object initial, Combiner operation) {
        // Holds a single element, so the operation runs exactly once.
        return operation.combine(initial, this);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }
}
