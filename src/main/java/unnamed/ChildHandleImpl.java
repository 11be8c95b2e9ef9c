/*
 * onCancelled reports getJob() to the stored parent through parentCancelled. isCancelledBy and
 * getParent both defer to getJob() from the base class, not to the parent field.
 */
package unnamed;

public final class ChildHandleImpl extends CancelHandlerBase implements ChildHandle {
    public final Job parent;


    @Override
    public final boolean isCancelledBy(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public final Job getParent() {
        return getJob();
    }

    @Override
    public final boolean isScopedInternal() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable th) {
        parent.parentCancelled(getJob());
    }

    public ChildHandleImpl(Job job) {
        this.parent = job;
    }
}
