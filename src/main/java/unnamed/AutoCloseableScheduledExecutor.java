/*
 * Scheduled thread pool for try-with-resources: close shuts it down and blocks until every task
 * has finished.
 */
package unnamed;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AutoCloseableScheduledExecutor
    extends ScheduledThreadPoolExecutor
    implements AutoCloseable {

  public static final int DEFAULT_COUNT;

  /**
   * {@inheritDoc}
   */
  @Override
  public void close() {
    final ScheduledThreadPoolExecutor pool = this;

    if ((Object) pool == ForkJoinPool.commonPool()) {
      return;
    }


    // An already terminated pool skips both shutdown and the wait loop.
    boolean shutdown = pool.isTerminated();

    if (!shutdown) {
      pool.shutdown();
    }


    boolean interrupted = false;

    // Waits in one-day slices until terminated; the first interrupt escalates to shutdownNow but
    // waiting goes on, and the interrupt flag is restored only after termination.
    while (!shutdown) {

      try {

        shutdown = pool.awaitTermination(1, TimeUnit.DAYS);

      } catch (final InterruptedException ignored) {

        if (!interrupted) {
          pool.shutdownNow();
          interrupted = true;
        }

      }

    }


    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }

  static {
    DEFAULT_COUNT = 0;
  }

  public AutoCloseableScheduledExecutor(
      final int threadCount, final RejectedExecutionHandler handler
  ) {
    super(threadCount, handler);
  }

}
