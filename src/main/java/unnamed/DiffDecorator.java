/*
 * Gives a RecyclerView bottom padding equal to the system bars' bottom inset, so its last rows can
 * scroll above a navigation bar instead of ending under it.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Keeps a list's last rows clear of the system bars, as far as its callers use it so far. */
public final class DiffDecorator {

    private DiffDecorator() {}

    /** root, the screen's docked toolbar, the list, its refresh layout and an extra view (may be null). */
    public static void applyInsets(View root, View dockedToolbar, RecyclerView list, SwipeRefreshLayout refresh, View extra) {
        // With clipping of padding off, rows still draw in the padded strip while scrolling; only
        // the end of the list stops above the bars.
        list.setClipToPadding(false);
        ViewCompat.setOnApplyWindowInsetsListener(list, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The bottom padding is replaced, not added to, on every inset pass, so repeated
            // passes don't grow it. Example: a 48 px bar gives 48 px bottom padding, while left,
            // top and right keep their values.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
            // Returning the insets unconsumed lets child views still receive them.
            return insets;
        });
    }
}
