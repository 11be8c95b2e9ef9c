/*
 * List iterator over a persistent vector stored as a trie of 32-wide nodes plus a separate tail
 * array. Positions served by the inner trie iterator come from it; later positions come from the
 * tail, indexed by subtracting the trie iterator's size.
 */
package unnamed;

public final class PersistentVectorIterator extends PersistentVectorBaseIterator {
    public final Object[] tail;
    public final PersistentVectorTrie trieIterator;

    public PersistentVectorIterator(Object[] root, Object[] tail, int index, int size, int rootShift) {
        super(index, size);
        this.tail = tail;
        int tailSize = size - 1;
        // Rounds size - 1 down to a multiple of 32: for size 70, tailSize 69 gives a start of 64.
        int tailStartIndex = tailSize & -32;
        // A starting index inside the tail is clamped to the tail start for the trie iterator.
        int index2 = index > tailStartIndex ? tailStartIndex : index;
        this.trieIterator = new PersistentVectorTrie(root, index2, tailStartIndex, rootShift);
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            ThrowingHelpers.throwNoSuchElement();
            return null;
        }
        PersistentVectorTrie persistentVectorTrie = this.trieIterator;
        if (persistentVectorTrie.hasNext()) {
            this.index++;
            return persistentVectorTrie.next();
        }
        // Once the trie is exhausted, index 66 with a trie size of 64 reads tail[2].
        return this.tail[this.index++ - persistentVectorTrie.size];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            PersistentVectorTrie persistentVectorTrie = this.trieIterator;
            // Indexes past the trie's size step back through the tail first.
            if (i > persistentVectorTrie.size) {
                int i2 = i - 1;
                this.index = i2;
                return this.tail[i2 - persistentVectorTrie.size];
            }
            this.index--;
            return persistentVectorTrie.previous();
        }
        ThrowingHelpers.throwNoSuchElement();
        return null;
    }
}
