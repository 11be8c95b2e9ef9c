/*
 * Turns a "load more" page request from LoadingHandler into a fetch on one of sixteen screens. The
 * byte kind selects the branch, and owner is cast to the screen type that branch expects. A
 * mismatched pair therefore fails with ClassCastException when onLoadMore first runs. Several
 * branches skip the load while a search view is showing, a refresh is pending, a username is
 * missing or search is disabled. Every load call passes false as its final argument.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.search.SearchView;

import org.zenrebex.gitnex.activities.RepoForksActivity;
import org.zenrebex.gitnex.activities.RepoStargazersActivity;
import org.zenrebex.gitnex.activities.RepoWatchersActivity;
import org.zenrebex.gitnex.activities.StarredReposActivity;
import org.zenrebex.gitnex.activities.UserRepositoriesActivity;
import org.zenrebex.gitnex.activities.WatchedReposActivity;

public final class EndlessScrollListener extends LoadingHandler {

    /**
     * Screen that receives the load. Its runtime type must match the branch chosen by kind.
     */
    public final Object owner;
    /**
     * Values 0 to 14 pick a named branch. Any other value falls to the default branch, which
     * expects a WikiFragment.
     */
    public final byte kind;

    public EndlessScrollListener(Object owner, LinearLayoutManager layoutManager, byte kind) {
        super(layoutManager);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(int page) {
        switch (kind) {
            case 0 -> {
                // The page number is not passed here; loadPage receives only the screen's
                // identifying fields and the false flag.
                PullRequestCommitsFragment fragment = (PullRequestCommitsFragment) owner;
                fragment.viewModel.loadPage(
                        fragment.context, fragment.owner, fragment.repo, fragment.prNumber, fragment.accountId, false
                );
            }
            case 1 -> {
                RepositoryListFragment fragment = (RepositoryListFragment) owner;
                // The repository context's tag-view flag decides between loadTags and loadItems.
                // Both get the same owner, name, page and pageLimit arguments.
                if (fragment.repositoryContext.isReleasesViewTypeIsTag()) {
                    fragment.viewModel.loadTags(
                            fragment.requireContext(),
                            fragment.repositoryContext.getOwner(),
                            fragment.repositoryContext.getName(),
                            page,
                            fragment.pageLimit,
                            false
                    );
                } else {
                    fragment.viewModel.loadItems(
                            fragment.requireContext(),
                            fragment.repositoryContext.getOwner(),
                            fragment.repositoryContext.getName(),
                            page,
                            fragment.pageLimit,
                            false
                    );
                }
            }
            case 2 -> {
                // Same call as the non-tag path of kind 1, with no tag check.
                RepositoryListFragment fragment = (RepositoryListFragment) owner;
                fragment.viewModel.loadItems(
                        fragment.requireContext(),
                        fragment.repositoryContext.getOwner(),
                        fragment.repositoryContext.getName(),
                        page,
                        fragment.pageLimit,
                        false
                );
            }
            case 3 -> {
                RepoForksActivity activity = (RepoForksActivity) owner;
                // Kinds 3, 4, 5, 11 and 14 skip the load whenever the search view's isShowing()
                // returns true.
                if (!((SearchView) activity.binding.searchView).isShowing()) {
                    // Passes the "forks" key and null in the slot where kind 7 passes its query.
                    activity.viewModel.loadRepositories(
                            page,
                            activity.context,
                            activity.session,
                            "forks",
                            activity.repository.getOwner(),
                            activity.repository.getName(),
                            null,
                            false
                    );
                }
            }
            case 4 -> {
                RepoStargazersActivity activity = (RepoStargazersActivity) owner;
                if (!((SearchView) activity.binding.searchView).isShowing()) {
                    // Stargazers and watchers (kind 5) differ only in the key string passed to
                    // loadUsers.
                    activity.viewModel.loadUsers(
                            page,
                            activity.context,
                            activity.session,
                            "stargazers",
                            activity.repository.getOwner(),
                            activity.repository.getName(),
                            null,
                            false
                    );
                }
            }
            case 5 -> {
                RepoWatchersActivity activity = (RepoWatchersActivity) owner;
                if (!((SearchView) activity.binding.searchView).isShowing()) {
                    activity.viewModel.loadUsers(
                            page,
                            activity.context,
                            activity.session,
                            "watchers",
                            activity.repository.getOwner(),
                            activity.repository.getName(),
                            null,
                            false
                    );
                }
            }
            case 6 -> {
                RepoListFragment fragment = (RepoListFragment) owner;
                // Skips while a refresh is pending or before a username is set, so no page is
                // requested without a user.
                if (!fragment.pendingRefresh && fragment.username != null) {
                    fragment.viewModel.loadMoreRepos(
                            page,
                            fragment.resultLimit,
                            fragment.requireContext(),
                            "userRepos",
                            fragment.username,
                            null,
                            null,
                            false
                    );
                }
            }
            case 7 -> {
                RepoSearchFragment fragment = (RepoSearchFragment) owner;
                // Loads nothing while search is disabled. Otherwise it passes "explore" with the
                // fragment's query and no username.
                if (!fragment.searchDisabled) {
                    fragment.viewModel.loadMoreRepos(
                            page,
                            fragment.pageLimit,
                            fragment.requireContext(),
                            "explore",
                            null,
                            null,
                            fragment.query,
                            false
                    );
                }
            }
            case 8 -> {
                RepositoryTabFragment fragment = (RepositoryTabFragment) owner;
                // Kinds 8, 9 and 10 load without a guard and pass no page size, only owner, name
                // and page.
                fragment.viewModel.loadItems(
                        fragment.requireContext(),
                        fragment.repositoryContext.getOwner(),
                        fragment.repositoryContext.getName(),
                        page,
                        false
                );
            }
            case 9 -> {
                RepositoryEntriesFragment fragment = (RepositoryEntriesFragment) owner;
                fragment.viewModel.loadEntries(
                        fragment.requireContext(),
                        fragment.repositoryContext.getOwner(),
                        fragment.repositoryContext.getName(),
                        page,
                        false
                );
            }
            case 10 -> {
                RepositoryDetailFragment fragment = (RepositoryDetailFragment) owner;
                fragment.viewModel.loadRecords(
                        fragment.requireContext(),
                        fragment.repositoryContext.getOwner(),
                        fragment.repositoryContext.getName(),
                        page,
                        false
                );
            }
            case 11 -> {
                StarredReposActivity activity = (StarredReposActivity) owner;
                if (!((SearchView) activity.binding.searchView).isShowing()) {
                    // Passes an empty string, not null, in the username slot, unlike kind 7.
                    activity.viewModel.loadMoreRepos(
                            page,
                            activity.resultLimit,
                            activity.context,
                            "starredRepos",
                            "",
                            null,
                            null,
                            false
                    );
                }
            }
            case 12 -> {
                FeedFragment fragment = (FeedFragment) owner;
                // Requests the "starredRepos" key for the fragment's user, with the same
                // pending-refresh and username guard as kind 6.
                if (!fragment.pendingRefresh && fragment.username != null) {
                    fragment.viewModel.loadMoreRepos(
                            page,
                            fragment.resultLimit,
                            fragment.requireContext(),
                            "starredRepos",
                            fragment.username,
                            null,
                            null,
                            false
                    );
                }
            }
            case 13 -> {
                UserRepositoriesActivity activity = (UserRepositoriesActivity) owner;
                // The activity does its own loading for this kind.
                activity.loadPage(page, false);
            }
            case 14 -> {
                WatchedReposActivity activity = (WatchedReposActivity) owner;
                if (!((SearchView) activity.binding.searchView).isShowing()) {
                    // Uses the "watched" key with an empty username, the same shape as kind 11.
                    activity.viewModel.loadMoreRepos(
                            page,
                            activity.resultLimit,
                            activity.context,
                            "watched",
                            "",
                            null,
                            null,
                            false
                    );
                }
            }
            default -> {
                WikiFragment fragment = (WikiFragment) owner;
                // Fallback for every unlisted kind. It passes the fragment's pageSize as the page
                // limit.
                fragment.viewModel.loadWikiPages(
                        fragment.requireContext(),
                        fragment.repositoryContext.getOwner(),
                        fragment.repositoryContext.getName(),
                        page,
                        fragment.pageSize,
                        false
                );
            }
        }
    }
}
