/*
 * Wraps one value in a holder whose equals and hashCode come from that value. obtain polls a
 * shared static deque under its lock and makes a new holder when the deque is empty. In both cases
 * the holder's value is replaced.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectPool2 {
    public static final ArrayDeque pool = new ArrayDeque(0);
    public Object value;

    public static ObjectPool2 obtain(Object obj) {
        ArrayDeque arrayDeque = pool;
        ObjectPool2 objectPool2;
        synchronized (arrayDeque) {
            objectPool2 = (ObjectPool2) arrayDeque.poll();
        }
        if (objectPool2 == null) {
            objectPool2 = new ObjectPool2();
        }
        objectPool2.value = obj;
        return objectPool2;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ObjectPool2)) {
            return false;
        }
        ObjectPool2 other = (ObjectPool2) o;
        // equals and hashCode dereference value, so a holder with a null value throws
        // NullPointerException.
        return this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

}
