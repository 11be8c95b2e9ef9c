/*
 * Holds one shared scheduled executor whose rejected tasks are silently dropped.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class BackgroundExecutors {
    public static final AutoCloseableScheduledExecutor executor = new AutoCloseableScheduledExecutor(1, new ThreadPoolExecutor.DiscardPolicy());
}
