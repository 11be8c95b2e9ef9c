/*
 * Throwable that carries a message and a type byte, and whose fillInStackTrace returns itself for
 * every type. Because it extends Throwable directly, catch (Exception) does not catch it.
 */
package unnamed;

public final class SilentException extends Throwable {

    public final byte type;

    public SilentException(String message, byte id) {
        super(message);
        type = id;
    }

    // No stack trace is captured.
    @Override
    public final Throwable fillInStackTrace() {

        byte type = this.type;

        synchronized (this) {

            switch (type) {

                case 0 -> {
                    return this;
                }
                default -> {
                    return this;
                }
            }
        }
    }
}
