/*
 * Reads binary data from a wrapped stream through the DataInput interface, letting the caller
 * choose little or big endian order and keeping a running byte count in position. readShort,
 * readUnsignedShort, readInt and readLong assemble bytes themselves according to byteOrder, and
 * readFloat and readDouble reinterpret their bits, while readBoolean, readChar and readUTF
 * delegate to DataInputStream and so are always big endian. Several methods rethrow checked
 * exceptions unchecked so they can override DataInput without a throws clause. mark, reset and
 * skipBytes throw, readLine logs and returns null, and skipFully is the way to move forward.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/** {@link DataInput} implementation that supports both little and big endian byte order. */
public class ByteOrderedDataInput extends InputStream implements DataInput {
  /**
   * Reads compare byteOrder against these two constants by reference, and any other value is refused
   * with IllegalArgumentException.
   */
  public static final ByteOrder LITTLE_ENDIAN_ORDER = ByteOrder.LITTLE_ENDIAN;
  public static final ByteOrder BIG_ENDIAN_ORDER = ByteOrder.BIG_ENDIAN;

  /**
   * Every read goes through this DataInputStream built over the caller's stream.
   */
  public final DataInputStream stream;
  /**
   * Scratch buffer for skipFully, created with 8192 bytes on first need and reused by later skips.
   */
  public byte[] skipBuffer;
  /**
   * Public and mutable, so the order can change between reads; it only affects the reads that
   * combine bytes in this class.
   */
  public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
  /**
   * Bytes consumed since construction, starting at 0 whatever the wrapped stream had already
   * delivered.
   */
  public int position;

  /**
   * Starts big endian at position 0, like every constructor here.
   */
  public ByteOrderedDataInput(InputStream stream) {
    this(stream, 0);
  }

  public ByteOrderedDataInput(byte[] bytes) {
    this(new ByteArrayInputStream(bytes), 0);
  }

  // The int argument is not used; the byte order always starts as big endian.
  public ByteOrderedDataInput(InputStream stream, int ignored) {
    this.byteOrder = ByteOrder.BIG_ENDIAN;
    this.stream = new DataInputStream(stream);
    // Marks the wrapped stream at its start; this class's own reset throws instead of returning
    // there.
    this.stream.mark(0);
    this.position = 0;
    this.byteOrder = ByteOrder.BIG_ENDIAN;
  }

  @Override
  public final int available() throws IOException {
    return stream.available();
  }

  @Override
  public final boolean readBoolean() throws IOException {
    ++position;

    return stream.readBoolean();
  }

  @Override
  public final void mark(int readAheadLimit) {
    throw new UnsupportedOperationException("Mark is currently unsupported");
  }

  @Override
  public final byte readByte() throws IOException {
    ++position;

    // Raw read reports end of stream as -1, which is turned into EOFException rather than returned
    // as byte 0xFF.
    final int response = stream.read();
    if (response < 0) {
      throw new EOFException();
    }
    return (byte) response;
  }

  @Override
  public final char readChar() throws IOException {
    // DataInputStream.readChar is big endian whatever byteOrder is.
    position += 2;

    return stream.readChar();
  }

  @Override
  public final double readDouble() throws IOException {
    // Byte order applies inside readLong before the 64 bits are reinterpreted.
    return Double.longBitsToDouble(readLong());
  }

  @Override
  public final float readFloat() {
    // readInt throws its IOExceptions unchecked, so this method needs no throws clause.
    return Float.intBitsToFloat(readInt());
  }

  @Override
  public final void readFully(byte[] dst) {
    try {
      // Note: This is somewhat opportunistic. (During exception will be possible mismatch between
      //       expected position and actual.)
      position += dst.length;
      stream.readFully(dst);
    } catch (Throwable t) {
      // Rethrown unchecked so an EOFException still escapes although the override declares none.
      throw rethrowUnchecked(t);
    }
  }

  @Override
  public final void readFully(byte[] dst, int offset, int length) throws IOException {
    position += length;

    // Note: This is somewhat opportunistic. (During exception will be possible mismatch between
    //       expected position and actual.)
    stream.readFully(dst, offset, length);
  }

  @Override
  public final int readInt() {
    try {
      position += 4;
      final InputStream stream = this.stream;
      final int ch1 = stream.read();
      final int ch2 = stream.read();
      final int ch3 = stream.read();
      final int ch4 = stream.read();
      // Each valid byte is 0..255 and read returns -1 at end, so the OR is negative exactly when
      // any byte is missing.
      if ((ch1 | ch2 | ch3 | ch4) < 0) {
        throw new EOFException();
      }
      if (byteOrder == LITTLE_ENDIAN_ORDER) {
        // Example: bytes 01 02 03 04 give 0x04030201 here and 0x01020304 big endian.
        return ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1);
      } else if (byteOrder == BIG_ENDIAN_ORDER) {
        return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4);
      }
      // Reached only when byteOrder is neither constant.
      throw new IllegalArgumentException("Invalid byte order: " + byteOrder);
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  @Override
  public final String readLine() {
    // Returns null on every call after logging under the ExifInterface tag.
    Log.d("ExifInterface", "Currently unsupported");
    return null;
  }

  @Override
  public final long readLong() throws IOException {
    position += 8;

    final InputStream stream = this.stream;
    final int ch1 = stream.read();
    final int ch2 = stream.read();
    final int ch3 = stream.read();
    final int ch4 = stream.read();
    final int ch5 = stream.read();
    final int ch6 = stream.read();
    final int ch7 = stream.read();
    final int ch8 = stream.read();
    if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
      throw new EOFException();
    }

    // Each byte is widened to long before shifting, since an int shift by 32 or more would be
    // taken modulo 32.
    if (byteOrder == LITTLE_ENDIAN_ORDER) {
      return ((long) ch8 << 56)
          + ((long) ch7 << 48)
          + ((long) ch6 << 40)
          + ((long) ch5 << 32)
          + ((long) ch4 << 24)
          + ((long) ch3 << 16)
          + ((long) ch2 << 8)
          + (long) ch1;
    } else if (byteOrder == BIG_ENDIAN_ORDER) {
      return ((long) ch1 << 56)
          + ((long) ch2 << 48)
          + ((long) ch3 << 40)
          + ((long) ch4 << 32)
          + ((long) ch5 << 24)
          + ((long) ch6 << 16)
          + ((long) ch7 << 8)
          + (long) ch8;
    }
    throw new IllegalArgumentException("Invalid byte order: " + byteOrder);
  }

  @Override
  public final short readShort() {
    try {
      position += 2;
      final InputStream stream = this.stream;
      final int ch1 = stream.read();
      final int ch2 = stream.read();
      if ((ch1 | ch2) < 0) {
        throw new EOFException();
      }

      if (byteOrder == LITTLE_ENDIAN_ORDER) {
        return (short) ((ch2 << 8) + ch1);
      } else if (byteOrder == BIG_ENDIAN_ORDER) {
        // The short cast keeps the sign: big endian bytes FF FE give 0xFFFE, read as -2.
        return (short) ((ch1 << 8) + ch2);
      }
      throw new IllegalArgumentException("Invalid byte order: " + byteOrder);
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  @Override
  public final String readUTF() throws IOException {
    position += 2;

    return stream.readUTF();
  }

  @Override
  public final int readUnsignedByte() throws IOException {
    ++position;
    return stream.readUnsignedByte();
  }

  @Override
  public final int readUnsignedShort() {
    try {
      position += 2;
      final InputStream stream = this.stream;
      final int ch1 = stream.read();
      final int ch2 = stream.read();
      if ((ch1 | ch2) < 0) {
        throw new EOFException();
      }

      if (byteOrder == LITTLE_ENDIAN_ORDER) {
        return ((ch2 << 8) + ch1);
      } else if (byteOrder == BIG_ENDIAN_ORDER) {
        // No cast, so the result stays in 0..65535; the same bytes FF FE give 65534.
        return ((ch1 << 8) + ch2);
      }
      throw new IllegalArgumentException("Invalid byte order: " + byteOrder);
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  @Override
  public final void reset() {
    throw new UnsupportedOperationException("Reset is currently unsupported");
  }

  /**
   * Skips exactly amount bytes or throws EOFException; for amount 0 or less the loop never runs.
   * Example: 10000 bytes on a stream whose skip returns 0 are consumed as reads of 8192 and then
   * 1808.
   */
  public final void skipFully(int amount) {
    try {
      int totalSkipped = 0;

      while (totalSkipped < amount) {
        final int currRemaining = amount - totalSkipped;
        final int skipped = (int) stream.skip(currRemaining);
        if (skipped <= 0) {
          // When skip() makes no progress, fall back to reading into a shared buffer.
          if (skipBuffer == null) {
            skipBuffer = new byte[8192];
          }

          // Never more than the buffer holds, and never past the requested amount.
          final int bytesToRead = Math.min(8192, currRemaining);
          final int read = stream.read(skipBuffer, 0, bytesToRead);
          if (read == -1) {
            throw new EOFException(
                "Reached EOF while skipping " + amount + " bytes.");
          }

          totalSkipped += read;
          continue;
        }
        totalSkipped += skipped;
      }

      // Added once after the loop, so a failed skip leaves position unchanged.
      this.position += totalSkipped;
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  @Override
  public final int skipBytes(int amount) {
    throw new UnsupportedOperationException("skipBytes is currently unsupported");
  }

  @Override
  public final int read(byte[] dst, int offset, int length) throws IOException {
    // position grows by the count read reports, which may be less than length.
    final int read = stream.read(dst, offset, length);
    position += read;
    return read;
  }

  @Override
  public final int read() throws IOException {
    ++position;

    return stream.read();
  }

  // Throws the given throwable without requiring it to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast is erased and checks nothing; callers write throw rethrowUnchecked(t) so the
    // compiler sees the path end, though the call never returns normally.
    throw (T) thrown;
  }
}
