/*
 * Adapts TextWatcher to a single handler. Every text change, whatever its range, calls
 * onInputChanged, and the before and after hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {

    public final TextInputs.TextChangeHandler listener;

    public TextChangeWatcher(TextInputs.TextChangeHandler listener) {
        this.listener = listener;
    }


    @Override
    public final void afterTextChanged(Editable s) {
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The change position and lengths are not passed on to the handler.
        listener.onInputChanged();
    }
}
