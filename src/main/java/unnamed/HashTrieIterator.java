/*
 * Iterates a hash trie map with one array cursor per trie level and supports removal during
 * iteration. next checks the map's modification count and records the key it is about to return.
 * remove deletes that key through the map's mutable view and then rebuilds the cursor path from
 * the root, so iteration can continue over the changed trie.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class HashTrieIterator extends TrieIterator {

  public Object current;
  public final HashTrieMap owner;
  public int expectedModCount;
  public boolean canRemove;

  // Moves the node iterators along the path to the given key, one trie level per call.
  public final void insert(int hash, KeyIterable arrayNode, Object key, int depth) {
    // Each level consumes five hash bits, so depth 6 uses shift 30, and depth 7 gives 35, which is
    // past the hash and lands in the linear-scan level.
    int shift = depth * 5;

    ReadOnlyArrayIterator[] nodes = this.nodes;

    if (shift > 30) {
      // Deepest level: entries are scanned linearly for the key.
      ReadOnlyArrayIterator node = nodes[depth];
      Object[] buffer = arrayNode.buffer;
      node.reset(buffer, buffer.length, 0);
      while (true) {
        ReadOnlyArrayIterator node2 = nodes[depth];
        if (LongComparator.areEqual((node2.buffer[node2.index]), key)) {
          break;
        }
        // Entries are laid out as key and value slot pairs, so the scan steps two slots at a time.
        nodes[depth].index += 2;
      }
      this.depth = depth;
      return;
    }
    int bitpos = 1 << StateBase.indexSegment(hash, shift);
    if (arrayNode.hasEntryAt(bitpos)) {
      int index = arrayNode.entryKeyIndex(bitpos);
      nodes[depth].reset(arrayNode.buffer, Integer.bitCount(arrayNode.dataMap) << 1, index);
      this.depth = depth;
      return;
    } else {
      int index = arrayNode.nodeIndex(bitpos);
      KeyIterable node = arrayNode.nodeAtIndex(index);
      nodes[depth].reset(arrayNode.buffer, Integer.bitCount(arrayNode.dataMap) << 1, index);
      insert(hash, node, key, depth + 1);
    }
  }

  @Override
  public final Object next() {
    if (owner.modCount != this.expectedModCount) {
      throw new ConcurrentModificationException();
    }
    if (!this.hasMore) {
      ThrowingHelpers.throwNoSuchElement();
      return null;
    }
    ReadOnlyArrayIterator node = this.nodes[this.depth];
    this.current = node.buffer[node.index];
    this.canRemove = true;
    return super.next();
  }

  @Override
  public final void remove() {
    if (!this.canRemove) {
      throw new IllegalStateException();
    }
    boolean more = this.hasMore;
    HashTrieMap trieMap = this.owner;
    if (more) {
      if (!more) {
        ThrowingHelpers.throwNoSuchElement();
        return;
      } else {
        ReadOnlyArrayIterator node = this.nodes[this.depth];
        Object key = node.buffer[node.index];
        Object obj = this.current;
        AtomicNodeQueue.asMutable(trieMap).remove(obj);
        // Removal can reshape the trie, so the key under the cursor, read before the removal, is
        // looked up again from the new root to resume at it; a null key hashes to 0.
        insert(key != null ? key.hashCode() : 0, trieMap.root, key, 0);
      }
    } else {
      Object obj = this.current;
      AtomicNodeQueue.asMutable(trieMap).remove(obj);
    }
    this.current = null;
    this.canRemove = false;
    // Taking the new count keeps this iterator's own removal from tripping the concurrent
    // modification check, and clearing canRemove makes a second remove without next throw.
    this.expectedModCount = trieMap.modCount;
  }

  public HashTrieIterator(HashTrieMap trieMap, ReadOnlyArrayIterator[] nodes) {
    super(trieMap.root, nodes);
    this.owner = trieMap;
    this.expectedModCount = trieMap.modCount;
  }
}
