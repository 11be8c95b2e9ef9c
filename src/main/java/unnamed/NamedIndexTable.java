/*
 * Pairs a serial descriptor with parallel arrays of indices and names, rejecting arrays of
 * different lengths, and stores a name set built at construction.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class NamedIndexTable {
    public final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
    public final int[] indices;
    public final String[] names;
    public final Set nameSet;

    public NamedIndexTable(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int[] indices, String[] names) {
        Set set;
        descriptor.getClass();
        indices.getClass();
        names.getClass();
        this.descriptor = descriptor;
        this.indices = indices;
        this.names = names;
        if (indices.length != names.length) {
            throw new IllegalStateException("Check failed.");
        }
        // No names gives the shared empty set; otherwise the set holds only the first name, e.g.
        // names {a, b} yields {a}.
        if (names.length == 0) {
            set = kotlin.collections.EmptySet.INSTANCE;
        } else {
            set = Collections.singleton(names[0]);
            set.getClass();
        }
        this.nameSet = set;
    }
}
