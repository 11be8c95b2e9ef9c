/*
 * Base for iterators that walk the first size slots of an Object array starting at index.
 * Subclasses supply next(), reset() rebinds the array, bound and position, and remove() always
 * throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public Object[] buffer = new Object[0];
    public int index;
    public int size;

    public final void reset(Object[] buffer, int size, int index) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
