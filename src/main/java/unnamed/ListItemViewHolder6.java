/*
 * A view holder that keeps an item binding and its owner, passing the binding's root
 * ListItemLayout to the base class as its view.
 */
package unnamed;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemViewHolder6 extends RequestBase {

    public final ItemBinding3 owner;

    public final ListItemBinding binding;

    public ListItemViewHolder6(ItemBinding3 owner, ListItemBinding binding) {
        super((ListItemLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
