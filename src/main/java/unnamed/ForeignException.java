package unnamed;

/**
 * Wraps an unexpected exception thrown by non-Glide code.
 */
public final class ForeignException extends RuntimeException {

    /**
     * The original exception is kept as the cause.
     */
    public ForeignException(Throwable cause){
        super("Unexpected exception thrown by non-Glide code", cause);
    }

}
