/*
 * Contract for objects that can produce a copy of themselves.
 */
package unnamed;

public interface Chainable {
    Chainable copy();
}
