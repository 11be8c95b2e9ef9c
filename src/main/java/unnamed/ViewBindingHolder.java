/*
 * Holds an ItemViewBinding and passes its root view to the RequestBase constructor.
 */
package unnamed;

public final class ViewBindingHolder extends RequestBase {
    public final ItemViewBinding binding;

    public ViewBindingHolder(ItemViewBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
