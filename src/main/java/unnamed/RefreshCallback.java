/*
 * Serves OrganizationMembersFragment as its swipe-to-refresh listener and as three LiveData
 * observers, selected by mode. Mode 1 pushes a new member list into the adapter, mode 2 passes the
 * loading flag to updateVisibility, and every other mode shows a non-null message. A refresh hides
 * the swipe indicator and reloads members.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener, Observer<Object> {
    public final byte mode;
    public final OrganizationMembersFragment fragment;

    public RefreshCallback(OrganizationMembersFragment fragment,
                          byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        byte mode = this.mode;

        OrganizationMembersFragment fragment = this.fragment;

        switch (mode) {
            // The default branch covers every mode except 1 and 2, including 0, and expects a
            // String; null is ignored.
            default: {
                String message = (String) result;
                if (message != null) {
                    ViewBase.showMessage(fragment.requireContext(), message);
                }
                return;
            }
            case 1: {
                List members = (List) result;
                fragment.adapter.updateItems(members);
                fragment.updateVisibility(Boolean.TRUE.equals(fragment.membersViewModel.hasMore.getValue()));
                return;
            }
            case 2: {
                boolean isLoading = (Boolean) result;
                fragment.updateVisibility(isLoading);
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        OrganizationMembersFragment fragment = this.fragment;
        // The swipe indicator is cleared at once, not when the load finishes.
        fragment.binding.pullToRefresh.setRefreshing(false);
        fragment.loadMembersPage();
    }
}
