/*
 * Supplies the objects for a stormpot pool of BackgroundLoader tasks. The pool calls allocate with
 * a slot for each new object, and the kind given at construction decides which task type is made.
 */
package unnamed;

import stormpot.Allocator;
import stormpot.Poolable;
import stormpot.Slot;

/** Makes the pooled markdown tasks of BackgroundLoader: kind 21 text tasks, 22 list tasks. */
public final class PoolFactory implements Allocator<Poolable> {
    public final byte kind;

    public PoolFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Poolable allocate(Slot slot) {
        // Any kind other than 21 makes a MarkdownRenderTask.
        return kind == 21 ? new TextLoadTask(slot) : new MarkdownRenderTask(slot);
    }

    /**
     * Nothing is released when the pool discards a task.
     */
    @Override
    public void deallocate(Poolable task) {
    }
}
