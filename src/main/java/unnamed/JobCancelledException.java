/*
 * Cancellation exception that carries the kotlinx Job that was cancelled. Equality is based on the
 * message, the job and the cause, and no stack trace is recorded.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {
  /** The job that was cancelled. */
  public final transient kotlinx.coroutines.Job job;

  /**
   * The cause is attached through initCause only when it is non-null.
   */
  public JobCancelledException(String message, Throwable cause, kotlinx.coroutines.Job job) {
    super(message);
    this.job = job;
    if (cause != null) {
      initCause(cause);
    }
  }

  @Override
  public Throwable fillInStackTrace() {
    // Leaves the trace empty instead of capturing frames. The Throwable constructor calls this
    // method, so no instance ever records a stack trace.
    setStackTrace(new StackTraceElement[0]);
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JobCancelledException)) return false;
    JobCancelledException that = (JobCancelledException) other;
    return kotlin.jvm.internal.Intrinsics.areEqual(that.getMessage(), getMessage()) &&
        kotlin.jvm.internal.Intrinsics.areEqual(that.job, job) &&
        kotlin.jvm.internal.Intrinsics.areEqual(that.getCause(), getCause());
  }

  @Override
  public int hashCode() {
    // Needs a non-null message and job; a null cause counts as 0.
    int result = getMessage().hashCode();
    result = 31 * result + job.hashCode();
    Throwable cause = getCause();
    result = 31 * result + (cause != null ? cause.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return super.toString() + "; job=" + job;
  }
}
