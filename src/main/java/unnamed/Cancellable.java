/*
 * Declares an interface for something that can be started, paused, cleared and checked for its
 * state.
 */
package unnamed;

public interface Cancellable {

    void clear();
    boolean isEquivalentTo(Cancellable other);

    boolean isComplete();

    boolean isCleared();

    void begin();

    boolean isRunning();

    boolean isAnyResourceSet();

    void pause();
}
