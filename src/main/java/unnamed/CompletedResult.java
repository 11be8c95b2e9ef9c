/*
 * Holds a finished result together with the data kept for cancellation: a cancel handler, an
 * onCancellation function, an idempotentResume value and a cancel cause. Instances are immutable.
 * The mask constructor and copy build variants whose mask bits pick which values are nulled or
 * carried over. equals and hashCode cover all five fields, and toString labels the value as
 * CompletedContinuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletedResult {
    public final Object result;
    public final kotlinx.coroutines.CancelHandler cancelHandler;
    public final TriFunction onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedResult(Object result, kotlinx.coroutines.CancelHandler cancelHandler, TriFunction onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // bits of mask choose which arguments are left out as null
    public CompletedResult(Object result, kotlinx.coroutines.CancelHandler cancelHandler, TriFunction onCancellation, CancellationException cancelCause, int mask) {
        // Only bits 2, 4 and 16 are checked, and idempotentResume is always null here. For
        // example, mask 22 (2+4+16) keeps only result, while mask 0 keeps all four given values.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, (Object) null, (mask & 16) != 0 ? null : cancelCause);
    }

    // bits of mask choose which values are taken over from the source instead of the arguments
    public static CompletedResult copy(CompletedResult result, kotlinx.coroutines.CancelHandler cancelHandler, CancellationException cancelCause, int mask) {
        // result, onCancellation and idempotentResume always come from the source. Bit 2 takes the
        // source's cancelHandler instead of the argument, and bit 16 takes the source's
        // cancelCause. With mask 18 both are taken, so the copy equals the source.
        Object obj = result.result;
        if ((mask & 2) != 0) {
            cancelHandler = result.cancelHandler;
        }
        kotlinx.coroutines.CancelHandler cancelHandler2 = cancelHandler;
        TriFunction function = result.onCancellation;
        Object obj2 = result.idempotentResume;
        Throwable th = result.cancelCause;
        Throwable cancelCause2 = cancelCause;
        if ((mask & 16) != 0) {
            cancelCause2 = th;
        }
        return new CompletedResult(obj, cancelHandler2, function, obj2, cancelCause2);
    }

    /**
     * Compares all five fields with Intrinsics.areEqual, which treats two nulls as equal, so
     * instances with equal contents are equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompletedResult)) {
            return false;
        }

        CompletedResult other = (CompletedResult) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cancelHandler, other.cancelHandler)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onCancellation, other.onCancellation)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.idempotentResume, other.idempotentResume)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.cancelCause, other.cancelCause);
    }

    /**
     * Folds the five field hashes with the multiplier 31, using 0 for null, in the same field
     * order as equals, so equal instances hash alike.
     */
    @Override
    public final int hashCode() {
        Object a = this.result;
        int iHashCode;
        iHashCode = (a == null ? 0 : a.hashCode()) * 31;
        Object obj = this.cancelHandler;
        int iHashCode5;
        iHashCode5 = (iHashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.onCancellation;
        int iHashCode6;
        iHashCode6 = (iHashCode5 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.idempotentResume;
        int iHashCode7;
        iHashCode7 = (iHashCode6 + (obj3 == null ? 0 : obj3.hashCode())) * 31;
        Object obj4 = this.cancelCause;
        return iHashCode7 + (obj4 != null ? obj4.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order under the CompletedContinuation label.
     */
    @Override
    public final String toString() {
        Object result = this.result;
        Object cancelHandler = this.cancelHandler;
        Object onCancellation = this.onCancellation;
        Object idempotentResume = this.idempotentResume;
        Object cancelCause = this.cancelCause;

        StringBuilder builder = new StringBuilder();
        builder.append("CompletedContinuation(result=");
        builder.append(result);
        builder.append(", cancelHandler=");
        builder.append(cancelHandler);
        builder.append(", onCancellation=");
        builder.append(onCancellation);
        builder.append(", idempotentResume=");
        builder.append(idempotentResume);
        builder.append(", cancelCause=");
        builder.append(cancelCause);
        builder.append(")");
        return builder.toString();
    }
}
