/*
 * Declares one getter through which an implementer supplies its Kotlin coroutine context.
 */
package unnamed;

public interface ContextProvider {

    kotlin.coroutines.CoroutineContext getContext();
}
