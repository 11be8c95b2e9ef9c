/*
 * Routes a pagination request to one of many screens: onLoadMore receives a page number, and the
 * kind byte picks a branch that casts target to that screen's type and asks its view model or the
 * screen itself for more data. Most branches pass page along with the screen's resultLimit and a
 * trailing false. Several branches first check a search view, a loading flag or a last-page flag
 * and skip the request when it is set. Kind 22 in unified view sends one notifications request per
 * pending account instead.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zenrebex.gitnex.activities.ActivitiesActivity;
import org.zenrebex.gitnex.activities.AdminGetUsersActivity;
import org.zenrebex.gitnex.activities.CommitsActivity;
import org.zenrebex.gitnex.activities.MyIssuesActivity;
import org.zenrebex.gitnex.activities.MyPullRequestsActivity;
import org.zenrebex.gitnex.activities.MyReposActivity;
import org.zenrebex.gitnex.activities.OrganizationsActivity;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.models.IssueFilterState;

public final class PageLoadListener extends LoadingHandler {

    /**
     * Selects the onLoadMore branch; 29 and higher have no case of their own and reach the default
     * PagedFragment branch.
     */
    public final byte kind;
    /**
     * Must be an instance of the screen type that kind expects, or onLoadMore fails with
     * ClassCastException on the cast.
     */
    public final Object target;

    public PageLoadListener(Object target, LinearLayoutManager lm, byte kind) {
        super(lm);
        this.kind = kind ;
        this.target = target ;
        // Kinds 2, 9, 28 and the default hand the loader page + 1: their first page counts as 0.
        if (kind == 2 || kind == 9 || kind >= 28) {
            // With both superclass counters at 0 and the + 1 in onLoadMore, a page value of 0
            // reaches the loader as page 1, and page 1 as page 2.
            firstPage = 0;
            currentPage = 0;
        }
    }

    @Override
    public final void onLoadMore(int page) {
        switch (kind) {
            case 0: {
                final EmailSheetFragment self = (EmailSheetFragment) target;
                // Page is not used; loadEmails takes no arguments, so which emails come next
                // depends only on the fragment's own state.
                self.loadEmails();
                break;
            }
            case 1: {
                final SshSheetFragment self = (SshSheetFragment) target;
                self.viewModel.loadMoreKeys(self.requireContext(), page, self.resultLimit, false);
                break;
            }
            case 2: {
                final ActivitiesActivity self = (ActivitiesActivity) target;
                self.viewModel.loadMoreActivities(self, self.resultLimit, page + 1, false);
                break;
            }
            case 3: {
                final AdminGetUsersActivity self = (AdminGetUsersActivity) target;
                // No load happens while searchView.isShowing() returns true. Kinds 7, 21 and 28
                // use the same guard.
                if (!self.binding.searchView.isShowing()) {
                    self.viewModel.loadMoreUsers(self, page, self.resultLimit, false);
                }
                break;
            }
            case 4: {
                final IssuesFragment self = (IssuesFragment) target;
                // Kinds 8 and 14 also target IssuesFragment but call its view model directly; this
                // kind leaves the paging to the fragment's loadMoreIssues.
                self.loadMoreIssues(page, false);
                break;
            }
            case 5: {
                final BranchPickerSheet self = (BranchPickerSheet) target;
                // Page is not passed here; a request starts only when the chosen list is neither
                // loading nor on its last page, and a null LiveData value counts as false because
                // of Boolean.TRUE.equals.
                boolean statusMatched = false;
                // showTags picks which list is extended, tags or branches, each with its own
                // loading and last-page LiveData.
                if (self.showTags) {
                    boolean first  = Boolean.TRUE.equals(self.viewModel.tagsLoading.getValue());
                    boolean second = Boolean.TRUE.equals(self.viewModel.tagsLastPage.getValue());
                    statusMatched  = first || second ;
                    if (!statusMatched) {
                        self.viewModel.loadMoreTags(self.owner, self.repo, self.requireContext());
                    }
                } else {
                    boolean first = Boolean.TRUE.equals(self.viewModel.branchesLoading.getValue());
                    boolean second = Boolean.TRUE.equals(self.viewModel.branchesLastPage.getValue());
                    statusMatched = first || second ;
                    if (!statusMatched) {
                        self.viewModel.loadMoreBranches(self.owner, self.repo, self.requireContext());
                    }
                }
                break;
            }
            case 6: {
                final RepoContentsFragment self = (RepoContentsFragment) target;
                self.viewModel.loadMore(self.requireContext(), self.repository.getOwner(), self.repository.getName(), page, self.resultLimit, false);
                break;
            }
            case 7: {
                final CommitsActivity self = (CommitsActivity) target;
                if (!((SearchView) self.binding.searchView).isShowing()) {
                    // This activity supplies its own context field rather than itself.
                    self.viewModel.loadMoreCommits(self.context, self.repository, page, self.resultLimit, false);
                }
                break;
            }
            case 8: {
                final IssuesFragment self = (IssuesFragment) target;
                // The state is always "open", and the filter arguments after it are null.
                self.viewModel.fetchIssues(self.requireContext(), self.repository.getOwner(), self.repository.getName(), "open", null, null,
                        null, null, page, self.resultLimit, false);
                break;
            }
            case 9: {
                final NotificationsFragment self = (NotificationsFragment) target;
                // Same fragment class as kind 22, but here stateFilter and page + 1 go to loadMore
                // with no loading or last-page check.
                self.viewModel.loadMore(self.requireContext(), self.stateFilter, page + 1, false);
                break;
            }
            case 10: {
                final PullRequestsFragment self = (PullRequestsFragment) target;
                // No resultLimit is passed here; the pull-request state is read from
                // repositoryContext and converted with toString, and repoId is passed as well.
                self.viewModel.loadPullRequests(
                        self.requireContext(), self.repositoryContext.getOwner(), self.repositoryContext.getName(),
                        self.repositoryContext.getPrState().toString(), page, self.repoId, false
                );
                break;
            }
            case 11: {
                final ExploreUsersFragment self = (ExploreUsersFragment) target;
                // Kinds 11, 12, 13, 24 and 26 share loadUsers: the mode string (explore,
                // followers, following, org_members, team_members) picks the list, and the next
                // three arguments carry a username or org name, a team id and a search query, null
                // where a mode does not use one.
                self.viewModel.loadUsers(
                        page, self.resultLimit, self.requireContext(), "explore", null, null,
                        self.searchQuery, false
                );
                break;
            }
            case 12: {
                final FollowersFragment self = (FollowersFragment) target;
                // Kinds 12 and 13 differ only in fragment class and mode string; both send the
                // fragment's username.
                self.viewModel.loadUsers(
                        page, self.resultLimit, self.requireContext(), "followers",
                        self.username, null, null, false
                );
                break;
            }
            case 13: {
                final FollowingFragment self = (FollowingFragment) target;
                self.viewModel.loadUsers(
                        page, self.resultLimit, self.requireContext(), "following",
                        self.username, null, null, false
                );
                break;
            }
            case 14: {
                final IssuesFragment self = (IssuesFragment) target;
                IssueFilterState filter = self.viewModel.filterState;
                // Labels are joined with commas, so a selection of bug and ui is sent as bug,ui;
                // an empty selection sends null rather than an empty string.
                String concatenatedLabels = (
                        filter.selectedLabels.isEmpty() ? null
                                : String.join(",", filter.selectedLabels)
                );
                // State, query, milestone title and mentionedBy all come from the view model's
                // shared filterState, read again on each call.
                self.viewModel.fetchIssues(
                        self.requireContext(), self.repository.getOwner(), self.repository.getName(), filter.state, concatenatedLabels,
                        filter.query, filter.milestoneTitle, filter.mentionedBy, page, self.resultLimit, false
                );
                break;
            }
            case 15: {
                final ReposListFragment self = (ReposListFragment) target;
                self.loadMoreRepos(page);
                break;
            }
            case 16: {
                final RepoSearchFragment self = (RepoSearchFragment) target;
                // The fragment's isLoading flag blocks a second request, and pageLimit is passed
                // where other repo loads pass resultLimit.
                if (!self.isLoading) {
                    self.viewModel.loadMoreRepos(page, self.pageLimit, self.requireContext(), "explore", null, null, self.query, false);
                }
                break;
            }
            case 17: {
                final MilestonesFragment self = (MilestonesFragment) target;
                self.viewModel.loadMoreMilestones(self.requireContext(), self.repository.getOwner(), self.repository.getName(), "open", page, self.resultLimit, false);
                break;
            }
            case 18: {
                final ActivityFeedFragment self = (ActivityFeedFragment) target;
                self.viewModel.loadMore(self.requireContext(), self.repository.getOwner(), self.repository.getName(), self.stateFilter, page, self.resultLimit, false);
                break;
            }
            case 19: {
                final MyIssuesActivity self = (MyIssuesActivity) target;
                // Filter type, issue state, search query and mention filter are read from the
                // activity at each call.
                self.viewModel.loadMoreIssues(self, self.filterType, self.issueState, self.searchQuery, self.mentionedFilter, page, self.resultLimit, false);
                break;
            }
            case 20: {
                final MyPullRequestsActivity self = (MyPullRequestsActivity) target;
                self.loadMorePullRequests(page, false);
                break;
            }
            case 21: {
                final MyReposActivity self = (MyReposActivity) target;
                if (!((SearchView) self.binding.searchView).isShowing()) {
                    self.viewModel.loadMoreRepos(page, self.resultLimit, self, "myRepos", self.username, null, self.searchQuery, false);
                }
                break;
            }
            case 22: {
                final NotificationsFragment self = (NotificationsFragment) target;
                PinnedRepoState _pState = self.viewModel;
                // Kind 22 has two paths keyed on viewMode: unified requests notifications from
                // each pending account, and any other value pages the single list through
                // loadMore.
                if ("unified".equals(self.viewMode)) {
                    // page is not used on this path; each account's next page comes from
                    // pageByAccount.
                    if (_pState.hasMorePages()) {
                        Context context = self.appContext;
                        String statusFilter = self.stateFilter;
                        if (!_pState.isLoadingUnified && _pState.hasMorePages()) {
                            // A null API, a null account list or an empty one ends the call
                            // without any request.
                            UserAccountsApi accountsApi = BaseApi.getInstance(context, UserAccountsApi.class);
                            if (accountsApi != null) {
                                List<UserAccount> accounts = accountsApi.loggedInUserAccounts();
                                if (accounts != null && !accounts.isEmpty()) {
                                    // Accounts with fewer than three failures that still have pages left
                                    ArrayList<UserAccount> pending = new ArrayList<>();
                                    for (UserAccount account : accounts) {
                                        // An account is skipped once its failure count reaches 3,
                                        // or when its hasMoreByAccount entry is missing or false;
                                        // for example, counts 0 to 2 with a true entry still
                                        // qualify.
                                        if (_pState.getFailureCount(account.getAccountId()) < 3) {
                                            Boolean hasMore = (Boolean) _pState.hasMoreByAccount.get(account.getAccountId());
                                            if (hasMore != null && hasMore) {
                                                pending.add(account);
                                            }
                                        }
                                    }
                                    if (!pending.isEmpty()) {
                                        // Both loading flags are set before any request goes out,
                                        // so a scroll during this round fails the isLoadingUnified
                                        // check above.
                                        _pState.isLoadingUnified = true;
                                        _pState.unifiedLoading.setValue(Boolean.TRUE);
                                        // A read filter asks for pinned and read notifications;
                                        // any other filter asks for pinned and unread.
                                        String[] statusTypes = statusFilter.equals("read")
                                                ? new String[] {"pinned", "read"}
                                                : new String[] {"pinned", "unread"};
                                        // The same results list, completed array and accountCount
                                        // are handed to every AccountPageCallback of this round.
                                        ArrayList results = new ArrayList<>();
                                        int accountCount = pending.size();
                                        // A one-element array rather than an int, so the callbacks
                                        // that receive it can change the shared count.
                                        int[] completed = {0};
                                        for (UserAccount account : pending) {
                                            Integer storedPage = (Integer) _pState.pageByAccount.get(account.getAccountId());
                                            // An account with no stored page starts at 1; a stored
                                            // 3 requests page 3.
                                            int nextPage = storedPage != null ? storedPage : 1;
                                            // A separate API client is built for each account from
                                            // its instance URL with a token authorization value,
                                            // and pageSize is cast to int for the request.
                                            ProfileFiles.createApi(context, account.getInstanceUrl(), "token " + account.getToken(), null,
                                                    null, null)
                                                    .getNotifications(Boolean.FALSE, Arrays.asList(statusTypes), null, null, null,
                                                    nextPage, (int) _pState.pageSize)
                                                    .enqueue(new AccountPageCallback(_pState, results, account, nextPage, completed, accountCount));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (!_pState.isLastPage) {
                    // Outside unified view the request is skipped on the last page or while
                    // loading holds true; a null value counts as not loading.
                    boolean _isFetching = Boolean.TRUE.equals(_pState.loading.getValue());
                    if (!_isFetching) {
                        // Page goes through unchanged here, unlike kind 9, and appContext stands
                        // in for requireContext.
                        self.viewModel.loadMore(self.appContext, self.stateFilter, page, false);
                    }
                }
                break;
            }
            case 23: {
                final OrganizationReposFragment self = (OrganizationReposFragment) target;
                if (!self.isLoading) {
                    self.viewModel.loadMoreRepos(page, self.resultLimit, self.requireContext(), "org", self.orgName, null, null, false);
                }
                break;
            }
            case 24: {
                final OrganizationMembersFragment self = (OrganizationMembersFragment) target;
                if (!Boolean.TRUE.equals(self.membersViewModel.loading.getValue())) {
                    // columnCount is passed where the other loadUsers calls pass resultLimit.
                    self.membersViewModel.loadUsers(
                            page, self.columnCount, self.requireContext(), "org_members",
                            self.orgName, null, null, false
                    );
                }
                break;
            }
            case 25: {
                final OrgTeamsFragment self = (OrgTeamsFragment) target;
                if (!Boolean.TRUE.equals(self.viewModel.loading.getValue())) {
                    self.viewModel.loadMore(self.requireContext(), self.orgName, page, false);
                }
                break;
            }

            case 26: {
                MemberListFragment self = (MemberListFragment) target;
                // A running load or a missing team skips the request; the team id is sent as a
                // string.
                if (!self.loading && self.team != null) {
                    self.viewModel.loadUsers(
                            page, self.resultLimit, self.requireContext(), "team_members",
                            null, String.valueOf(self.team.getTeamId()), null, false
                    );
                }
                break;
            }

            case 27: {
                TeamReposFragment self = (TeamReposFragment) target;
                if (!self.isLoading && self.team != null) {
                    // Same guard as kind 26; the team id string sits in the slot that kinds 21 and
                    // 23 fill with a username or org name.
                    self.viewModel.loadMoreRepos(
                            page, self.resultLimit, self.requireContext(), "team",
                            String.valueOf(self.team.getTeamId()), null, null, false
                    );
                }
                break;
            }

            case 28: {
                OrganizationsActivity self = (OrganizationsActivity) target;
                if (!self.binding.searchView.isShowing()) {
                    self.viewModel.loadMoreOrganizations(self, page + 1, self.resultLimit, false);
                }
                break;
            }

            default: {
                PagedFragment self = (PagedFragment) target;
                self.viewModel.loadMore(self.requireContext(), self.username, page + 1, self.resultLimit, false);
                return;
            }
        }
        return;
    }
}
