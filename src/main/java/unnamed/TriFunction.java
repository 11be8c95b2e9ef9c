/*
 * Untyped three-argument function interface that also extends Kotlin's Function type.
 */
package unnamed;

public interface TriFunction extends kotlin.Function {
    Object apply(Object obj, Object obj2, Object obj3);
}
