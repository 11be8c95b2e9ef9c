/*
 * A function type that merges two values into one result.
 */
package unnamed;

public interface Combiner extends kotlin.Function {

    Object combine(Object arg1, Object arg2);
}
