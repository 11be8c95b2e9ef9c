/*
 * Extends BaseCallback with a single reset operation for implementers.
 */
package unnamed;

public interface Resettable extends BaseCallback {
    void reset();
}
