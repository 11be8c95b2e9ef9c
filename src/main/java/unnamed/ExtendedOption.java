/*
 * Marker interface extending kotlin.Function, with no members of its own.
 */
package unnamed;

public interface ExtendedOption extends kotlin.Function {

}
