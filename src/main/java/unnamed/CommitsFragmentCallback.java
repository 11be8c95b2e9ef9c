/*
 * Serves PullRequestCommitsFragment as both a LiveData observer and a pull-to-refresh listener,
 * with one instance per kind. It updates the fragment's binding and adapter from the view model.
 * The loader and the empty view each check the other's source of state: the adapter's row count
 * and the view model's loading flag.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import org.zenrebex.gitnex.R;

/**
 * A pull request's commits list (PullRequestCommitsFragment), by kind: 0 shows the commits loaded,
 * 1 the loader while a page loads, 2 that loading failed; 4 loads the first page again on a pull.
 */
public final class CommitsFragmentCallback implements Observer<Object>, SwipeRefreshLayout.OnRefreshListener {
    public final PullRequestCommitsFragment fragment;
    public final byte kind;

    public CommitsFragmentCallback(PullRequestCommitsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Values can still arrive after the view is destroyed; with no binding there is nothing to
        // update.
        if (fragment.binding == null) {
            return;
        }
        switch (kind) {
            case 0 -> {
                List<Commit> commits = (List<Commit>) value;
                fragment.adapter.updateList(commits);
                // The empty view shows only when there are no commits and no load is running, so
                // it does not flash up while the first page loads.
                fragment.binding.layoutEmpty.getRoot().setVisibility(commits.isEmpty() && !Boolean.TRUE.equals(fragment.viewModel.loading.getValue()) ? View.VISIBLE : View.GONE);
            }
            case 1 -> {
                boolean loading = Boolean.TRUE.equals(value);
                // The full-screen loader only covers an empty list. When rows exist, the refresh
                // spinner is the only sign of loading, and it is stopped once loading ends.
                fragment.binding.expressiveLoader.setVisibility(loading && fragment.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                if (!loading) {
                    fragment.binding.pullToRefresh.setRefreshing(false);
                }
            }
            // Every kind other than 0 and 1 lands here; a true value means the load failed.
            default -> {
                if (Boolean.TRUE.equals(value)) {
                    fragment.binding.expressiveLoader.setVisibility(View.GONE);
                    ViewBase.showMessage(fragment.context, fragment.getString(R.string.genericServerResponseError));
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        fragment.viewModel.loadPage(fragment.context, fragment.owner, fragment.repo, fragment.prNumber, fragment.accountId, true);
    }
}
