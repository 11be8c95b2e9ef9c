/*
 * Static helpers that walk a DockedToolbarLayout's view tree: one marks the selected tab button,
 * the other sets the hosting Activity's title.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;

/** Helpers for the docked toolbars of the app's screens, as far as their callers use them so far. */
public final class TypeNames {

    private TypeNames() {}

    /** Checks the position-th checkable button of the toolbar (its tabs) and unchecks the others. */
    public static void setSelectedItem(DockedToolbarLayout toolbar, int position) {
        // Expects the toolbar's first child to be the ViewGroup that holds the buttons.
        ViewGroup row = (ViewGroup) toolbar.getChildAt(0);
        int tab = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            // Only checkable buttons count as tabs; e.g. children [tab, plain button, tab] with
            // position 1 check the second tab, because the plain button is skipped.
            if (child instanceof MaterialButton && ((MaterialButton) child).isCheckable()) {
                ((MaterialButton) child).setChecked(tab++ == position);
            }
        }
    }

    /** Titles the screen of the docked toolbar. */
    public static void setToolbarTitle(DockedToolbarLayout toolbar, int title) {
        Context context = toolbar.getContext();
        // Unwraps context wrappers until an Activity is found; the toolbar must sit inside an
        // Activity for the cast below to succeed.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ((Activity) context).setTitle(title);
    }
}
