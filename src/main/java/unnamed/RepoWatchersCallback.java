/*
 * Reacts to changes in the watchers screen's state, with the type byte choosing the case. Type 0
 * receives the user list, type 1 the loading flag, and any other value an error message. Each case
 * updates the activity's adapter or views and then calls updateEmptyState once loading has
 * finished.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.loadingindicator.LoadingIndicator;

import java.util.List;

import org.zenrebex.gitnex.activities.RepoWatchersActivity;

/** Delegate: unified callback for RepoWatchersActivity */
public final class RepoWatchersCallback implements androidx.lifecycle.Observer {
    public final RepoWatchersActivity activity;
    public final byte type;

    public RepoWatchersCallback(RepoWatchersActivity nasc, byte t) {
        type = t;
        activity = nasc;
    }

    @Override
    public void onChanged(Object value) {

        switch (type) {

            case 0 -> {

                List usersList = (List) value;

                if(usersList != null) {

                    activity.adapter.updateList(usersList);

                    // The empty state is judged only when no load is running, so it isn't shown
                    // for a list that is still being fetched.
                    boolean f = Boolean.TRUE.equals(activity.viewModel.isLoading.getValue());

                    if(!f) {
                        activity.updateEmptyState();
                    }
                }
            }
            case 1 -> {

                Boolean isLoading = (Boolean) value;

                // The loader is visible only while loading with no items yet. For example, loading
                // while 3 items are shown keeps it hidden.
                boolean f = Boolean.TRUE.equals(isLoading);

                ((LoadingIndicator) activity.binding.expressiveLoader).setVisibility(!f || activity.adapter.items.size() > 0 ? View.GONE : View.VISIBLE);

                if(!f) {
                    activity.updateEmptyState();
                }
                else {
                    // The empty layout stays hidden during any load.
                    activity.binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                }
            }
            default -> {

                String message = (String) value;

                if (message != null) {
                    ViewBase.showMessage(activity.context, message);
                    // After an error, the empty state is recomputed from whatever the adapter
                    // already holds.
                    activity.updateEmptyState();
                }
            }
        }
    }
}
