package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The search field of a list screen: what is typed filters host's rows. As far as its callers use
 * it so far: kind 16 an organization's members (OrganizationMembersFragment), 18 a team's members
 * (MemberListFragment), 20 an organization's teams (OrgTeamsFragment), 24 a repository's pull requests
 * (PullRequestsFragment).
 */
public final class SearchTextWatcher implements TextWatcher {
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
        String query = text.toString().trim();
        switch (kind) {
            case 16: {
                OrganizationMembersFragment members = (OrganizationMembersFragment) host;
                members.searchMode = !query.isEmpty();
                members.adapter.getFilter().filter(query);
                break;
            }
            case 18:
                ((MemberListFragment) host).adapter.getFilter().filter(query);
                break;
            case 24:
                ((PullRequestsFragment) host).viewModel.search(query);
                break;
            default: {
                OrgTeamsFragment teams = (OrgTeamsFragment) host;
                teams.refreshing = !query.isEmpty();
                teams.viewModel.search(query);
            }
        }
    }
}
