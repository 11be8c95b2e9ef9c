/*
 * Holds a list screen's filter state and the parts that connect it to a form. FilterHandler
 * carries the query, four flags and a label, and subclasses decide in applyFilter what they mean.
 * Action joins a form's Views to a Presenter whose filter field points back at a FilterHandler.
 * Every field is public and stays null or false until a caller sets it.
 */
package unnamed;

import android.view.View;

/** A list filter: a query, four on/off options and a label. */
public abstract class FilterHandler {
    public String query;
    public boolean enabledOne;
    public boolean enabledTwo;
    public boolean enabledThree;
    public boolean enabledFour;
    public String label;

    /** Shows the list again with the current filter values. */
    public abstract void applyFilter();

    /** The filter form's action, run once typing pauses. */
    public abstract static class Action {
        public Views binding;
        public Presenter presenter;

        public abstract String getSelectedLabel();

        /** Called after the filter was applied. */
        public abstract void onSearchApplied();
    }

    /** The filter form: the query field and the four option chips. */
    public static class Views {
        public View queryInput;
        public View chipOne;
        public View chipTwo;
        public View chipThree;
        public View chipFour;
    }

    /** The screen that shows the filtered list. */
    public static class Presenter {
        public FilterHandler filter;
    }
}
