/*
 * Immutable timeout fixed at 240 seconds, held as nanoseconds and compared by value.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Timeout3 {
  public final long nanos;

  public Timeout3() {
    TimeUnit unit = TimeUnit.SECONDS;
    if (!(unit != null)) {
      throw new IllegalArgumentException("The TimeUnit cannot be null");
    }

    // 240000000000 nanoseconds is 240 seconds.
    this.nanos = 240000000000L;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof Timeout3)) {
      return false;
    } else {
      Timeout3 otherImplicits = (Timeout3)other;
      return this.nanos == otherImplicits.nanos;
    }
  }

  @Override
  public final int hashCode() {
    long nanos = this.nanos;
    // The hash XORs the high and low 32 bits of nanos, adds 1 and multiplies by 31, so equal
    // timeouts always hash alike.
    return ((int)(nanos ^ nanos >>> 32) + 1) * 31;
  }
}
