package unnamed;

public abstract class ReflectionHelper {
    public static final KotlinReflectionFactory factory;

    static {
        // Prefers the full reflection implementation when it is on the classpath
        KotlinReflectionFactory instance = null;
        try {
            instance = (KotlinReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        if (instance == null) {
            instance = new KotlinReflectionFactory();
        }
        factory = instance;
    }

    public static KotlinClassReference createKotlinClass(Class jClass) {
        // This call throws if the factory is null; its result is not used.
        factory.getClass();
        return new KotlinClassReference(jClass);
    }
}
