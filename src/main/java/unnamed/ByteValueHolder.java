/*
 * Holds one byte; the constructor keeps only the int's low eight bits, so 300 is stored as 44.
 */
package unnamed;

public final class ByteValueHolder extends ValueHolder {
    public final byte value;

    public ByteValueHolder(int value) {
        this.value = (byte) value;
    }
}
