/*
 * Function reference whose invoke behaviour depends on kind. Kind 0 receives a set of changed
 * table ids and notifies each registered observer whose watched ids intersect it, passing the
 * matching table names. Any other kind forwards a Throwable to a CancelHandlerBase receiver. Both
 * paths return UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class CancelHandler extends FunctionReference implements DbOperation {

    public final byte kind;

    public CancelHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // unnamed.DbOperation
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object receiver = this.receiver;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                Set set = (Set) obj;
                ObserverRegistry registry = (ObserverRegistry) receiver;
                ReentrantLock reentrantLock = registry.lock;
                reentrantLock.lock();
                Iterable tables;
                try {
                    // Observers are copied to a list under the registry lock, so the callbacks
                    // below run without holding it and see a fixed snapshot.
                    tables = CollectionUtils.toList(registry.observers.values());
                } finally {
                    reentrantLock.unlock();
                }
                for (NamedIndexTable namedIndexTable : (Iterable<NamedIndexTable>) tables) {
                    int[] indices = namedIndexTable.indices;
                    int length = indices.length;
                    Set changed = EmptySet.INSTANCE;
                    // With no watched indices, changed stays empty and the observer is skipped;
                    // with a single index, the precomputed nameSet is reused instead of building a
                    // new set.
                    if (length != 0) {
                        if (length != 1) {
                            SetBuilder setBuilder = new SetBuilder();
                            int count = indices.length;
                            int position = 0;
                            int nameIndex = 0;
                            // indices and names are walked in step, so names[i] is reported when
                            // indices[i] is in the set; for indices {3,7}, names {a,b} and set
                            // {7}, changed is {b}.
                            while (position < count) {
                                int tableId = indices[position];
                                int nextIndex = nameIndex + 1;
                                if (set.contains(tableId)) {
                                    setBuilder.add(namedIndexTable.names[nameIndex]);
                                }
                                position++;
                                nameIndex = nextIndex;
                            }
                            changed = HtmlEscaper.build(setBuilder);
                        } else if (set.contains(indices[0])) {
                            changed = namedIndexTable.nameSet;
                        }
                    }
                    if (!changed.isEmpty()) {
                        namedIndexTable.descriptor.onChanged(changed);
                    }
                }
                return unitValue;
            default:
                ((CancelHandlerBase) receiver).handle((Throwable) obj);
                return unitValue;
        }
    }
}
