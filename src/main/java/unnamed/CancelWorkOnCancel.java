/*
 * Callback given a Throwable that cancels a TaskFuture with cancel(false). When the Throwable is a
 * j43, it first tries to copy that j43's l value into the worker's c. That copy succeeds only
 * while c still holds -256, so a value recorded earlier is kept.
 */
package unnamed;

import androidx.work.Worker;

public final class CancelWorkOnCancel implements DbOperation {

    public final Worker worker;

    public final TaskFuture future;

    public CancelWorkOnCancel(Worker worker, TaskFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable cause = (Throwable) value;
        if (cause instanceof j43) {
            int reason = ((j43) cause).l;
            worker.c.compareAndSet(-256, reason);
        }
        future.cancel(false);
        return UnitValue.INSTANCE;
    }
}
