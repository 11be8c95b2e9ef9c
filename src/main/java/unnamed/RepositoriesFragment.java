package unnamed;

import androidx.fragment.app.Fragment;

/** A list screen that can load its content again, as far as its callers use it so far. */
public abstract class RepositoriesFragment extends Fragment {

    /** Loads the list again from the first page. */
    public abstract void refresh();
}
