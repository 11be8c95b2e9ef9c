/*
 * Wraps a source object and a MapFunction as an iterable whose iterator kind is chosen by a type
 * byte. Each iterator call builds a fresh iterator that reads the source and mapper back from this
 * wrapper.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceWrapper implements IterableSource {

    public final byte type;
    public final Object source;
    public final MapFunction mapper;

    public SequenceWrapper(Object source, MapFunction mapper, byte wrapperType) {
        this.type = wrapperType;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Iterator iterator() {
        // Type 0 yields SequenceIterator; any other value yields MappedIterator.
        switch (this.type) {
            case 0: {
                return new SequenceIterator(this);
            }
        }
        return new MappedIterator(this);
    }
}
