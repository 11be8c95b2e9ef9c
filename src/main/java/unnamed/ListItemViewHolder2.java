/*
 * A view holder whose item view is the binding's root, which must be a ListItemLayout; it keeps
 * its owning callback and binding.
 */
package unnamed;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemViewHolder2 extends RequestBase {

    public final ItemCallback owner;
    public final InfoRowBinding binding;

    public ListItemViewHolder2(ItemCallback owner, InfoRowBinding binding) {
        super((ListItemLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
