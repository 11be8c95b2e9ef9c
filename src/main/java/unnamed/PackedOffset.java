/*
 * Wraps two floats packed into one long and treats two instances as equal when their packed bits
 * match.
 */
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Packs the raw bits of [x] into the upper 32 bits and those of [y] into the lower 32 bits.
     */
    public static long packValues(float x, float y) {
        // The mask stops y's sign bits from filling the upper half. For example, -1f has bits
        // 0xBF800000, which would sign-extend over x without it.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static String format(long packedValue) {
        // The arithmetic shift and int cast recover x's bits, and the low mask recovers y's.
        return "(" + Float.intBitsToFloat((int) (packedValue >> 32)) + ", " + Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) + ")";
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final boolean equals(Object other) {
        // The comparison uses raw bits, so 0f and -0f are unequal, and NaNs with identical bits
        // are equal.
        return (other instanceof PackedOffset) && packedValue == ((PackedOffset) other).packedValue;
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }
}
