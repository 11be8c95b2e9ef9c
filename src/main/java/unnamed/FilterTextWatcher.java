/*
 * Forwards every text edit to the filter sheet by calling onFilterTextChanged, ignoring the before
 * and after callbacks and the changed text itself.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class FilterTextWatcher implements TextWatcher {

    public final FilterDialog.Sheet listener;

    public FilterTextWatcher(FilterDialog.Sheet sheet) {
        this.listener = sheet;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(
            CharSequence charSequence, int start, int before, int count) {
        this.listener.onFilterTextChanged();
    }
}
