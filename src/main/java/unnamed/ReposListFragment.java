package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A list of repositories, as far as its callers use it so far: PageLoadListener kind 15 pages it.
 * Compiled, not joined: no file holds its screen, and nothing creates that kind (README).
 */
public abstract class ReposListFragment extends Fragment {

    /** Loads the page of repositories, added to the list. */
    public abstract void loadMoreRepos(int page);
}
