/*
 * Wraps a WorkContext binding whose primary view is the row's root, which RecyclerView takes as
 * the item view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A label row of SelectableListAdapter on its item_selection_label views. */
public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public final WorkContext binding;

    public LabelViewHolder(WorkContext binding) {
        // The cast assumes primary holds a View; anything else fails here, while the holder is
        // being built.
        super((View) binding.primary);
        this.binding = binding;
    }
}
