package unnamed;

import java.io.IOException;

/**
 * Signals that an end of file or end of stream has been reached
 * unexpectedly during input.
 */
public final class EndOfFileException extends IOException {

    /**
     * The message is fixed, and no cause can be attached.
     */
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }

}
