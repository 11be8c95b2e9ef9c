/*
 * Lets a kotlinx coroutine dispatcher serve as a java.util.concurrent.Executor; toString reports
 * the wrapped dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public DispatcherExecutor(kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = this.dispatcher;
        kotlin.coroutines.EmptyCoroutineContext dispatcherKey = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // Asks with an empty context. When the dispatcher says no dispatch is needed, the task
        // runs synchronously on the calling thread before execute returns.
        if (coroutineDispatcher.isDispatchNeeded(dispatcherKey)) {
            this.dispatcher.dispatch(dispatcherKey, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
