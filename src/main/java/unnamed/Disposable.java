/*
 * Marker interface adding nothing beyond Kotlin's Function type.
 */
package unnamed;

public interface Disposable extends kotlin.Function {
}
