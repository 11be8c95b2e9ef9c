/*
 * View holder that passes binding.primary to RequestBase as its item view and keeps the binding
 * and its owner.
 */
package unnamed;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemViewHolder extends RequestBase {
    public final ItemBinding2 binding;

    public final ItemBinding3 owner;

    public ListItemViewHolder(ItemBinding3 owner, ItemBinding2 binding) {
        super((ListItemLayout) binding.primary);
        this.owner = owner;
        this.binding = binding;
    }
}
