/*
 * Immutable holder of an int and two booleans; the constructor takes the first flag before the
 * second, unlike the field order.
 */
package unnamed;

public final class FlagTriple {

    public final int value;
    public final boolean secondFlag;
    public final boolean firstFlag;

    public FlagTriple(int value, boolean firstFlag, boolean secondFlag) {
        this.value = value;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
