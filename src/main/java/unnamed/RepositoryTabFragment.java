/*
 * Gives a repository tab's list its data source, through Pages, and the repository it shows, both
 * as public fields that a pager reads.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * A tab of a repository's lists, as far as its callers use it so far: EndlessScrollListener kind 8
 * pages it.
 * Compiled, not joined: no file holds its screen, and nothing creates that kind (README).
 */
public abstract class RepositoryTabFragment extends Fragment {
    /**
     * Set by the subclass; a pager calls loadItems on it with the next page number.
     */
    public Pages viewModel;
    public RepositoryContext repositoryContext;

    public interface Pages {
        /** Loads the page; reset starts the list over with it. */
        void loadItems(Context context, String owner, String repo, int page, boolean reset);
    }
}
