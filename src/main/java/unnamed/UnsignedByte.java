/*
 * Wraps a byte but orders and prints it as an unsigned value from 0 to 255.
 */
package unnamed;

public final class UnsignedByte implements Comparable {

    public final byte value;

    public UnsignedByte(byte v) {
        value = v;
    }

    @Override
    public final int compareTo(Object o) {
        byte that = ((UnsignedByte) o).value;
        // Masking with 0xff reads the byte as unsigned. For example, (byte) -1 compares as 255, so
        // it sorts after 1.
        return kotlin.jvm.internal.Intrinsics.compare(this.value & 0xff, that & 0xff);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof UnsignedByte) {
            // Equality compares the raw byte, which agrees with the masked comparison because
            // masking maps each byte to a distinct value.
            return (this.value == ((UnsignedByte) o).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(value);
    }

    @Override
    public final String toString() {
        // Prints the unsigned form, so (byte) -1 shows as 255.
        return String.valueOf(this.value & 0xff);
    }
}
