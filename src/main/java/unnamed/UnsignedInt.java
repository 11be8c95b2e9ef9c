/*
 * Wraps an int read as an unsigned 32-bit value for ordering and printing, while equality and
 * hashing use the raw bits.
 */
package unnamed;

public final class UnsignedInt implements Comparable {

    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        // XOR with the sign bit maps unsigned order onto signed order, so -1 sorts above 1.
        return kotlin.jvm.internal.Intrinsics.compare(
                this.value ^ Integer.MIN_VALUE,
                ((UnsignedInt) other).value ^ Integer.MIN_VALUE);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UnsignedInt) {
            return this.value == ((UnsignedInt) obj).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints -1 as 4294967295.
        return String.valueOf(((long)value) & 0xFFFFFFFFL);
    }
}
