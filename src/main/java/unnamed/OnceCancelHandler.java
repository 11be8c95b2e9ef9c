/*
 * Guards a wrapped CancelHandler with an int flag that a compare-and-swap flips from 0 to 1.
 * However many threads call invoke, only the call that wins the swap passes its cause on.
 */
package unnamed;

/**
 * Wraps a handler so that it is invoked at most once.
 */
public final class OnceCancelHandler extends CancelHandlerBase {

  public static final long INVOKED_OFFSET;

  private volatile int _invoked$volatile;

  public final CancelHandler handler;

  public OnceCancelHandler(CancelHandler handler) {
    this.handler = handler;
    this._invoked$volatile = 0;
  }

  @Override
  public final boolean isCancellable() {
    return true;
  }

  @Override
  public final void invoke(Throwable cause) {
    // Every later call finds 1, fails the swap and returns silently, dropping its cause.
    if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) handler.invoke(cause);
  }

  static {
    try {
      // The offset is resolved once for the class; a missing field fails class initialization
      // through sneakyThrow.
      INVOKED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset (OnceCancelHandler.class.getDeclaredField("_invoked$volatile"));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

}
