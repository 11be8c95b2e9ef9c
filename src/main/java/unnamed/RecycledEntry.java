/*
 * Pooled holder of two item-animation infos and a usage count. obtain takes an entry from a pool
 * of at most 20, or allocates one when the pool is empty, and does not clear fields.
 */
package unnamed;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

public final class RecycledEntry {
    public static final Pools.SimplePool pool = new Pools.SimplePool(20);
    public RecyclerView.ItemAnimator.ItemHolderInfo next;
    public int usageCount;
    public RecyclerView.ItemAnimator.ItemHolderInfo previous;
    public static RecycledEntry obtain() {
        RecycledEntry entry = (RecycledEntry) pool.acquire();
        if (entry != null) {
            return entry;
        }
        return new RecycledEntry();
    }
}
