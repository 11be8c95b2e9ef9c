/*
 * Resolves a string key under given options, with a trailing Continuation argument.
 */
package unnamed;

public interface ValueResolver {
   Object resolve(String key, ResolveOptions options, Continuation continuation);
}
