/*
 * Coroutine context element that pairs a value with a ThreadLocal. Its key is a ThreadLocalKey
 * built from that ThreadLocal. get and minusKey compare a requested key with that key, so lookups
 * and removals match only it. Combining with other contexts uses the standard Element default.
 */
package unnamed;

public final class ThreadLocalValueElement implements kotlin.coroutines.CoroutineContext.Element {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalValueElement(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(this.threadLocal);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        // Returns this element only for its own key; any other key gives null.
        return this.key.equals(key) ? this : null;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        // Removing its own key leaves an empty context; any other key leaves this element
        // unchanged.
        return this.key.equals(key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : (kotlin.coroutines.CoroutineContext)this;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return (kotlin.coroutines.CoroutineContext.Key)this.key;
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        // A single element, so the operation runs once, on the initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }
}
