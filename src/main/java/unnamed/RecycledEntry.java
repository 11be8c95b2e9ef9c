package unnamed;

public final class RecycledEntry {
    public static final ObjectPool pool = new ObjectPool(20);
    public ItemInfo next;
    public int usageCount;
    public ItemInfo previous;
    /**
     * Reuses an entry from the pool of 20 when one is available. A reused entry's fields are not
     * reset here.
     */
    public static RecycledEntry obtain() {
        RecycledEntry entry = (RecycledEntry) pool.acquire();
        if (entry != null) {
            return entry;
        }
        return new RecycledEntry();
    }
}
