/*
 * A bounded cache whose release puts each evicted PooledKey back into the shared PooledKey.POOL
 * queue. It locks on that queue while offering, so concurrent releases do not interleave.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PoolReleaser extends BoundedCache {
    public PoolReleaser(long maxSize) {
        super(maxSize);
    }

    @Override // unnamed.BoundedCache
    public final void release(Object value, Object key) {
        PooledKey pooledKey = (PooledKey) value;
        ArrayDeque pool = PooledKey.POOL;
        synchronized (pool) {
            pool.offer(pooledKey);
        }
    }
}
