/*
 * Memoizes the map's hash code: hashCode computes it once through the superclass and keeps it in
 * cachedHash, and each overridden mutator resets the field to zero before delegating, so the next
 * hashCode call recomputes it.
 */
package unnamed;

public final class CachedHashMap extends androidx.collection.ArrayMap {
    /**
     * Zero means not yet computed, so a map whose real hash is zero recomputes it on every call.
     */
    public int cachedHash;

    @Override
    public final void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public final void putAll(androidx.collection.SimpleArrayMap arrayMapBase) {
        cachedHash = 0;
        super.putAll(arrayMapBase);
    }

    @Override
    public final Object removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final int hashCode() {
        if (cachedHash != 0) {
            return cachedHash;
        }
        cachedHash = super.hashCode();
        return cachedHash;
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        cachedHash = 0;
        return super.put(key, value);
    }

    public CachedHashMap(int capacity) {
        super(capacity);
    }
}
