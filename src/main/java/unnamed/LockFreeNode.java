/*
 * Node of a doubly linked list changed without locks. Its next and prev links are read and written
 * through Unsafe at field offsets computed once in the static initializer. getNext hides the
 * CLOSED marker behind null. remove walks past removed neighbours in both directions, then splices
 * with a compare-and-swap on the successor's prev link. Subclasses decide what counts as removed
 * through isRemoved.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeNode {
    /**
     * The offsets belong to the class, so all instances share them; class initialization sets them
     * before any node can exist.
     */
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    public static final int INITIAL;

    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    /**
     * prev starts as the given placeholder while next starts null.
     */
    public LockFreeNode(Placeholder globalState) {
        this._prev$volatile = globalState;
    }

    public abstract boolean isRemoved();

    /**
     * A volatile write, so readers of prev on other threads see the cleared link.
     */
    public final void clearPrev() {
        UnsafeHolder.UNSAFE.putObjectVolatile(this, LockFreeNode.PREV_OFFSET, null);
    }

    public final LockFreeNode getNext() {
        Object next;
        // A next slot holding Marker.CLOSED reads as no successor, the same as null.
        if ((next = UnsafeHolder.UNSAFE.getObjectVolatile(this, LockFreeNode.NEXT_OFFSET)) == Marker.CLOSED) {
            next = null;
        } else {
            next = (LockFreeNode)next;
        }
        return (LockFreeNode)next;
    }

    // Unlinks this node by joining its nearest live predecessor to its nearest live successor.
    public final void remove() {
        // With no successor there is nothing to link past, so remove returns at once.
        if (this.getNext() == null) {
            return;
        }
        retry:
        while (true) {
            LockFreeNode prev = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, LockFreeNode.PREV_OFFSET);
            // Walks back over removed predecessors; prev ends null if the chain runs out.
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(prev, LockFreeNode.PREV_OFFSET);
            }
            LockFreeNode next = this.getNext();
            LockFreeNode node;
            // Walks forward past removed successors, but stops on a removed node whose own next is
            // null, so node may itself be removed.
            while (true) {
                node = next;
                if (node.isRemoved()) {
                    next = node.getNext();
                    if (next != null) {
                        continue;
                    }
                }
                break;
            }
            while (true) {
                final Object oldPrev = UnsafeHolder.UNSAFE.getObjectVolatile(node, LockFreeNode.PREV_OFFSET);
                // A null prev on the successor stays null; any other value is redirected to the
                // live predecessor found above.
                LockFreeNode newPrev = oldPrev == null ? null : prev;
                Unsafe unsafe;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    // The compare-and-swap fails if another thread changed node's prev since
                    // oldPrev was read.
                    if (unsafe.compareAndSwapObject(node, LockFreeNode.PREV_OFFSET, oldPrev, newPrev)) {
                        if (prev != null) {
                            // The forward link from prev to node is written only after node's back
                            // link is in place.
                            unsafe.putObjectVolatile(prev, LockFreeNode.NEXT_OFFSET, node);
                        }
                        // If node or prev was removed while splicing, the whole search restarts
                        // from this node's current prev.
                        if (node.isRemoved() && node.getNext() != null || prev != null && prev.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (unsafe.getObjectVolatile(node, LockFreeNode.PREV_OFFSET) == oldPrev);
            }
        }
    }

    static {
        try {
            INITIAL = 0;
            NEXT_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable throwable) {
            // A reflection failure escapes unchecked, so the class fails to initialize.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
