package unnamed;

/**
 * Only passes the given boolean on to Job's constructor.
 */
public final class ConstantBoolean extends Job {
    public ConstantBoolean(boolean value) {
        super(value);
    }
}
