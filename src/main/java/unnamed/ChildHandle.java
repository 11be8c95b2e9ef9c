/*
 * Disposable handle exposing its parent Job and a cancellation-cause check.
 */
package unnamed;

public interface ChildHandle extends kotlinx.coroutines.DisposableHandle {
    public kotlinx.coroutines.Job getParent();
    public boolean isCancelledBy(Throwable cause);
}
