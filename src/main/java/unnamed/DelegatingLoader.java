/*
 * Base for loaders that expose another Loader through getDelegate, which subclasses must provide.
 */
package unnamed;

public abstract class DelegatingLoader implements Loader {
   public abstract Loader getDelegate();
}
