/*
 * A static helper that forwards insets to a view's dispatchApplyWindowInsets and returns whatever
 * that call returns.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {

    public static WindowInsets dispatchWindowInsets(View to, WindowInsets insets) {
        return to.dispatchApplyWindowInsets(insets);
    }
}
