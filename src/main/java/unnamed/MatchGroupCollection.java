/*
 * When kind is 0, wraps one regex Matcher held in an InfoRowBinding and treats its capture groups
 * as MatchResultItem elements; any other kind views the values of a HashTrieMap. Every override
 * switches on kind. The match view indexes groups from 0, the whole match, up to groupCount, and
 * iteration maps those indices through an ElementProvider.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

/**
 * Collection of the groups captured by a single match, or of the values of a {@link HashTrieMap}.
 */
public final class MatchGroupCollection extends AbstractCollectionBase {

    public final byte kind;
    public final Object source;

    public MatchGroupCollection(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final int getSize() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0 -> {
                // groupCount excludes group 0, so a pattern with two groups reports a size of 3.
                return ((Matcher) ((InfoRowBinding) obj).matcher).groupCount() + 1;
            }
            default -> {
                return ((HashTrieMap) obj).depth;
            }
        }
    }

    public final MatchResultItem group(int index) {
        Matcher matcher = (Matcher) ((InfoRowBinding) this.source).matcher;
        // Matcher.start returns -1 for a group that took no part in the match, so a negative start
        // yields null instead of an item.
        IntRange range = StateBase.until(matcher.start(index), matcher.end(index));
        if (range.first >= 0) {
            String s = matcher.group(index);
            Objects.requireNonNull(s);
            return new MatchResultItem(s, range);
        } else {
            return null;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0 -> {
                // Null passes on to the superclass check; objects of any other type are never
                // members.
                if (element != null && !(element instanceof MatchResultItem)) {
                    return false;
                }
                return super.contains((MatchResultItem) element);
            }
            default -> {
                return ((HashTrieMap) this.source).containsValue(element);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0 -> {
                // A match view is never empty, because group 0 is always counted.
                return false;
            }
            default -> {
                return super.isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        int i = 0;
        Object obj = this.source;
        switch (b) {
            case 0 -> {
                Object obj2 = IntRange.EMPTY;
                IntRange range = new IntRange(0, size() - 1, 1);
                IterableWrapper sequence = new IterableWrapper(range, (byte) 0);
                ElementProvider elementProvider = new ElementProvider(this, (byte) 3);
                return new SequenceIterator(new SequenceWrapper(sequence, elementProvider, (byte) 1));
            }
            default -> {
                // Iterates the map's node through a SlotIterator seeded with eight SlotFactory
                // instances.
                KeyIterable keyIterable = ((HashTrieMap) obj).node;
                ReadOnlyArrayIterator[] hashMapIteratorArray = new ReadOnlyArrayIterator[8];
                while (i < 8) {
                    hashMapIteratorArray[i] = new SlotFactory((byte) 2);
                    i++;
                }
                return new SlotIterator(keyIterable, hashMapIteratorArray);
            }
        }
    }
}
