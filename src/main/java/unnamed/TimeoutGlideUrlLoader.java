/*
 * Glide model loader that accepts every model as a GlideUrl, swaps in an equal cached instance
 * when there is one, and builds a fetcher with the timeout option read from the request options.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TimeoutGlideUrlLoader implements ModelLoader {

	public static final Option TIMEOUT_OPTION = Option.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

	public final EmptyStateBinding factory;

	public TimeoutGlideUrlLoader(EmptyStateBinding factory) {
		this.factory = factory;
	}

	@Override
	public final boolean handles(Object model) {
		return true;
	}

	@Override
	public final LoadData buildLoadData(Object model, int width, int height, Options options) {
		GlideUrl requested = (GlideUrl) model;
		LruCacheBase cache = (ByteSizeLruCache) factory.target;
		var url = ObjectPool2.obtain(requested);
		Object cached = cache.get(url);

		// The lookup key goes back to the shared pool.
		ArrayDeque pool = ObjectPool2.pool;
		synchronized (pool) {
			pool.offer(url);
		}

		GlideUrl glideUrl = (GlideUrl) cached;
		if (glideUrl == null) {
			// On a miss a second pooled key is taken and kept by the cache with the requested URL
			// as value, so later equal requests reuse this instance.
			cache.put(ObjectPool2.obtain(requested), requested);
			glideUrl = requested;
		}

		int intValue = (int) options.getValue(TIMEOUT_OPTION);
		return new LoadData(glideUrl, new TimeoutDataFetcher(glideUrl, intValue));
	}
}
