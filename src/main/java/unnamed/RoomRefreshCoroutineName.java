/*
 * A coroutine context element whose text reads as a coroutine name for the invalidation tracker
 * refresh, stored under CoroutineName's key.
 */
package unnamed;

public final class RoomRefreshCoroutineName extends kotlin.coroutines.AbstractCoroutineContextElement {

    public static final kotlin.coroutines.CoroutineContext.Key KEY;

    @Override
    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }

    @Override
    public final int hashCode() {
        return 1115242006;
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances compare equal, which matches the constant hash code above.
        return this == other || other instanceof RoomRefreshCoroutineName;
    }

    static {
        // Sharing CoroutineName's key means this element occupies the same context slot a
        // CoroutineName would.
        KEY = kotlinx.coroutines.CoroutineName.Key;
    }

    public RoomRefreshCoroutineName(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }
}
