/*
 * Dialog fragment base whose binding exposes the AdapterView that holds its choices.
 */
package unnamed;

import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;

/** A list to choose from, as far as its callers use it so far. */
public abstract class SelectionDialog extends DialogFragment {
    public Views binding;

    public static class Views {
        public AdapterView<?> listView;
    }
}
