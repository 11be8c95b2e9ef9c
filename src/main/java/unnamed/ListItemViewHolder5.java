/*
 * Holds two bindings for a list row and passes the item's primary view, cast to ListItemLayout, to
 * the base class.
 */
package unnamed;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemViewHolder5 extends RequestBase {
    public final ItemBinding3 binding;
    public final ItemBinding2 item;

    public ListItemViewHolder5(ItemBinding3 binding, ItemBinding2 item) {
        super((ListItemLayout) item.primary);
        this.binding = binding;
        this.item = item;
    }
}
