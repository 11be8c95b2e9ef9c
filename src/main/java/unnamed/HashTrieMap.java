/*
 * Persistent map. Lookups hash the key, using 0 for null, and pass that hash with 0 and the key to
 * the root node. EMPTY wraps the shared empty node.
 */
package unnamed;

public final class HashTrieMap extends AbstractPersistentMap {
    public static final HashTrieMap EMPTY = new HashTrieMap(KeyIterable.EMPTY_NODE, 0);

    public final KeyIterable node;
    public final int depth;

    public HashTrieMap(KeyIterable node, int depth) {
        this.node = node;
        this.depth = depth;
    }

    @Override
    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return this.node.contains(hash, 0, key);
    }

    @Override
    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return this.node.get(hash, 0, key);
    }

}
