/*
 * Coroutine context key that wraps a ThreadLocal, so keys built from the same ThreadLocal match
 * each other.
 */
package unnamed;

public final class ThreadLocalKey implements kotlin.coroutines.CoroutineContext.Key {

    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ThreadLocalKey))  {
            return false;
        }
        ThreadLocalKey key = (ThreadLocalKey)obj;
        // Equality is delegated to Intrinsics.areEqual on the wrapped ThreadLocal, and hashCode
        // uses that ThreadLocal's hash.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.threadLocal, key.threadLocal);
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped ThreadLocal's hash so keys that are equal also hash alike.
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        String str = "ThreadLocalKey";
        // Prints the wrapped ThreadLocal's own string inside ThreadLocalKey(threadLocal=...).
        return str + "(threadLocal=" + this.threadLocal + ")";
    }

}
