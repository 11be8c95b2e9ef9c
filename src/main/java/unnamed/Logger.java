/*
 * Declares a single callback that receives one string message to log.
 */
package unnamed;

public interface Logger {
    void log(String s);
}
