package unnamed;

/**
 * Takes a single value, typed only as Object.
 */
public interface ValueConsumer {
    void accept(Object value);
}
