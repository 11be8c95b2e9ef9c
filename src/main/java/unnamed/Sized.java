/*
 * Kotlin function type that also reports an integer size.
 */
package unnamed;

public interface Sized extends kotlin.Function {
    int size();
}
