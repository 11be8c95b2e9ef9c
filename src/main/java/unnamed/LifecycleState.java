/*
 * Lifecycle states in rising order; reordering the constants changes their ordinals and
 * comparisons.
 */
package unnamed;

public enum LifecycleState {
   DESTROYED,
   INITIALIZED,
   CREATED,
   STARTED,
   RESUMED;
}
