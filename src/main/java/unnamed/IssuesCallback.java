/*
 * Handles one page of issues: it first clears the loading flags, then either sets an error state
 * or merges the page into the list, advancing page and setting lastPageReached and totalCount.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of a page of issues for an IssuesViewModel: kind 0 the repository's list (loadingPage),
 * kind 1 the instance's search (loadingMore). replace starts the list over with the page; a page
 * shorter than limit is the last.
 */
public final class IssuesCallback implements Callback<List<Issue>> {
    public final IssuesViewModel viewModel;
    public final boolean replace;
    public final int limit;
    public final byte kind;

    public IssuesCallback(IssuesViewModel viewModel, boolean replace, int limit, byte kind) {
        this.viewModel = viewModel;
        this.replace = replace;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<List<Issue>> call, Response<List<Issue>> response) {
        done();
        if (!response.isSuccessful() || response.body() == null) {
            viewModel.refreshState.setValue("error");
            return;
        }
        // The page is appended to a copy, so the LiveData always gets a new list object. replace,
        // or the absence of any list, starts from empty.
        List<Object> issues = replace || viewModel.issues.getValue() == null ? new ArrayList<>() : new ArrayList<>(viewModel.issues.getValue());
        issues.addAll(response.body());
        // For example, a replacing load sets page 1, and each following append adds one.
        viewModel.page = replace ? 1 : viewModel.page + 1;
        // With limit 20, a full page of 20 keeps paging on even if it was the last, so an exact
        // multiple of the limit needs one more, empty, request before paging stops.
        viewModel.lastPageReached = response.body().size() < limit;
        String total = response.headers().get("X-Total-Count");
        // The server's X-Total-Count header is used when present; without it the count is the
        // number of items loaded so far.
        viewModel.totalCount.setValue(total == null ? issues.size() : Integer.parseInt(total));
        viewModel.issues.setValue(issues);
    }

    @Override
    public void onFailure(Call<List<Issue>> call, Throwable t) {
        done();
        viewModel.refreshState.setValue("error");
    }

    /**
     * Runs first on both outcomes, so the indicators stop even on an error.
     */
    private void done() {
        (kind == 0 ? viewModel.loadingPage : viewModel.loadingMore).setValue(false);
        viewModel.refreshing.setValue(false);
    }
}
