/*
 * Abstract subclass of ViewBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseComponent extends ViewBase {
}
