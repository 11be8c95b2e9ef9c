/*
 * Reads the flow default-concurrency system property, defaulting to 16 and bounded to 1 through
 * Integer.MAX_VALUE.
 */
package unnamed;

public abstract class CoroutinesConfig {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
