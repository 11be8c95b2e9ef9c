package unnamed;

/**
 * Pairs any value with a byte code.
 */
public final class ObjectTag {

    public final byte flags;

    public final Object value;

    public ObjectTag(final Object value, final byte flags) {
        this.flags = flags;
        this.value = value;
    }
}
