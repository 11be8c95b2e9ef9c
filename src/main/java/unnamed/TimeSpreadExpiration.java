/*
 * Decides whether a key has expired using a per-key lifetime. The lifetime is picked
 * pseudo-randomly between minMillis and maxMillis on first check and cached on the key, so keys
 * created together expire at spread-out times. The random state also lives on the key and advances
 * with each pick. type records which constructor ran, and toString uses it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeSpreadExpiration {
    public final byte type;
    public final long minMillis;
    public final long maxMillis;

    /**
     * The third argument is ignored. Type 0 makes toString fall back to Object's form.
     */
    public TimeSpreadExpiration(long minMillis, long maxMillis, int ignored) {
        this.type = 0;
        this.minMillis = minMillis;
        this.maxMillis = maxMillis;
    }

    public TimeSpreadExpiration() {
        this.type = (byte) 1;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        if (unit == null) {
            Preconditions.reportNull("The TimeUnit cannot be null.");
            throw null;
        }
        // These are fixed bounds of 8 to 10 minutes in milliseconds.
        this.minMillis = 480000L;
        this.maxMillis = 600000L;
    }

    public final boolean isExpired(LeakKey key) {
        long expirationDuration = key.expirationDuration;
        // A duration of 0 means none has been chosen yet; after the first pick, later checks reuse
        // the stored value.
        if (expirationDuration == 0) {
            // xorshift step picks a duration between minMillis and maxMillis
            expirationDuration = this.maxMillis;
            long j2 = this.minMillis;
            int i2 = key.seedX;
            int i3 = i2 ^ (i2 << 15);
            int i4 = key.seedY;
            key.seedX = i4;
            int i5 = key.seedZ;
            key.seedY = i5;
            int i6 = key.seedW;
            int i7 = ((i3 >>> 4) ^ i3) ^ (i6 ^ (i6 >>> 21));
            key.seedZ = i6;
            key.seedW = i7;
            // The remainder can be negative, so abs keeps the offset between 0 and the range minus
            // 1. For a remainder of -7000 over 480000..600000 the result is 487000. maxMillis must
            // be greater than minMillis, because equal bounds make the remainder divide by zero
            // and throw ArithmeticException.
            expirationDuration = j2 + Math.abs(i7 % (expirationDuration - j2));
            key.expirationDuration = expirationDuration;
        }
        // Elapsed wall-clock time since key.createdAt is compared to the lifetime, and reaching it
        // exactly counts as expired.
        return System.currentTimeMillis() - key.createdAt >= expirationDuration;  // elapsed
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 1:
                return "TimeSpreadExpiration(" + this.minMillis + " to " + this.maxMillis + " " + TimeUnit.MILLISECONDS + ")";
            default:
                return super.toString();
        }
    }
}
