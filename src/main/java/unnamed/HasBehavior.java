package unnamed;

/**
 * Exposes the Behavior belonging to the implementer.
 */
public interface HasBehavior {
    Behavior getBehavior();
}
