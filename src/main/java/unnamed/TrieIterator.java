/*
 * Read-only depth-first iterator over a trie of KeyIterable nodes. It keeps one
 * ReadOnlyArrayIterator per level in nodes and records in depth the level now yielding values. In
 * a node's entries, the first slots are items and the later slots are child nodes. moveToNext
 * descends through findNextIndex and climbs back when a level runs out.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, MutableSetMarker {
    public final ReadOnlyArrayIterator[] nodes;
    public boolean hasMore;
    public int depth;

    public TrieIterator(KeyIterable node, ReadOnlyArrayIterator[] nodes) {
        this.nodes = nodes;
        this.hasMore = true;
        // Level 0 starts at the root, and its item count is twice the bitmap's set bits, so bitmap
        // 0b1011 gives size 6.
        nodes[0].reset(node.entries, Integer.bitCount(node.bitmap) << 1, 0);
        this.depth = 0;
        // Advancing once at construction makes hasNext accurate before the first next().
        this.moveToNext();
    }

    /**
     * Returns at once while the current level still has items, and otherwise searches from this
     * level upward.
     */
    public final void moveToNext() {
        int level = depth;
        ReadOnlyArrayIterator iter = nodes[level];
        if (iter.index < iter.size) {
            return;
        }
        // Walks back up the levels until an unvisited entry is found.
        for (; level >= 0; level--) {
            int idx = findNextIndex(level);
            // A -1 means the descent found nothing, so the cursor steps past that slot and the
            // search is retried once.
            if (idx == -1) {
                ReadOnlyArrayIterator current = nodes[level];
                if (current.index < current.buffer.length) {
                    current.index = current.index + 1;
                    idx = findNextIndex(level);
                }
            }
            if (idx != -1) {
                // depth becomes the level findNextIndex reached, which can be deeper than the
                // level searched from.
                depth = idx;
                return;
            }
            if (level > 0) {
                ReadOnlyArrayIterator parentIter = nodes[level - 1];
                // Advances the parent past this child so the next pass at that level moves on.
                parentIter.index = parentIter.index + 1;
            }
            nodes[level].reset(KeyIterable.EMPTY.entries, 0, 0);
        }
        // Every level is exhausted, so later next() calls fail.
        hasMore = false;
    }

    public final int findNextIndex(int depth) {
        ReadOnlyArrayIterator iter = nodes[depth];
        int index = iter.index;
        int size = iter.size;
        if (index < size) {
            return depth;
        }
        Object[] buffer = iter.buffer;
        int k = buffer.length;
        if (index < k) {
            Object value = buffer[index];
            // getClass() makes a null slot throw NullPointerException before the cast.
            value.getClass();
            KeyIterable node = (KeyIterable) value;
            // Level 7 counts its node's whole entries array as items, with no child slots, so
            // nodes must hold at least eight iterators.
            if (depth == 6) {
                nodes[depth + 1].reset(node.entries, node.entries.length, 0);
            } else {
                nodes[depth + 1].reset(node.entries, Integer.bitCount(node.bitmap) << 1, 0);
            }
            return findNextIndex(depth + 1);
        }
        return -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public Object next() {
        if (!this.hasMore) {
            ThrowingHelpers.throwNoSuchElement();
            return null;
        }
        ReadOnlyArrayIterator iter = this.nodes[this.depth];
        Object value = iter.next();
        // Advancing right after taking the value keeps hasMore accurate for the next hasNext().
        this.moveToNext();
        return value;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
