/*
 * Lookups walk the chain from the newest node toward the root and return the first node whose key
 * matches, cast to that key's Java class. attachValue never changes a node: it rebuilds only the
 * nodes above a removed key and puts the new pair on top. toString collects the entries, reverses
 * lists longer than one, and joins them between braces.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable map node holding one key/value pair on top of a parent map.
 */
public final class SingleEntryTypeMap extends UtilityHelpers {
    public final ViewModelKey key;
    public final Object value;
    public final UtilityHelpers parent;

    public SingleEntryTypeMap(ViewModelKey modelKey, Object value, UtilityHelpers parent) {
        super();
        this.key = modelKey;
        this.value = value;
        this.parent = parent;
    }

    @Override
    public final Object resolveAction(ViewModelKey modelKey) {
        if(modelKey.equals(this.key)) {
            Class javaClass = modelKey.getJavaClass();
            // Class.cast throws ClassCastException if the stored value does not match the key's
            // class.
            return javaClass.cast(this.value);
        }

        // Unmatched keys go to the parent, so the chain's root decides what a full miss returns.
        return this.parent.resolveAction(modelKey);
    }

    @Override
    public final UtilityHelpers attachValue(ViewModelKey modelKey, Object value) {
        // A matching key drops this entry; otherwise the key is removed further down the chain.
        UtilityHelpers parent = this.parent;
        // Example: for chain A over B over root, attachValue(B, v) at A gets root back from B,
        // builds a new A over root, then puts a new B node with v on top.
        if(!modelKey.equals(this.key)) {
            UtilityHelpers parentValue = this.parent.attachValue(modelKey, null);
            parent = parentValue != this.parent ? new SingleEntryTypeMap(this.key, this.value, parentValue) : this;
        }

        // A null value only removes, so no node for modelKey is added.
        return value == null ? parent : new SingleEntryTypeMap(modelKey, value, parent);
    }

    @Override
    public final String toString() {
        QueryDispatcher entrySelector = new QueryDispatcher((byte) 7);
        Collection entries = SequenceUtils.toCollection(new SequenceWrapper(new ProviderTask(this, (byte) 12), entrySelector, (byte) 0));
        List list;
        if(entries.size() <= 1) {
            list = CollectionUtils.toList(entries);
        }
        else {
            list = CollectionUtils.toMutableList(entries);
            Collections.reverse(list);
        }
        return CollectionUtils.joinToString$default(list, null, "{", "}", new QueryDispatcher((byte) 8), 25);
    }
}
