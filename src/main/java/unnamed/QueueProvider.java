/*
 * Gives callers access to a BlockingQueue through a single getQueue() call.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

public interface QueueProvider {

    BlockingQueue getQueue();
}
