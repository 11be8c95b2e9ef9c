/*
 * Failure state that carries its Throwable; toString shows FAILURE followed by the cause's
 * message, e.g. "FAILURE (timeout)".
 */
package unnamed;

public final class FailureResult extends StateBase {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        super();
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "FAILURE" + " (" + this.cause.getMessage() + ")";
    }
}
