/*
 * Byte buffer with a separate logical size: setCount ensures capacity, and getValue returns a copy
 * of only the first size bytes. The constructor leaves buffer null, so it must be assigned before
 * setCount is called.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteArray extends IndexCounter {
    public byte[] buffer;
    public int size;

    public GrowableByteArray() {
    }

    @Override
    public final int getCount() {
        return this.size;
    }

    @Override
    public final void setCount(int count) {
        byte[] oldBuf = this.buffer;
        if (oldBuf.length < count) {
            // Growth is at least doubling: length 8 with count 10 grows to 16, and count 40 grows
            // to exactly 40.
            int newLength = oldBuf.length << 1;
            if (count < newLength) {
                count = newLength;
            }
            this.buffer = Arrays.copyOf(oldBuf, count);
        }
    }

    @Override
    public final Object getValue() {
        return Arrays.copyOf(this.buffer, this.size);
    }
}
