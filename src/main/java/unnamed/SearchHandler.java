/*
 * Abstract pieces of a list search. An Action holds the Views with the input field and the
 * Presenter, whose dataSource takes the typed text through setQuery; onSearchApplied runs
 * afterwards.
 */
package unnamed;

import android.widget.EditText;

/** A list's search: the text typed in its search field becomes the list's query. */
public abstract class SearchHandler {

    public abstract void setQuery(String query);

    /** The search field's action, run once typing pauses. */
    public abstract static class Action {
        public Views binding;
        public Presenter presenter;

        /** Called after the query was handed to the list. */
        public abstract void onSearchApplied();
    }

    public static class Views {
        public EditText inputField;
    }

    /** The screen that shows the list. */
    public static class Presenter {
        public SearchHandler dataSource;
    }
}
