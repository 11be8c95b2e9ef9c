/*
 * Holds one process-wide Kotlin reflection factory chosen at class load and wraps Java classes as
 * Kotlin class references.
 */
package unnamed;

public abstract class ReflectionHelper {
    public static final kotlin.jvm.internal.ReflectionFactory factory;

    static {
        // Prefers the full reflection implementation when it is on the classpath
        kotlin.jvm.internal.ReflectionFactory instance = null;
        try {
            instance = (kotlin.jvm.internal.ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        // Any failure to load, instantiate or cast the full implementation leaves instance null,
        // so the basic factory is used.
        if (instance == null) {
            instance = new kotlin.jvm.internal.ReflectionFactory();
        }
        factory = instance;
    }

    /**
     * Returns a new ClassReference around jClass on each call; the chosen factory does not change
     * the result.
     */
    public static kotlin.jvm.internal.ClassReference createKotlinClass(Class jClass) {
        factory.getClass();
        return new kotlin.jvm.internal.ClassReference(jClass);
    }
}
