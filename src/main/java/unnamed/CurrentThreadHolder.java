package unnamed;

public abstract class CurrentThreadHolder {

    public static final ThreadLocal localInstance = new ThreadLocal();

    /**
     * The first call on a thread creates a BlockingThreadLoop bound to that thread, and later
     * calls on the same thread return it again.
     */
    public static ThreadLoop getCurrent() {
        ThreadLocal tl = localInstance;
        ThreadLoop currentThread = (ThreadLoop) tl.get();

        if (currentThread == null) {
            currentThread = new BlockingThreadLoop(Thread.currentThread());
            tl.set(currentThread);
        }

        return currentThread;
    }
}
