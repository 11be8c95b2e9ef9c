/*
 * Holds, for a repository menu's fragment, the controller that owns it; callers reach that owner
 * only through the public field.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A repository menu's part whose owner is the menu, as far as its callers use it so far:
 * RepoMenuClickListener's kind 1 tells the owner's listener of a tapped item.
 * Compiled, not joined: no file holds it, and nothing creates that kind (README).
 */
public abstract class RepoMenuFragment extends Fragment {
    /**
     * Never assigned by this class, so it stays null until whoever creates the fragment sets it.
     */
    public RepoMenuController owner;
}
