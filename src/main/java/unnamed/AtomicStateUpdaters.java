/*
 * Supplies the atomic operations of AtomicNodeQueue through five field updaters that the caller
 * passes in, three working on a Futures instance and two on a QueueNode. Node links and waiting
 * threads are written with lazySet, which is an ordered store that other threads may not see at
 * once. The state, value and head fields change only through compare-and-set methods. Each of
 * those retries while the field still holds the expected reference and reports false once it holds
 * another one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateUpdaters extends  AtomicNodeQueue{
    public final AtomicReferenceFieldUpdater<QueueNode, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<QueueNode, QueueNode>   nextUpdater;
    public final AtomicReferenceFieldUpdater<Futures, QueueNode>   headUpdater;
    public final AtomicReferenceFieldUpdater<Futures,QueueState>    stateUpdater;
    public final AtomicReferenceFieldUpdater<Futures, Object>       valueUpdater;
    public AtomicStateUpdaters(
            AtomicReferenceFieldUpdater<QueueNode,Thread> t,
            AtomicReferenceFieldUpdater<QueueNode,QueueNode> n,
            AtomicReferenceFieldUpdater<Futures,QueueNode> h,
            AtomicReferenceFieldUpdater<Futures,QueueState> s,
            AtomicReferenceFieldUpdater<Futures,Object> v
    ) {
        this.threadUpdater = t;
        this.nextUpdater = n;
        this.headUpdater = h;
        this.stateUpdater = s;
        this.valueUpdater = v;
    }

    /**
     * A lazy store suits node fields that are written before a node is published by a later full
     * compare-and-set.
     */
    @Override
    public void setNext(final QueueNode node, final QueueNode next) {
        nextUpdater.lazySet(node, next);
    }

    @Override
    public void setThread(final QueueNode node, final Thread thread) {
        threadUpdater.lazySet(node, thread);
    }

    @Override
    public boolean casState(final Futures future, final QueueState expect, final QueueState update) {
        // Compare-and-set here uses reference identity. The loop exits with true on success, and
        // with false only after a read shows a reference other than expect.
        while (true) {
            if (stateUpdater.compareAndSet(future, expect, update)) return true;
            // A failed compare-and-set whose re-read still shows expect is retried, not reported
            // as a loss.
            if (stateUpdater.get(future) != expect) return false;
        }
    }

    @Override
    public boolean casValue(final Futures future, final Object expect, final Object update) {
        while (true) {
            if (valueUpdater.compareAndSet(future, expect, update)) return true;
            if (valueUpdater.get(future) != expect) return false;
        }
    }

    @Override
    public boolean casHead(Futures future, QueueNode expect, QueueNode update) {
        while (true) {
            if (headUpdater.compareAndSet(future, expect, update)) return true;
            if (headUpdater.get(future) != expect) return false;
        }
    }

}
