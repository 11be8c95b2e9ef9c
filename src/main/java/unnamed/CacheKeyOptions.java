/*
 * Cache key whose equality also demands the other object be this type.
 */
package unnamed;

public class CacheKeyOptions extends CacheKey {
    public static CacheKeyOptions DEFAULT;

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CacheKeyOptions && super.equals(obj);
    }
}
