/*
 * Immutable pairing of a class with the Glide ModelLoaderFactory registered for it.
 */
package unnamed;

public final class TypeBinding {
    public final Class type;
    public final com.bumptech.glide.load.model.ModelLoaderFactory factory;

    public TypeBinding(Class type, com.bumptech.glide.load.model.ModelLoaderFactory factory) {
        this.type = type;
        this.factory = factory;
    }
}
