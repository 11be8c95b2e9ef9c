package unnamed;

/**
 * Links a class to the factory that creates it.
 */
public final class TypeBinding {
    public final Class type;
    public final ComponentFactory factory;

    public TypeBinding(Class type, ComponentFactory factory) {
        this.type = type;
        this.factory = factory;
    }
}
