/*
 * Wraps a Runnable as a BaseTask with an order and a blocking flag, running it directly when run
 * is called.
 */
package unnamed;

public final class RunnableTask extends BaseTask {
    public final Runnable task;

    public RunnableTask(Runnable task, long order, boolean blocking) {
        super(order, blocking);
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }

    @Override
    public final String toString() {
        // Produces text such as Task[Worker@<objectId>, 5, Non-blocking] for a Runnable class
        // named Worker with order 5.
        final StringBuilder result = new StringBuilder("Task[");
        result.append(task.getClass().getSimpleName());
        result.append('@');
        result.append(ViewBase.objectId(task));
        result.append(", ");
        result.append(order);
        result.append(", ");
        result.append(blocking ? "Blocking" : "Non-blocking");
        result.append(']');
        return result.toString();
    }
}
