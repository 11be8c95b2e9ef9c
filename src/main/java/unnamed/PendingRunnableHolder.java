/*
 * A mutable slot that holds one Runnable for later use.
 */
package unnamed;

/** Holds a task that is to run once, later. */
public class PendingRunnableHolder {
    public Runnable pendingRunnable;
}
