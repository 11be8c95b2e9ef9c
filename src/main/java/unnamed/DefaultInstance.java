/*
 * Holds one instance of this type, created eagerly and exposed as INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends SingletonBase {

    public static final DefaultInstance INSTANCE;

    static {
        DefaultInstance instance = new DefaultInstance();
        INSTANCE = instance;
    }
}
