/*
 * Immutable configuration object carrying ten settings and implementing the ACRA configuration
 * interface. It has a Kotlin-style default-argument constructor in which a bit mask picks the
 * fields that take fixed defaults. The no-argument constructor sets all ten mask bits (0x3FF), so
 * every field is defaulted: enabled, unit DAYS, duration 7, 25 entries, threshold 3, batch size
 * 10, 5 retries, no tag, compressed and encrypted.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CacheSettings implements org.acra.config.Configuration {
    public final boolean enabled;
    public final TimeUnit unit;
    public final long duration;
    public final int maxEntries;
    public final int threshold;
    public final int batchSize;
    public final int retryCount;
    public final String tag;
    public final boolean compressed;
    public final boolean encrypted;

    public CacheSettings(boolean enabled, TimeUnit unit, long duration, int maxEntries, int threshold, int batchSize, int retryCount, String tag, boolean compressed, boolean encrypted) {
        this.enabled = enabled;
        this.unit = unit;
        this.duration = duration;
        this.maxEntries = maxEntries;
        this.threshold = threshold;
        this.batchSize = batchSize;
        this.retryCount = retryCount;
        this.tag = tag;
        this.compressed = compressed;
        this.encrypted = encrypted;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CacheSettings(boolean enabled, TimeUnit unit, long duration, int maxEntries, int threshold, int batchSize, int retryCount, String tag, boolean compressed, boolean encrypted, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Worked example: mask 0x0C sets bits 4 and 8, so enabled and unit are kept as given while
        // duration becomes 7 and maxEntries 25.
        this(((mask & 1) == 0 ? enabled : true), ((mask & 2) == 0 ? unit : TimeUnit.DAYS), ((mask & 4) == 0 ? duration : 7L), ((mask & 8) == 0 ? maxEntries : 25), ((mask & 16) == 0 ? threshold : 3), ((mask & 0x20) == 0 ? batchSize : 10), ((mask & 0x40) == 0 ? retryCount : 5), ((mask & 0x80) == 0 ? tag : null), ((mask & 0x100) == 0 ? compressed : true), ((mask & 0x200) == 0 ? encrypted : true));
    }

    public CacheSettings() {
        // Every argument value here is replaced because all mask bits are set, so only the mask
        // matters.
        this(false, null, 0L, 0, 0, 0, 0, null, false, false, 0x3FF, null);
    }

    @Override
    public final boolean enabled() {
        // Reports the stored switch to the configuration interface; with the no-argument
        // constructor this is true.
        return this.enabled;
    }
}
