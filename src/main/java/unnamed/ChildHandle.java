package unnamed;

/**
 * Disposable handle that links a child to its parent Job.
 */
public interface ChildHandle extends DisposableHandle {
    public Job getParent();
    public boolean isCancelledBy(Throwable cause);
}
