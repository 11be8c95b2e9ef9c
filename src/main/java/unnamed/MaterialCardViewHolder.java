/*
 * RecyclerView holder around a color-family item binding; the binding's root must be a
 * MaterialCardView or the constructor's cast throws ClassCastException.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.databinding.ListItemColorFamilyBinding;

public final class MaterialCardViewHolder extends RecyclerView.ViewHolder {
  public final ListItemColorFamilyBinding binding;

  public MaterialCardViewHolder(ListItemColorFamilyBinding binding) {
    super((MaterialCardView) binding.getRoot());
    this.binding = binding;
  }
}
