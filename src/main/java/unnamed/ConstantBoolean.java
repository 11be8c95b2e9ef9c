/*
 * Job type whose constructor passes a single boolean to the coroutine job base.
 */
package unnamed;

public final class ConstantBoolean extends kotlinx.coroutines.JobSupport {
    public ConstantBoolean(boolean value) {
        super(value);
    }
}
