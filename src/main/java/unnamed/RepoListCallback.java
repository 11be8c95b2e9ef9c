/*
 * One object serves MyReposActivity in three roles: swipe-to-refresh listener, fragment-result
 * listener and LiveData observer. The kind byte fixes, per instance, which observed value
 * onChanged expects and how it reacts. Refreshes and positive fragment results both reload through
 * fetchData. The observed values drive the loader, error messages and the adapter's list.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.loadingindicator.LoadingIndicator;

import java.util.List;

import org.zenrebex.gitnex.activities.MyReposActivity;

public final class RepoListCallback implements SwipeRefreshLayout.OnRefreshListener, Observer<Object>, FragmentResultListener {

    public final MyReposActivity activity;
    public final byte kind;

    public RepoListCallback(MyReposActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onRefresh() {
        int state = MyReposActivity.state;
        ((SwipeRefreshLayout) this.activity.binding.pullToRefresh).setRefreshing(false);
        this.activity.fetchData();
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        int state = MyReposActivity.state;
        // Reloads only when the bundle has refresh set to true; a missing key reads as false.
        if (result.getBoolean("refresh")) {
            this.activity.fetchData();
        }
    }


    @Override
    public final void onChanged(Object data) {
        byte kind = this.kind;
        int repoCount;
        int visibility;

        switch (kind) {
            default:
                // Every kind other than 1, 4 and 5, including 2 and 3, treats the data as a
                // loading flag.
                Boolean hasMore = (Boolean) data;
                repoCount = MyReposActivity.state;
                repoCount = this.activity.adapter.items.size() > 0 ? 1 : 0;
                // 0 is VISIBLE and 8 is GONE: the loader shows only while loading with an empty
                // list, so loading with 3 items gives GONE.
                visibility = hasMore && repoCount == 0 ? 0 : 8;
                ((LoadingIndicator) this.activity.binding.expressiveLoader).setVisibility(visibility);
                break;
            case 1:
                String error = (String) data;
                repoCount = MyReposActivity.state;
                // A null error shows nothing.
                if (error != null) {
                    ViewBase.showMessage(this.activity, error);
                }
                break;
            case 4:
                List repos = (List) data;
                repoCount = MyReposActivity.state;
                // The new list goes into the adapter before the view state is recomputed, so that
                // recomputation sees the fresh items.
                this.activity.adapter.updateList(repos);
                this.activity.updateViewState();
                break;
            case 5:
                // The Boolean value is ignored; any change just recomputes the view state.
                Boolean repoCount2 = (Boolean) data;
                repoCount = MyReposActivity.state;
                this.activity.updateViewState();
                break;
        }

    }
}
