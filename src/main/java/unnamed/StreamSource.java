/*
 * Marker interface that extends Kotlin's Function and adds no members.
 */
package unnamed;

public interface StreamSource
extends kotlin.Function {}
