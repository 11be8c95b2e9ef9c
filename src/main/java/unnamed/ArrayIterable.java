/*
 * Chooses an iterator for the wrapped source by opcode: 0 walks an Object array, 1 walks the array
 * in a ProviderTask's payload through LongComparator.asList, and any other value hands off to an
 * IterableSource. Each iterator() call builds a new iterator.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterable implements Iterable, MutableSetMarker {
    public final byte opcode;
    public final Object source;

    public ArrayIterable(Object obj, byte b) {
        this.opcode = b;
        this.source = obj;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        byte b = this.opcode;
        Object obj = this.source;
        switch (b) {
            case 0:
                return new ArrayIterator((Object[]) obj);
            case 1:
                return new IteratorAdapter(LongComparator.asList((Object[]) ((ProviderTask) obj).payload));
            default:
                return new IterableSourceIterator((IterableSource) obj);
        }
    }
}
