package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Helpers of the app's bottom sheets, as far as their callers use them so far. */
public final class BottomSheetUtils {

    private BottomSheetUtils() {}

    /** Opens the sheet fully (expanded, no half height) when expand is set. */
    public static void configureSheet(BottomSheetDialog dialog, boolean expand) {
        BottomSheetBehavior<?> behavior = dialog.getBehavior();
        behavior.setSkipCollapsed(expand);
        if (expand) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /** The integer value of a theme attribute (0 when the theme has none). */
    public static int resolveAttr(int attr, Context context) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }
}
