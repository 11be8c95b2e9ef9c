/*
 * Wraps a ByteBuffer either as a sequential reader of unsigned bytes, big-endian shorts and byte
 * runs, or as a small scratch buffer that writes an id and then a long or int value into a
 * MessageDigest. The kind byte given at construction decides the behaviour. Kind 1 sets big-endian
 * order on a supplied buffer, and kind 2 hashes longs while other kinds hash ints. All reads
 * advance the one buffer position, which rewind sets back to zero.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class BufferReader implements Rewinder, ByteSource, KeyUpdater {
    public final ByteBuffer buffer;
    public final byte kind;

    /**
     * Kind 1 changes the byte order of the caller's own buffer object, so anyone else holding that
     * buffer sees the new order too.
     */
    public BufferReader(ByteBuffer buffer, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.buffer = buffer;
                buffer.order(ByteOrder.BIG_ENDIAN);
                return;
            default:
                this.buffer = buffer;
                return;
        }
    }

    /**
     * Kind 3 gets 4 bytes, which is room for one int; every other kind gets 8, which fits the long
     * that kind 2 writes in update.
     */
    public BufferReader(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.buffer = ByteBuffer.allocate(4);
                return;
            default:
                this.buffer = ByteBuffer.allocate(8);
                return;
        }
    }

    @Override
    public final Object rewind() {
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void update(byte[] id, Object value, MessageDigest messageDigest) {
        // Kind 2 casts the value to Long, and a null there fails on unboxing. Other kinds take an
        // Integer and add nothing to the digest, not even the id, when it is null.
        switch (this.kind) {
            case 2:
                Long l = (Long) value;
                messageDigest.update(id);
                // The lock keeps the position reset, the put and array() from interleaving across
                // threads. array() returns the whole backing array, so an allocated buffer in its
                // default big-endian order hashes the int 1 as 00 00 00 01.
                synchronized (this.buffer) {
                    ((Buffer) this.buffer).position(0);
                    messageDigest.update(this.buffer.putLong(l.longValue()).array());
                }
                return;
            default:
                Integer num = (Integer) value;
                if (num != null) {
                    messageDigest.update(id);
                    synchronized (this.buffer) {
                        ((Buffer) this.buffer).position(0);
                        messageDigest.update(this.buffer.putInt(num.intValue()).array());
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final short readUnsignedByte() throws EndOfFileException {
        ByteBuffer byteBuffer = this.buffer;
        // Checked before get() so that an exhausted buffer raises EndOfFileException instead of
        // the buffer's own underflow exception.
        if (byteBuffer.remaining() < 1) {
            throw new EndOfFileException();
        }
        return (short) (byteBuffer.get() & 255);
    }

    @Override
    public final int readUnsignedShort() throws EndOfFileException {
        // Java evaluates the left call first, so the first byte becomes the high byte: 0x12 then
        // 0x34 gives 0x1234, whatever the buffer's order.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public final int read(int i, byte[] dest) {
        ByteBuffer byteBuffer = this.buffer;
        // Copies at most the bytes left into the start of dest. For example, 10 requested with 4
        // remaining returns 4. It returns -1 when no bytes remain, and also when i is 0.
        int min = Math.min(i, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(dest, 0, min);
        return min;
    }

    @Override
    public final long skip(long n) {
        ByteBuffer byteBuffer = this.buffer;
        // Clamping to remaining keeps the new position within the limit; the result fits in an int
        // because remaining() does.
        int min = (int) Math.min(byteBuffer.remaining(), n);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }
}
