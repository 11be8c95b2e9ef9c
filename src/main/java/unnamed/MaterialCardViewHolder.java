package unnamed;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardViewHolder extends RequestBase {
  public final ItemBinding binding;

  public MaterialCardViewHolder(ItemBinding binding) {
    // The binding root must be a MaterialCardView, or this cast throws ClassCastException.
    super((MaterialCardView) binding.root);
    this.binding = binding;
  }
}
