/*
 * Holds a zero constant, and loading the class also constructs an InitTrigger with argument 0.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new InitTrigger(0);
    }
}
