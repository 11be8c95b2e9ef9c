/*
 * Static pass-throughs to framework View calls for window insets and accessibility state
 * descriptions, with the insets controller wrapped in its AndroidX compat type.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class ViewCompatHelper {
	public static WindowInsets dispatchApplyWindowInsets(final View view, final WindowInsets root) {
		return view.dispatchApplyWindowInsets(root);
	}

	// Returns null when the view has no insets controller
	public static WindowInsetsControllerCompat getWindowInsetsController(final View view) {
		WindowInsetsController insets = view.getWindowInsetsController();
		if (insets != null) {
			return WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insets);
		}
		return null;
	}

	/**
	 * getStateDescription, setStateDescription and getWindowInsetsController exist only from
	 * Android API 30, so these helpers work only on that level and above.
	 */
	public static CharSequence getStateDescription(final View view) {
		return view.getStateDescription();
	}

	public static void setStateDescription(View view, CharSequence stateDescription) {
		view.setStateDescription(stateDescription);
	}
}
