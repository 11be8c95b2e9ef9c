/*
 * Comparator over Comparable values with two shared instances. NATURAL_ORDER calls a.compareTo(b),
 * and REVERSE_ORDER calls b.compareTo(a). reversed returns the other shared instance, so reversing
 * twice gives back the starting object.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrdering implements Comparator {
    public static final NaturalOrdering NATURAL_ORDER = new NaturalOrdering((byte) 0);
    public static final NaturalOrdering REVERSE_ORDER = new NaturalOrdering((byte) 1);
    /**
     * 0 means natural order; any other value means reversed.
     */
    public final byte order;

    public NaturalOrdering(byte b) {
        this.order = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // The getClass calls make a null argument throw NullPointerException before
                // compareTo runs.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                comparable4.getClass();
                return comparable4.compareTo(comparable3);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}
