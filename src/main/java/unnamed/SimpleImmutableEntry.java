/*
 * Read-only Map.Entry that pairs a key and a value fixed at construction; setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public class SimpleImmutableEntry implements Map.Entry, kotlin.jvm.internal.markers.KMappedMarker {

    public final Object key;
    public final Object value;

    public SimpleImmutableEntry(Object k, Object obj) {
        this.key = k;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any Map.Entry, not only this class, and compares key and value with null-aware
        // equality as the Map.Entry contract requires.
        Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
        return entry != null && kotlin.jvm.internal.Intrinsics.areEqual(entry.getKey(), this.key) && kotlin.jvm.internal.Intrinsics.areEqual(entry.getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    /**
     * This method can be overridden, and equals, hashCode and toString all read the value through
     * it, so a subclass that overrides it changes all three.
     */
    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Uses the Map.Entry formula, key hash XOR value hash with null counted as 0, so equal
        // entries from other Map.Entry implementations hash alike.
        int i;
        Object obj = this.key;
        int i2 = 0;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        Object value = getValue();
        if (value != null) {
            i2 = value.hashCode();
        }
        return i ^ i2;
    }

    @Override
    public Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return this.key + "=" + getValue();
    }
}
