/*
 * A single shared instance with no state, whose text form is kotlin.Unit.
 */
package unnamed;

public final class UnitValue {

    public static final UnitValue INSTANCE;

    static {
        UnitValue instance = new UnitValue();
        INSTANCE = instance;
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
