/*
 * Mutable holder whose only state is a single ViewModelStore reference.
 */
package unnamed;

public final class ReferenceHolder {
    public androidx.lifecycle.ViewModelStore holder;
}
