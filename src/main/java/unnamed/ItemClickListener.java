package unnamed;

import android.view.View;

/**
 * Callback for item click events.
 */
public interface ItemClickListener {
  /**
   * Called when an item is clicked.
   *
   * @param data The data object associated with the clicked item.
   * @param position The position of the clicked item.
   */
  void onItemClick(View data, int position);
}
