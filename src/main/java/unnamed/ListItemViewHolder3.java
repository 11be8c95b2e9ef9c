/*
 * Holds an item binding and passes its root, cast to a ListItemLayout, to the base class.
 */
package unnamed;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemViewHolder3 extends RequestBase {

    public final ItemBinding2 binding;

    public ListItemViewHolder3(ItemBinding2 itemBinding) {
        super((ListItemLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
