/*
 * Represents a time span packed into one long: the lowest bit selects the unit (0 for nanoseconds,
 * 1 for milliseconds) and an arithmetic shift right recovers the signed amount. The static helpers
 * work on raw longs. plusDurations and plusRaw add two spans, choosing nanoseconds whenever the
 * result fits and milliseconds otherwise. toLongIn and nanosecondsComponent extract parts, and
 * toString joins them into text such as "1d 2h 3m". INFINITE and NEG_INFINITE are fixed
 * millisecond encodings that toLongIn maps to the long extremes.
 */
package unnamed;

public final class Duration implements Comparable {
    public static final ThemeColorProvider Companion = new ThemeColorProvider((byte) 9);

    public static final long INFINITE;
    public static final long NEG_INFINITE;
    // raw sum that StateBase.safeAdd yields for infinite values of different signs
    public static final long UNDEFINED_SUM;

    /**
     * Packed value: for example, 3 seconds held in nanoseconds is 3000000000 << 1 = 6000000000.
     */
    public final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final int compareTo(Object obj) {
        long j = ((Duration) obj).rawValue;
        long j2 = this.rawValue;
        long j3 = j2 ^ j;
        // When the signs differ or the unit bits match, the raw longs compare directly, because
        // the shift keeps both sign and order.
        if (j3 < 0 || (((int) j3) & 1) == 0) {
            return LongComparator.compare(j2, j);
        }
        // With the same sign but different units, the millisecond side counts as the larger
        // magnitude; the sum helpers keep this rule by using milliseconds only outside the
        // nanosecond range. For example, a positive this in ms against other in ns gives i = 1,
        // and for negative values the sign flips.
        int i = (((int) j2) & 1) - (((int) j) & 1);
        return j2 < 0 ? -i : i;
    }

    /**
     * Appends the whole part i, then the fraction i2 padded to width i3 by StringUtils.padStart
     * with trailing zeros cut off. If z is set or three or more digits remain, the kept length
     * rounds up to a multiple of three. For example, (1, 500000000, 9, "s") gives "1.5s", while
     * (1, 123400000, 9, "s") gives "1.123400s".
     */
    public static final void appendFraction(StringBuilder sb, int i, int i2, int i3, String str, boolean z) {
        sb.append(i);
        if (i2 != 0) {
            sb.append('.');
            String W = StringUtils.padStart(i3, String.valueOf(i2));
            int i4 = -1;
            for (int length = W.length() - 1; -1 < length; length--) {
                if (W.charAt(length) != '0') {
                    i4 = length;
                    break;
                }
            }
            int i5 = i4 + 1;
            if (z || i5 >= 3) {
                sb.append((CharSequence) W, 0, (((i4 + 3) / 3) * 3));
            } else {
                sb.append((CharSequence) W, 0, i5);
            }
        }
        sb.append(str);
    }

    public static final boolean isInfiniteRaw(long j) {
        if (j != INFINITE && j != NEG_INFINITE) {
            return false;
        }
        return true;
    }

    public static final long plusDurations(long j, long j2) {
        // Equal unit bits mean the two amounts are added in that shared unit.
        if ((((int) j) & 1) == (((int) j2) & 1)) {
            long j3 = j >> 1;
            long j4 = j2 >> 1;
            if ((((int) j) & 1) != 0) {
                // Both values are in milliseconds. safeAdd yields UNDEFINED_SUM for infinities of
                // opposite sign, which is reported through Preconditions.error, and an infinite
                // sum stays infinite. A finite sum within about ±4.6e12 ms is rebased to
                // nanoseconds: 2 ms + 3 ms gives raw 5000000 << 1.
                long a = StateBase.safeAdd(j3, j4);
                if (a != 9223372036854759646L) {
                    if (a != 4611686018427387903L && a != -4611686018427387903L) {
                        if (-4611686018426L <= a && a < 4611686018427L) {
                            int i = DurationUnitHelper.LOADED;
                            return a * 1000000 << 1;
                        }
                        return StateBase.durationOfMillis(StateBase.coerceIn(a, -4611686018427387903L, 4611686018427387903L));
                    }
                    return StateBase.durationOfMillis(a);
                }
                Preconditions.error("Summing infinite durations of different signs yields an undefined result.");
                return 0L;
            }
            // Both values are in nanoseconds. Each amount fits in 62 bits, so their plain sum
            // cannot overflow a long. A sum past the nanosecond range falls back to whole
            // milliseconds and drops the sub-millisecond remainder.
            long j5 = j3 + j4;
            if (-4611686018426999999L <= j5 && j5 < 4611686018427000000L) {
                int i2 = DurationUnitHelper.LOADED;
                return j5 << 1;
            }
            return StateBase.durationOfMillis(j5 / 1000000);
        }
        // Mixed units: plusRaw always receives the millisecond amount first and the nanosecond
        // amount second.
        if ((((int) j) & 1) == 1) {
            return plusRaw(j >> 1, j2 >> 1);
        }
        return plusRaw(j2 >> 1, j >> 1);
    }

    public static final long plusRaw(long j, long j2) {
        // Splits the nanosecond amount into whole milliseconds and a remainder. For example, 2 ms
        // plus 1500000 ns gives j3 = 1 and a = 3, so the result is 500000 + 3000000 = 3500000 ns.
        long j3 = j2 / 1000000;
        long a = StateBase.safeAdd(j, j3);
        if (-4611686018426L <= a && a < 4611686018427L) {
            int i = DurationUnitHelper.LOADED;
            return ((j2 - (j3 * 1000000)) + (a * 1000000)) << 1;
        }
        return StateBase.durationOfMillis(StateBase.coerceIn(a, -4611686018427387903L, 4611686018427387903L));
    }

    public static final int nanosecondsComponent(long j) {
        if (isInfiniteRaw(j)) {
            return 0;
        }
        // A set bit 0 means milliseconds, so only ms % 1000 contributes, scaled to nanoseconds:
        // 1234 ms gives 234000000.
        if ((((int) j) & 1) != 1) {
            j >>= 1;
        } else {
            j = (j >> 1) % 1000 * 1000000;
        }
        return (int) (j % 1000000000);
    }

    public static final long toLongIn(long j, TimeUnitEnum timeUnitEnum) {
        if (j == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (j == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        TimeUnitEnum sourceUnit = (((int) j) & 1) == 0 ? TimeUnitEnum.NANOSECONDS : TimeUnitEnum.MILLISECONDS;
        // TimeUnit.convert truncates toward zero and saturates at the long limits, so 90 minutes
        // converted to HOURS gives 1.
        return timeUnitEnum.timeUnit.convert(j >> 1, sourceUnit.timeUnit);
    }

    static {
        long j = 4611686018427387903L;
        INFINITE = StateBase.durationOfMillis(j);
        NEG_INFINITE = StateBase.durationOfMillis(-j);
        UNDEFINED_SUM = 9223372036854759646L;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Duration) && this.rawValue == ((Duration) obj).rawValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override
    public final String toString() {
        long j = this.rawValue;
        if (j == 0) {
            return "0s";
        }
        if (j == INFINITE) {
            return "Infinity";
        }
        if (j == NEG_INFINITE) {
            return "-Infinity";
        }
        int i = 0;
        boolean z = j < 0;
        StringBuilder sb2 = new StringBuilder();
        if (z) {
            sb2.append('-');
        }
        if (j < 0) {
            // absolute value, keeping the unit bit
            j = (((int) j) & 1) + ((-(j >> 1)) << 1);
            int i2 = DurationUnitHelper.LOADED;
        }
        // Each component truncates the whole span to one unit and keeps the remainder of the next
        // larger unit; 26 hours gives 1 day and 2 hours.
        long longIn3 = toLongIn(j, TimeUnitEnum.DAYS);
        int longIn4 = isInfiniteRaw(j) ? 0 : (int) (toLongIn(j, TimeUnitEnum.HOURS) % 24);
        int longIn5 = isInfiniteRaw(j) ? 0 : (int) (toLongIn(j, TimeUnitEnum.MINUTES) % 60);
        int longIn6 = isInfiniteRaw(j) ? 0 : (int) (toLongIn(j, TimeUnitEnum.SECONDS) % 60);
        int nanoseconds = nanosecondsComponent(j);
        boolean z2 = longIn3 != 0;
        boolean z3 = longIn4 != 0;
        boolean z4 = longIn5 != 0;
        boolean z5 = longIn6 != 0 || nanoseconds != 0;
        if (z2) {
            sb2.append(longIn3);
            sb2.append('d');
            i = 1;
        }
        // A zero hour or minute is still printed when it sits between non-zero larger and smaller
        // parts, as in "1d 0h 5m".
        if (z3 || (z2 && (z4 || z5))) {
            int i3 = i + 1;
            if (i > 0) {
                sb2.append(' ');
            }
            sb2.append(longIn4);
            sb2.append('h');
            i = i3;
        }
        if (z4 || (z5 && (z3 || z2))) {
            int i4 = i + 1;
            if (i > 0) {
                sb2.append(' ');
            }
            sb2.append(longIn5);
            sb2.append('m');
            i = i4;
        }
        if (z5) {
            int i5 = i + 1;
            if (i > 0) {
                sb2.append(' ');
            }
            // With only a sub-second part, the text uses the largest of ms, us and ns whose whole
            // part is non-zero; 1500000 ns prints as "1.5ms".
            if (longIn6 == 0 && !z2 && !z3 && !z4) {
                if (nanoseconds >= 1000000) {
                    appendFraction(sb2, nanoseconds / 1000000, nanoseconds % 1000000, 6, "ms", false);
                } else if (nanoseconds >= 1000) {
                    appendFraction(sb2, nanoseconds / 1000, nanoseconds % 1000, 3, "us", false);
                } else {
                    sb2.append(nanoseconds);
                    sb2.append("ns");
                }
            } else {
                appendFraction(sb2, longIn6, nanoseconds, 9, "s", false);
            }
            i = i5;
        }
        // A negative span with two or more parts is bracketed after the minus sign, as in "-(1h
        // 30m)".
        if (z && i > 1) {
            sb2.insert(1, '(').append(')');
        }
        return sb2.toString();
    }
}
