/*
 * Keeps a binding and passes its root, which must be a LinearLayout, to the RequestBase
 * constructor.
 */
package unnamed;

import android.widget.LinearLayout;

public final class DetailViewHolder extends RequestBase {

  public final ItemBinding binding;
  public DetailViewHolder(final ItemBinding binding) {
    super((LinearLayout) binding.root);
    this.binding = binding;
  }
}
