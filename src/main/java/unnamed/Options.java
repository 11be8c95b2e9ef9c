/*
 * A Glide Key built from option-to-value pairs in a CachedHashMap. Equality, hash code and the
 * disk cache key all derive from that map's contents, and getValue falls back to each option's
 * default when no value is stored.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements com.bumptech.glide.load.Key {
    public final CachedHashMap values = new CachedHashMap(0);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Walks the indices from 0 to size-1 in the map's own order; each Option key decides how
        // its value is written into the digest.
        int i = 0;
        while (true) {
            androidx.collection.SimpleArrayMap weakMap = this.values;
            if (i < weakMap.size()) {
                com.bumptech.glide.load.Option key = (com.bumptech.glide.load.Option) weakMap.keyAt(i);
                Object value = weakMap.valueAt(i);
                key.update(value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final Object getValue(com.bumptech.glide.load.Option key) {
        androidx.collection.SimpleArrayMap weakMap = this.values;
        // The containsKey check separates a stored null, which is returned as null, from an absent
        // key, which yields the option's default value.
        if (weakMap.containsKey(key)) {
            return weakMap.get(key);
        }
        return key.getDefaultValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
