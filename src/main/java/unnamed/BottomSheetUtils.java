/*
 * Static only; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Helpers of the app's bottom sheets, as far as their callers use them so far. */
public final class BottomSheetUtils {

    private BottomSheetUtils() {}

    /** Opens the sheet fully (expanded, no half height) when expand is set. */
    public static void configureSheet(BottomSheetDialog dialog, boolean expand) {
        BottomSheetBehavior<?> behavior = dialog.getBehavior();
        // Passing false turns skip-collapsed off again, so the sheet can stop at half height and
        // keeps its current state.
        behavior.setSkipCollapsed(expand);
        if (expand) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
