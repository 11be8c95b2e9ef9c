/*
 * Concrete ExtensionBase subclass that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyExtension extends ExtensionBase {}
