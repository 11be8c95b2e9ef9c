/*
 * One class serves both as the teams tab's LiveData observer and as its refresh listener, with the
 * kind byte choosing the reaction. List kinds hand the new list to the adapter and then update the
 * views from the view model's loading flag. Refresh stops the spinner and asks the view model to
 * load the organization's teams again.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The teams tab's observers and refresh: kind 0 shows the teams, 1 the search's results, 2 the
 * loading state; 3 (refresh) loads the teams again.
 */
public final class TeamsUiListener implements Observer<Object>, SwipeRefreshLayout.OnRefreshListener {
    public final OrgTeamsFragment fragment;
    public final byte kind;

    public TeamsUiListener(OrgTeamsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
            case 1:
                // A null value becomes an empty list, so the adapter always gets a list.
                fragment.adapter.updateList(value == null ? new ArrayList<>() : (List<Team>) value);
                // The loading flag is read from the view model, since this value is the list
                // itself.
                fragment.updateViews(Boolean.TRUE.equals(fragment.viewModel.loading.getValue()));
                break;
            default:
                // Here the value is the loading flag; null counts as not loading.
                fragment.updateViews(Boolean.TRUE.equals(value));
        }
    }

    @Override
    public void onRefresh() {
        fragment.binding.pullToRefresh.setRefreshing(false);
        fragment.viewModel.load(fragment.requireContext(), fragment.orgName);
    }
}
