/*
 * Tracks a finishing job's root cause, extra exceptions, completing flag and handler list, keeping
 * the three volatile fields behind Unsafe offsets found once in the static block. addException
 * fills the root cause first, then grows a holder that goes from null to one Throwable to an
 * ArrayList. seal merges the holder into one list led by the root cause and stores
 * CoroutineSupport.SEALED in its place.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public final class CompletionState implements Selectable {
    private volatile int _isCompleting$volatile;
    public static final long isCompletingOffset;
    private volatile Object _rootCause$volatile;
    public static final long rootCauseOffset;
    private volatile Object _exceptionsHolder$volatile;
    public static final long exceptionsHolderOffset;
    public final HandlerList list;
    // The volatile fields are accessed through Unsafe offsets looked up by their names.
    static {
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            isCompletingOffset = unsafe.objectFieldOffset(CompletionState.class.getDeclaredField("_isCompleting$volatile"));
            rootCauseOffset = unsafe.objectFieldOffset(CompletionState.class.getDeclaredField("_rootCause$volatile"));
            exceptionsHolderOffset = unsafe.objectFieldOffset(CompletionState.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable e) {
            // The unchecked generic cast in rethrow lets a lookup failure leave the static block
            // unwrapped, whether it is checked or not.
            throw rethrow(e);
        }
    }
    public CompletionState(HandlerList list, Throwable th) {
        this.list = list;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = th;
    }

    public final void addException(Throwable exception) {
        Throwable rootCause = getRootCause();
        // The first exception becomes the root cause and is not also stored in the holder.
        if (rootCause == null) {
            UnsafeHolder.UNSAFE.putObjectVolatile(this, rootCauseOffset, exception);
            return;
        }
        // An exception that is the same instance as the root cause is dropped; identity, not
        // equals, is compared here.
        if (exception != rootCause) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = exceptionsHolderOffset;
            Object object = unsafe.getObjectVolatile(this, offset);
            if (object == null) {
                unsafe.putObjectVolatile(this, offset, exception);
            } else if (object instanceof Throwable) {
                // A second distinct exception promotes the single stored Throwable to a list of
                // both; for example, holder e1 plus e2 gives [e1, e2].
                if (exception != object) {
                    ArrayList arrayList = new ArrayList(4);
                    arrayList.add(object);
                    arrayList.add(exception);
                    unsafe.putObjectVolatile(this, offset, arrayList);
                }
            } else if (object instanceof ArrayList) {
                ((ArrayList) object).add(exception);
            } else {
                // Any other holder value is reported as an invalid state, and the exception is not
                // kept.
                ErrorReporter2.reportInvalidState(object, "State is ");
            }
        }
    }
    @Override
    public final boolean isSelected() {
        return getRootCause() == null;
    }

    public final Throwable getRootCause() {
        return (Throwable) UnsafeHolder.UNSAFE.getObjectVolatile(this, rootCauseOffset);
    }

    @Override
    public final HandlerList getSelection() {
        return this.list;
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    public final boolean isCompleting() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, isCompletingOffset) != 0;
    }

    /**
     * Example: holder [e1, e2], root cause r and th t give [r, e1, e2, t]; with no holder and no
     * root cause, th alone gives [t].
     */
    public final ArrayList seal(Throwable th) {
        ArrayList object;
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long offset = exceptionsHolderOffset;
        Object exceptionsHolder = unsafe.getObjectVolatile(this, offset);
        if (exceptionsHolder == null) {
            object = new ArrayList(4);
        } else if (exceptionsHolder instanceof Throwable) {
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(exceptionsHolder);
            object = arrayList;
        } else if (!(exceptionsHolder instanceof ArrayList)) {
            ErrorReporter2.reportInvalidState(exceptionsHolder, "State is ");
            return null;
        } else {
            object = (ArrayList) exceptionsHolder;
        }
        Throwable rootCause = getRootCause();
        if (rootCause != null) {
            // The root cause goes to index 0 so it leads the list; when the holder was already a
            // list, that same list object is changed and returned.
            object.add(0, rootCause);
        }
        // th is added unless it equals the root cause, compared with equals here, unlike the
        // identity checks in addException.
        if (th != null && !th.equals(rootCause)) {
            object.add(th);
        }
        unsafe.putObjectVolatile(this, offset, CoroutineSupport.SEALED);
        return object;
    }

    @Override
    public final String toString() {
        return "Finishing[cancelling=" + isCancelling() + ", completing=" + isCompleting() + ", rootCause=" + getRootCause() + ", exceptions=" + UnsafeHolder.UNSAFE.getObjectVolatile(this, exceptionsHolderOffset) + ", list=" + this.list + "]";
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
