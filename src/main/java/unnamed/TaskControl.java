/*
 * Declares start, stop and a readiness check for a controllable task.
 */
package unnamed;

public interface TaskControl {

    void start();
    boolean isReady();
    void stop();

}
