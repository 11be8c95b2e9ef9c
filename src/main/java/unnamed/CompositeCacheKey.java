/*
 * Combines two Glide keys so that a cache entry is identified by both a source key and a
 * signature. Digest updates, equality and hashing all consult the source key first and the
 * signature second, so two instances are equal only when both parts are equal.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * A {@link UploadRequest} that wraps another key and an additional
 * signature.
 */
public final class CompositeCacheKey implements com.bumptech.glide.load.Key {
	public final com.bumptech.glide.load.Key signature;
	public final com.bumptech.glide.load.Key sourceKey;

	public CompositeCacheKey(com.bumptech.glide.load.Key sourceKey, com.bumptech.glide.load.Key signature) {
		this.sourceKey = sourceKey;
		this.signature = signature;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Order matters here: feeding the source key and then the signature into the digest gives
		// a different disk key than the reverse order.
		sourceKey.updateDiskCacheKey(messageDigest);
		signature.updateDiskCacheKey(messageDigest);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof CompositeCacheKey) {
			CompositeCacheKey other = (CompositeCacheKey) o;
			return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = sourceKey.hashCode();
		// The usual 31-multiplier combination; for example, part hashes 2 and 5 give 31 * 2 + 5 =
		// 67.
		result = 31 * result + signature.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
	}
}
