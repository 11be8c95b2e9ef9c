/*
 * A mutable, serializable int holder whose toString prints the bare number.
 */
package unnamed;

import java.io.Serializable;

public final class IntValue implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
