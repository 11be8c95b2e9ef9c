/*
 * Converts a boxed Long argument to a double. Both kind values take the same path.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

public final class LongToDoubleFunction implements ToDoubleFunction {

    public final byte kind;

    public LongToDoubleFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final double applyAsDouble(Object obj) {
        byte kind = this.kind;
        long result;
        switch (kind) {
            case 0: {
                Long value = (Long) obj;
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on anything that is not a Long.
                result = value;
                break;
            }
            default:
                Long value = (Long) obj;
                result = value;
                break;
        }

        // Widening long to double loses precision above 2^53; for example, 9007199254740993
        // becomes 9007199254740992.0.
        return result;
    }
}
