/*
 * Wraps a short and treats its 16 bits as an unsigned value from 0 to 65535.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Masking with 65535 makes a stored -1 compare as 65535, above 1.
        return kotlin.jvm.internal.Intrinsics.compare(this.value & 65535, ((UnsignedShort) other).value & 65535);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the raw bits, which agrees with compareTo returning 0.
        if ((other instanceof UnsignedShort) && this.value == ((UnsignedShort) other).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // A stored -1 prints as "65535".
        return String.valueOf(this.value & 65535);
    }
}
