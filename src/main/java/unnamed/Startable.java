/*
 * Lifecycle contract of three calls: start, stop and invalidate.
 */
package unnamed;

public interface Startable {

    void start();

    void stop();

    void invalidate();
}
