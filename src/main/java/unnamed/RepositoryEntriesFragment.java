/*
 * Gives a repository's entry list its data source, through Pages, and the repository it shows,
 * both as public fields that the scroll pager reads.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * A list of a repository's entries, as far as its callers use it so far: EndlessScrollListener
 * kind 9 pages it (the left-out RepositoryListFragment2 makes that kind on itself).
 * Compiled, not joined: that list (RepositoryListFragment2) stays out of the build (README).
 */
public abstract class RepositoryEntriesFragment extends Fragment {
    /**
     * Set by the subclass; the pager calls loadEntries on it with the next page, and reset set to
     * false when appending.
     */
    public Pages viewModel;
    public RepositoryContext repositoryContext;

    public interface Pages {
        /** Loads the page; reset starts the list over with it. */
        void loadEntries(Context context, String owner, String repo, int page, boolean reset);
    }
}
