/*
 * Serializable pair with value equality on both components, compared null-safely. Two pairs are
 * equal when first and second are each equal, and equal pairs give equal hash codes.
 */
package unnamed;

import java.io.Serializable;

public final class ValuePair implements Serializable {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {

        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValuePair)) {
            return false;
        } else {
            ValuePair otherPair = (ValuePair)other;
            // Null-safe comparison: two null components count as equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.first, otherPair.first)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.second, otherPair.second);
            }
        }
    }

    @Override
    public final int hashCode() {
        Object component = this.first;
        // Hash is 31 * hash(first) + hash(second), with null counting as 0. Component hashes 1 and
        // 2 give 33, and (null, null) gives 0.
        int result = (component == null ? 0 : component.hashCode()) * 31;
        component = this.second;
        return result + (component == null ? 0 : component.hashCode());
    }

    @Override
    public final String toString() {
        // (1, null) prints as "(1, null)".
        return "(" + this.first + ", " + this.second + ")";
    }
}
