/*
 * Marker interface extending kotlin.Function that adds no members of its own.
 */
package unnamed;

public interface TypedMarker extends kotlin.Function {}
