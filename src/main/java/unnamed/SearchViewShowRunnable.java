/*
 * Runs one of three SearchView actions chosen by mode: mode 0 moves focus to searchView.u, mode 1
 * does the same and then asks for the soft keyboard, and any other mode calls searchView.k().
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

public final class SearchViewShowRunnable implements Runnable {
    public final byte mode;
    public final SearchView searchView;

    public SearchViewShowRunnable(SearchView searchView, byte mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        SearchView searchView = this.searchView;
        int s;
        View view;
        switch (mode) {
            case 0: {
                s = SearchView.M;
                view = searchView.u;
                if (view.requestFocus()) {
                    // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED; it is sent only when
                    // requestFocus succeeded.
                    view.sendAccessibilityEvent(8);
                    break;
                }
                break;
            }
            case 1: {
                s = SearchView.M;
                view = searchView.u;
                if (view.requestFocus()) {
                    view.sendAccessibilityEvent(8);
                }
                // When searchView.H is set and the view has a KeyboardController, that controller
                // shows the keyboard. Otherwise InputMethodManager.showSoftInput is called with
                // flag 1, SHOW_IMPLICIT.
                if (searchView.H) {
                    KeyboardController keyboardController = KeyboardUtils.getController(view);
                    if (keyboardController != null) {
                        keyboardController.impl.show();
                        break;
                    }
                }
                ((InputMethodManager) view.getContext().getSystemService(InputMethodManager.class)).showSoftInput(view, 1);
                break;
            }
            default: {
                searchView.k();
                break;
            }
        }
    }
}
