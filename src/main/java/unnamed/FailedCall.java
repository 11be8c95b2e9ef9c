/*
 * A ConnectionPlan for a connection attempt already known to have failed: the constructor wraps
 * the error once in a PlanResult, and getFailure and request both return that same result. isReady
 * is always false, and cancel, clone and execute throw IllegalStateException, so callers may only
 * read its result.
 */
package unnamed;

public final class FailedCall implements ConnectionPlan {
    public final PlanResult failure;

    public FailedCall(Throwable error) {
        this.failure = new PlanResult(this, error, 2);
    }

    @Override // unnamed.ConnectionPlan
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override // unnamed.ConnectionPlan
    public final ConnectionPlan clone() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override // unnamed.ConnectionPlan
    public final ConnectionHandle execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override // unnamed.ConnectionPlan
    public final PlanResult getFailure() {
        return this.failure;
    }

    @Override // unnamed.ConnectionPlan
    public final PlanResult request() {
        return this.failure;
    }

    @Override // unnamed.ConnectionPlan
    public final boolean isReady() {
        return false;
    }
}
