/*
 * Wraps a long whose 64 bits are read as an unsigned number. Equality and hashing use the raw
 * bits, toString prints the unsigned decimal, and compareTo orders by unsigned value.
 */
package unnamed;

/**
 * Represents data type 'unsigned long' integer data.
 */
public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnsignedLong) {
            UnsignedLong that = (UnsignedLong) other;
            return this.value == that.value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long value = this.value;
        // A non-negative long means the same value signed or unsigned.
        if (value >= 0) {
            return Long.toString(value, 10) ;
        }
        long radix = 10;
        // The unsigned shift halves the value so it fits as a positive long, and dividing by ten
        // then doubling gives a quotient at most one too small. E.g. for -1, meaning 2^64-1:
        // (2^63-1)/10 = 922337203685477580, doubled to 1844674407370955160, leaves remainder 15.
        // That is at least 10, so the result becomes quotient 1844674407370955161 with remainder
        // 5, printing 18446744073709551615.
        long quotient = ((value >>> 1) / radix) << 1;
        long remainder = value - (radix * quotient);
        if (remainder >= radix) {
            remainder -= radix;
            quotient += 1;
        }
        return Long.toString(quotient, 10).concat(Long.toString(remainder, 10)) ;
    }

    // Flipping the sign bit turns an unsigned comparison into a signed one.
    @Override
    public final int compareTo(Object o) {
        // The cast throws ClassCastException for any other type.
        long other = ((UnsignedLong) o).value;
        // E.g. -1 (the unsigned maximum) flips to Long.MAX_VALUE while 1 flips to Long.MIN_VALUE +
        // 1, so -1 compares greater.
        return kotlin.jvm.internal.Intrinsics.compare(this.value ^ 0x8000000000000000L, other ^ 0x8000000000000000L);
    }
}
