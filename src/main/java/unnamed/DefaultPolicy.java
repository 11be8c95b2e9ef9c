/*
 * Adds no members; it only names a concrete UnsafeAllocator subclass.
 */
package unnamed;

public final class DefaultPolicy extends UnsafeAllocator {
}
