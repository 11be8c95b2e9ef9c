/*
 * Holds the outcome of a cancel request with an optional CancellationException, plus two shared
 * instances for the common cases.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelResult {
	public static CancelResult notCancelled;
	public static CancelResult cancelled;
	
	public final CancellationException cancellation;

	static {
		// With cause generation switched on, both shared instances stay null.
		if (FutureBase.generateCancellationCauses) {
			notCancelled = null;
			cancelled = null;
		} else {
			notCancelled = new CancelResult(false, null);
			cancelled = new CancelResult(true, null);
		}
	}

	public CancelResult(boolean wasCancelled, final CancellationException ce) {
		super();
		cancellation = ce;
	}
}
