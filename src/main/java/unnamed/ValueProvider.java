package unnamed;

/**
 * Supplies a single value on demand through get.
 */
public interface ValueProvider {
    Object get();
}
