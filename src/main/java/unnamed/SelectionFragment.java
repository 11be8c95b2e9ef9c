/*
 * Fragment base whose binding exposes the AdapterView that holds the choices.
 */
package unnamed;

import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

/** A list to choose from, as far as its callers use it so far. */
public abstract class SelectionFragment extends Fragment {
    public Views binding;

    public static class Views {
        public AdapterView<?> recyclerView;
    }
}
