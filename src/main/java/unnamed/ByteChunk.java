/*
 * Immutable holder pairing an integer type tag with a byte array and a compressed flag.
 */
package unnamed;

public final class ByteChunk {
    public final int type;
    public final byte[] data;
    public final boolean compressed;

    public ByteChunk(int type, byte[] data, boolean compressed) {
        this.type = type;
        this.data = data;
        this.compressed = compressed;
    }
}
