package unnamed;

/**
 * A {@code ValueProvider} implementation that caches a single object instance provided by a delegate {@code ValueProvider}.
 *
 */
public final class SingletonSupplier implements ValueProvider {

    public final ValueProvider delegate;

    private volatile Object instance;

    public SingletonSupplier(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {

        // Double-checked locking. The volatile read skips the lock once a value is set, and the
        // lock lets only one thread call the delegate until a value is stored.
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    Object value = delegate.get();
                    com.bumptech.glide.util.Preconditions.checkNotNull(value, "Argument must not be null");
                    instance = value;
                }
            }
        }

        return instance;
    }
}
