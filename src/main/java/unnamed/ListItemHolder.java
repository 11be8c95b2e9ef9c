/*
 * Row holder that keeps its binding and passes the binding's primary view, which must be a
 * ListItemLayout, to the base.
 */
package unnamed;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemHolder extends RequestBase {

    public final ItemBinding2 binding;

    public ListItemHolder(ItemBinding2 binding) {
        super((ListItemLayout) binding.primary);
        this.binding = binding;
    }
}
