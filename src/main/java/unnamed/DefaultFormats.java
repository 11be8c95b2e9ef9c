/*
 * Holds one shared PoolFactory, built with kind 26, as defaultFormatter.
 */
package unnamed;

public final class DefaultFormats {
   public static final PoolFactory defaultFormatter = new PoolFactory((byte)26);
}
