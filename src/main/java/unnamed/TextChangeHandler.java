/*
 * Only the nested Action has state: its public views and presenter fields are set by whoever
 * builds it, and subclasses supply onSearchApplied.
 */
package unnamed;

/** A search that follows the text as it is typed. */
public abstract class TextChangeHandler {

    /** The search field's action, run once typing pauses. */
    public abstract static class Action {
        public SearchHandler.Views binding;
        public SearchHandler.Presenter presenter;

        /** Called after the query was handed to the list. */
        public abstract void onSearchApplied();
    }
}
