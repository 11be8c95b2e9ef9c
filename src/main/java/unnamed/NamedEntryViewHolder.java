/*
 * Holds a named entry's row of SelectableListAdapter, built on a WorkContext of
 * item_selection_label views.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A named entry's row of SelectableListAdapter on its item_selection_label views. */
public final class NamedEntryViewHolder extends RecyclerView.ViewHolder {
    public final WorkContext binding;

    public NamedEntryViewHolder(WorkContext binding) {
        // The binding's primary view, cast to View, becomes the holder's itemView.
        super((View) binding.primary);
        this.binding = binding;
    }
}
