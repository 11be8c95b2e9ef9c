/*
 * Resolves a value from a parent flow collector and its continuation.
 */
package unnamed;

public interface ValueResolver2 {

    Object resolve(kotlinx.coroutines.flow.FlowCollector parentCollector,
            kotlin.coroutines.Continuation parentContinuation);
}
