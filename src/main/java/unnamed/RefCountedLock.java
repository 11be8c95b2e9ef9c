/*
 * Pairs a reentrant lock with a counter that callers update themselves.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedLock {
    public int count;
    public final ReentrantLock lock = new ReentrantLock();
}
