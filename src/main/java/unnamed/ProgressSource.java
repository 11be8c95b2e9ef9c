/*
 * Marks the source finished at end of input and reports COMPLETE through finish. Closing before
 * that point reports TRUNCATED instead.
 */
package unnamed;

/** Reads until the wrapped input is exhausted, then reports completion. */
public final class ProgressSource extends ForwardingSource {
  public boolean finished;

  @Override
  public final void close() {
    // A second close does nothing, so close calls finish at most once.
    if (closed) return;
    if (!finished) {
      finish(ErrorCode.TRUNCATED);
    }

    closed = true;
  }

  public ProgressSource(ErrorCode errorCode, Timeout timeout) {
    super(errorCode, timeout);
  }

  @Override
  public final long read(Buffer sink, long byteCount) {
    if (byteCount < 0) {
      SvgLogger.throwIllegalArgument("byteCount < 0: " + byteCount);
      return 0;
    }
    if (closed) {
      SvgLogger.throwIllegalState("closed");
      return 0;
    }
    // After end of input every read returns -1 without reaching the delegate, and finish is not
    // called again.
    if (finished) return -1;

    long read = super.read(sink, byteCount);
    if (read == -1) {
      finished = true;
      finish(ReadStatus.COMPLETE);
      return -1;
    }

    return read;
  }

}
