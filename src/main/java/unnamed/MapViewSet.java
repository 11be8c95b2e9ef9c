/*
 * Exposes a MapBuilder as a live Set view, so size and contents follow the builder rather than a
 * copy. Type 0 treats elements as Map.Entry pairs; any other type treats them as keys. Equality
 * and hashing follow the java.util.Set rules (same size plus containsAll, and the sum of element
 * hashes), so the view compares equal to any Set holding the same elements.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapViewSet extends AbstractCollectionBase implements Set, Collection, MutableSetMarker {

    public final byte type;
    public final MapBuilder map;

    public MapViewSet(MapBuilder map, byte type) {
        super();
        this.type = type;
        this.map = map;
    }

    @Override

    public final int size2() {
        // Both branches return builder.count, because a map has one entry per key.
        int i = type;
        MapBuilder builder = this.map;
        switch (i) {
            case 0: {
                return builder.count;
            }
        }
        return builder.count;
    }

    @Override

    public final boolean contains(Object element) {
        int i = type;
        MapBuilder builder = this.map;
        switch (i) {
            case 0: {
                boolean found = false;
                // A non-entry element is never contained in the entry view.
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object obj = builder.get(entry.getKey());
                    // When get returns null, the key may be absent or may be mapped to null.
                    // Example: with map {a→null}, the entry (a,null) reaches containsKey(a), which
                    // is true, so it is found. The entry (b,null) fails containsKey and is not
                    // found.
                    if (obj != null) {
                        found = obj.equals(entry.getValue());
                    } else if (entry.getValue() == null && builder.containsKey(entry.getKey())) {
                        found = true;
                    }
                }
                return found;
            }
        }
        // For the key view, membership is simply key presence.
        return builder.containsKey(element);
    }

    @Override

    public final boolean equals(Object other) {
        boolean equals;
        if (other == this) {
            equals = true;
        } else {
            if (!(other instanceof Set)) {
                return false;
            }
            Set set = (Set) other;
            // Equal sizes plus containsAll in one direction are enough for Set equality; a size
            // mismatch returns early without scanning.
            if (size() != set.size()) {
                return false;
            }
            equals = containsAll(set);
        }
        return equals;
    }

    @Override

    public final int hashCode() {
        int iHashCode = 0;
        for (Object obj : this) {
            // A null element adds 0, matching Set.hashCode, so the result equals that of any equal
            // Set.
            iHashCode += obj != null ? obj.hashCode() : 0;
        }
        return iHashCode;
    }

    @Override

    public final Iterator iterator() {
        int i = this.type;
        MapBuilder builder = this.map;
        switch (i) {
            case 0: {
                MapNode root = builder.root;
                // Eight TypedNodeIterator slots tagged 0 are handed with the root to
                // MapBuilderIterator; each call builds a fresh array, so iterators share no cursor
                // state.
                NodeIterator[] iterators = new NodeIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    iterators[i2] = new TypedNodeIterator((byte) 0);
                }
                return new MapBuilderIterator(root, iterators);
            }
        }

        // This path is the same as the type-0 case except that the slots are tagged 1.
        MapNode root2 = builder.root;
        NodeIterator[] iterators2 = new NodeIterator[8];
        for (int i3 = 0; i3 < 8; i3++) {
            iterators2[i3] = new TypedNodeIterator((byte) 1);
        }
        return new MapBuilderIterator(root2, iterators2);
    }
}
