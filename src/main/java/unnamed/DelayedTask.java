/*
 * A Runnable with two behaviours, chosen by kind. Kind 0 calls the callable, wraps its result in a
 * message runnable and posts that to the Handler. Kind 1 runs a suspend block in the completer's
 * context and hands any throwable to the completer.
 */
package unnamed;

import android.os.Handler;

public final class DelayedTask implements Runnable {
    // 0: run a callable and post its result; 1: run a block in the task's context
    public final byte kind;
    public Object task;
    public Object callback;
    public Object handler;

    /**
     * Leaves task, callback and handler null, so they must be assigned before run; kind 0 casts
     * them and calls post on the handler.
     */
    public DelayedTask() {
        this.kind = 0;
    }

    public DelayedTask(TaskCompleter task, ReceiverType callback, CallerContext handler) {
        this.kind = 1;
        this.task = task;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Object res;
        ResultCallback callback;
        byte localKind = this.kind;
        switch (localKind) {
            case 0:
                // If call throws, the exception is dropped and null is posted as the result.
                res = null;
                try {
                    res = ((TaskCallable) this.task).call();
                } catch (Exception e) {
                }
                callback = (ResultCallback) this.callback;
                MessageRunnable messageRunnable = new MessageRunnable((byte) 14, callback, res, false);
                Handler localHandler = (Handler) this.handler;
                localHandler.post(messageRunnable);
                break;
            default:
                TaskCompleter co = (TaskCompleter) this.task;
                try {
                    // The default element is added to the completer's context first, and a
                    // throwable from the block goes to onError instead of propagating.
                    NullMarker.runInContext(co.context.plus(ContextElements.defaultElement), new SuspendBlock((ReceiverType) this.callback, co, (CallerContext) this.handler, null));
                } catch (Throwable localThrowable) {
                    co.onError(localThrowable);
                }
                break;
        }
        return;
    }
}
