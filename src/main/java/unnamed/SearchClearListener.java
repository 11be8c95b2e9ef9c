/*
 * Restores a list's full rows when its search view finishes hiding. kind tells which screen target
 * is and how that screen is reset: most screens run their adapter's filter with an empty query,
 * while pull requests, commits and teams go through their own view model or method.
 */
package unnamed;

import com.google.android.material.search.SearchView;

/**
 * When a list's search view closes, the list shows all its rows again. As far as its callers use
 * it so far: kind 11 a team's members (MemberListFragment), 13 an organization's teams
 * (OrgTeamsFragment), 15 a repository's pull requests (PullRequestsFragment), 1 a pull request's
 * commits (PullRequestCommitsFragment); a profile's
 * following or followers (4), repositories (5), starred repositories (6) and organizations (7).
 */
public final class SearchClearListener implements SearchView.TransitionListener {
    public final Object target;
    public final byte kind;

    public SearchClearListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(SearchView searchView, SearchView.TransitionState previousState, SearchView.TransitionState newState) {
        // Only the HIDDEN state acts; the showing, shown and hiding transitions are ignored.
        if (newState != SearchView.TransitionState.HIDDEN) {
            return;
        }
        // Clearing the text means the view starts empty the next time it opens.
        searchView.clearText();
        if (kind == 4) {
            ((FollowingFragment) target).adapter.getFilter().filter("");
        } else if (kind == 5) {
            ((RepoListFragment) target).adapter.getFilter().filter("");
        } else if (kind == 6) {
            ((FeedFragment) target).adapter.getFilter().filter("");
        } else if (kind == 7) {
            ((UserOrganizationsFragment) target).adapter.getFilter().filter("");
        } else if (kind == 11) {
            ((MemberListFragment) target).adapter.getFilter().filter("");
        } else if (kind == 15) {
            ((PullRequestsFragment) target).viewModel.search("");
        } else if (kind == 1) {
            ((PullRequestCommitsFragment) target).filterCommits("");
        } else {
            // Kind 13, and any kind not listed above, lands here and treats target as
            // OrgTeamsFragment. The adapter is refilled from the view model's cached teams, or
            // from an empty list when none have loaded yet.
            OrgTeamsFragment teams = (OrgTeamsFragment) target;
            teams.refreshing = false;
            teams.adapter.updateList(teams.viewModel.teams.getValue() == null ? new java.util.ArrayList<>() : teams.viewModel.teams.getValue());
        }
    }
}
