/*
 * Holds what a pager needs to fetch the next page of a repository list: the loader, the repository
 * that supplies owner and name, and the page size.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * A repository's list paged by owner and name alone (not the files section, whose folders need a
 * path and a branch), as far as its callers use it so far: PageLoadListener kind 6 pages it.
 * Compiled, not joined: no file holds its screen, and nothing creates that kind (README).
 */
public abstract class RepoContentsFragment extends Fragment {
    public Pages viewModel;
    public RepositoryContext repository;
    /**
     * The page size, passed as limit to loadMore.
     */
    public int resultLimit;

    public interface Pages {
        /** Loads the page; reset starts the list over with it. */
        void loadMore(Context context, String owner, String repo, int page, int limit, boolean reset);
    }
}
