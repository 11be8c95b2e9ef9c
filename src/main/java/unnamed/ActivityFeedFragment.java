/*
 * Declares the state a repository feed screen shares with its paging code: the Pages loader, the
 * repository, the state filter and the page size, which are read when the next page is asked for
 * through Pages.loadMore.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * A repository's activity feed, as far as its callers use it so far: PageLoadListener kind 18
 * pages it.
 * Compiled, not joined: no file holds its screen, and nothing creates that kind (README).
 */
public abstract class ActivityFeedFragment extends Fragment {
    public Pages viewModel;
    public RepositoryContext repository;
    public String stateFilter;
    /**
     * The page size, passed as limit to loadMore.
     */
    public int resultLimit;

    public interface Pages {
        /** Loads the page of the feed as the filter chooses; reset starts the list over with it. */
        void loadMore(Context context, String owner, String repo, String filter, int page, int limit, boolean reset);
    }
}
