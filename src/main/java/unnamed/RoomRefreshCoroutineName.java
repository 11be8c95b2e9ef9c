package unnamed;

public final class RoomRefreshCoroutineName extends ContextElement {

    public static final ElementKey KEY;

    @Override
    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with equals, which treats every instance of this class as equal.
        return 1115242006;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RoomRefreshCoroutineName;
    }

    static {
        ElementKey elementKey = new ElementKey((byte) 28);
        KEY = elementKey;
    }

    public RoomRefreshCoroutineName(ContextKey key) {
        super(key);
    }
}
