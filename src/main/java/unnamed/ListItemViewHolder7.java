/*
 * A RecyclerView holder that keeps a BranchPickerBinding, whose root must be a ListItemLayout or
 * the cast throws, and a settable reference to its ItemAdapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemViewHolder7 extends RecyclerView.ViewHolder {
  public final BranchPickerBinding binding;
  public ItemAdapter owner;

  public ListItemViewHolder7(BranchPickerBinding binding) {
    super((ListItemLayout) binding.root);
    this.binding = binding;
  }
}
