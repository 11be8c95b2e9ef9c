/*
 * Routes the trimmed text to the host screen by kind after each edit. Most kinds set the host's
 * searchMode and run its adapter's Filter, with a FilterCompleteHandler reporting the count of
 * rows. Other kinds call a view model or a server search instead. On a WorkContext host, kind 10
 * looks for a mention before the cursor and asks the server for matching users. The before- and
 * on-change callbacks do nothing; only the finished edit is handled.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Callback;

/**
 * The search field of a list screen: what is typed filters host's rows (FilterCompleteHandler then
 * shows the empty view where it has a kind for the host). As far as its callers use it so far: kind
 * 16 an organization's members (OrganizationMembersFragment), 18 a team's members
 * (MemberListFragment), 20 an organization's teams (OrgTeamsFragment), 24 a repository's pull requests
 * (PullRequestsFragment), 22 a pull request's commits (PullRequestCommitsFragment); a profile's
 * following or followers (7), repositories (8), starred repositories (9) and organizations (10); an
 * organization's repositories (11) and labels (12); the explore screen's users (13), searched on the
 * server; a comment's text in the comment editor (10 on a mention popup, WorkContext): "@" and a part
 * of a name before the cursor looks for users, whom the popup offers (EmptyStateBinding's user search
 * answer).
 */
public final class SearchTextWatcher implements TextWatcher {
    private static final Pattern MENTION = Pattern.compile("(?:^|\\s)@([A-Za-z0-9_.-]+)$");

    public final Object host;
    public final byte kind;

    public SearchTextWatcher(Object host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable text) {
        // Trimming makes text of only spaces an empty query, which turns searchMode off and shows
        // every row.
        String query = text.toString().trim();
        switch (kind) {
            case 7: {
                FollowingFragment following = (FollowingFragment) host;
                following.searchMode = !query.isEmpty();
                // A FollowersFragment host gets handler kind 0, and any other FollowingFragment
                // gets kind 1.
                following.adapter.getFilter().filter(query, new FilterCompleteHandler(this, following instanceof FollowersFragment ? (byte) 0 : (byte) 1));
                break;
            }
            // Kinds 8 and 18 filter without a completion handler and do not touch searchMode.
            case 8:
                ((RepoListFragment) host).adapter.getFilter().filter(query);
                break;
            case 9: {
                FeedFragment feed = (FeedFragment) host;
                feed.searchMode = !query.isEmpty();
                feed.adapter.getFilter().filter(query, new FilterCompleteHandler(this, (byte) 8));
                break;
            }
            case 10: {
                // Kind 10 is shared: a WorkContext host is the comment editor's mention popup, and
                // anything else is the organizations list.
                if (host instanceof WorkContext) {
                    WorkContext popup = (WorkContext) host;
                    // The WorkContext must hold the editor in quinary, a Context in quaternary and
                    // the PopupWindow in primary.
                    EditText editor = (EditText) popup.quinary;
                    // The text is cut at the cursor, with the selection start clamped into 0 to
                    // length; a -1 becomes 0 and leaves nothing to match. For example, "hi @jo
                    // there" with the cursor at 6 gives "hi @jo".
                    String before = text.toString().substring(0, Math.min(Math.max(editor.getSelectionStart(), 0), text.length()));
                    Matcher mention = MENTION.matcher(before);
                    if (mention.find()) {
                        // Asks for the first page of at most 10 users matching the name. The
                        // answer goes to EmptyStateBinding kind 0 through a raw Callback cast.
                        ProfileFiles.getApi((android.content.Context) popup.quaternary, UserService.class).searchUsers(mention.group(1), null, 1, 10)
                                .enqueue((Callback) new EmptyStateBinding(popup, (byte) 0));
                    } else {
                        ((PopupWindow) popup.primary).dismiss();
                    }
                    break;
                }
                UserOrganizationsFragment organizations = (UserOrganizationsFragment) host;
                organizations.searchMode = !query.isEmpty();
                organizations.adapter.getFilter().filter(query, new FilterCompleteHandler(this, (byte) 6));
                break;
            }
            case 11: {
                OrganizationReposFragment repos = (OrganizationReposFragment) host;
                repos.searchMode = !query.isEmpty();
                repos.adapter.getFilter().filter(query, new FilterCompleteHandler(this, (byte) 2));
                break;
            }
            case 12: {
                OrganizationLabelsFragment labels = (OrganizationLabelsFragment) host;
                labels.searchMode = !query.isEmpty();
                // The labels adapter is filtered by a direct call rather than through a Filter,
                // and the handler is then run by hand with the adapter's current row count.
                labels.adapter.filter(query);
                new FilterCompleteHandler(this, (byte) 4).onFilterComplete(labels.adapter.items.size());
                break;
            }
            case 13: {
                ExploreUsersFragment users = (ExploreUsersFragment) host;
                // The query is stored on the host, and search() fetches users from the server
                // instead of filtering loaded rows.
                users.searchQuery = query;
                users.searchMode = !query.isEmpty();
                users.search();
                break;
            }
            case 16: {
                OrganizationMembersFragment members = (OrganizationMembersFragment) host;
                members.searchMode = !query.isEmpty();
                members.adapter.getFilter().filter(query, new FilterCompleteHandler(this, (byte) 3));
                break;
            }
            case 18:
                ((MemberListFragment) host).adapter.getFilter().filter(query);
                break;
            case 24:
                ((PullRequestsFragment) host).viewModel.search(query);
                break;
            case 22:
                ((PullRequestCommitsFragment) host).filterCommits(query);
                break;
            default: {
                // Kind 20, and any kind not listed, lands here and treats host as
                // OrgTeamsFragment. refreshing stays true while a query is typed, then the handler
                // is run with the adapter's current count.
                OrgTeamsFragment teams = (OrgTeamsFragment) host;
                teams.refreshing = !query.isEmpty();
                teams.viewModel.search(query);
                new FilterCompleteHandler(this, (byte) 5).onFilterComplete(teams.adapter.items.size());
            }
        }
    }
}
