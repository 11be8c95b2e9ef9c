/*
 * Carries any throwable as an unchecked exception, keeping it as the cause with a byte tag.
 */
package unnamed;

/** An exception carried out of a code path that may not throw it, tagged with where it came from. */
public final class WrappedException extends RuntimeException {
    public final byte kind;

    public WrappedException(Throwable cause, byte kind) {
        super(cause);
        this.kind = kind;
    }
}
