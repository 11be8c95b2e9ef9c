package unnamed;

public abstract class CoroutinesConfig {
    public static final int DEFAULT_CONCURRENCY = 0;

    static {
        // Reads the property with default 16 and allowed range 1 to 2147483647.
        kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
