package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A screen whose search field's search key searches, as far as its callers use it so far:
 * EditorActionHandler kind 0, where the first commit names it only by an obfuscated name (z4).
 */
public abstract class SearchFragment extends Fragment {

    public abstract void performSearch();
}
