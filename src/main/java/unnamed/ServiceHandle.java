package unnamed;

/**
 * Holds one FragmentLogger, fixed at construction.
 */
public final class ServiceHandle {

    public final FragmentLogger handle;

    public ServiceHandle(FragmentLogger handle) {
        this.handle = handle;
    }
}
