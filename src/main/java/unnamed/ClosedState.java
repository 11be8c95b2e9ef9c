/*
 * A Failure carrying an optional cause. Two instances are equal when their causes are equal, and a
 * null cause hashes to 0 and prints as Closed(null).
 */
package unnamed;

public final class ClosedState extends Failure {

    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClosedState && kotlin.jvm.internal.Intrinsics.areEqual(this.cause, ((ClosedState) other).cause);
    }

    @Override
    public final int hashCode() {
        Throwable t = this.cause;
        return t != null ? t.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}
