/*
 * Gives a repository's record list its data source, through Pages, and the repository it shows,
 * both as public fields that a pager reads.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * A list of a repository's records, as far as its callers use it so far: EndlessScrollListener
 * kind 10 pages it.
 * Compiled, not joined: no file holds its screen, and nothing creates that kind (README).
 */
public abstract class RepositoryDetailFragment extends Fragment {
    /**
     * Set by the subclass; a pager calls loadRecords on it with the next page number.
     */
    public Pages viewModel;
    public RepositoryContext repositoryContext;

    public interface Pages {
        /** Loads the page; reset starts the list over with it. */
        void loadRecords(Context context, String owner, String repo, int page, boolean reset);
    }
}
