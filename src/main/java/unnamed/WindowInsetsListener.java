package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;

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
      ViewUtils.RelativePadding initialPadding);
}
