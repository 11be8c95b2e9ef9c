package unnamed;

import android.view.View;

/**
 * Listener for applying window insets on a view in a custom way.
 */
public interface WindowInsetsListener {

  /**
   * Called when a view is to apply the given window insets.
   *
   * @param v The view to apply the given {@code windowInsets} to.
   * @param windowInsets Insets to apply.
   * @param initialPadding The view's initial padding.
   * @return The insets to return.
   */
  WindowInsetsCompat onApplyWindowInsets(
      View v,
      WindowInsetsCompat windowInsets,
      ViewPaddingState initialPadding);
}
