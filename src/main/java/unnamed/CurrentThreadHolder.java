/*
 * Gives each thread its own lazily created BlockingEventLoop bound to that thread, kept in a
 * ThreadLocal so later calls on that thread return the same loop.
 */
package unnamed;

public abstract class CurrentThreadHolder {

    public static final ThreadLocal localInstance = new ThreadLocal();

    public static kotlinx.coroutines.EventLoop getCurrent() {
        ThreadLocal tl = localInstance;
        kotlinx.coroutines.EventLoop currentThread = (kotlinx.coroutines.EventLoop) tl.get();

        if (currentThread == null) {
            currentThread = new kotlinx.coroutines.BlockingEventLoop(Thread.currentThread());
            tl.set(currentThread);
        }

        return currentThread;
    }
}
