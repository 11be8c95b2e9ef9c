/*
 * One click listener shared by several MyReposActivity controls, with kind choosing the action.
 * Kind 0 finishes the activity, 1 opens the search view, and 2 shows the repository creation
 * dialog under the tag create_repo. Any other value opens the sort bottom sheet.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

import org.zenrebex.gitnex.activities.MyReposActivity;

public final class MyReposClickListener implements View.OnClickListener {
    public final byte kind;
    public final MyReposActivity activity;

    public MyReposClickListener(MyReposActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        MyReposActivity activity = this.activity;

        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                ((SearchView) activity.binding.searchView).show();
                return;
            case 2:
                RepoCreateFragment.newInstance(null, false).show(activity.getSupportFragmentManager(), "create_repo");
                return;
            default:
                MyReposActivity.SortBottomSheet sortSheet = new MyReposActivity.SortBottomSheet();
                // The sheet is given its listener, a RepoListCallback of kind 2 tied to this
                // activity, before it is shown.
                sortSheet.sortListener = new RepoListCallback(activity, (byte) 2);
                sortSheet.show(activity.getSupportFragmentManager(), "SortBottomSheet");
                return;
        }
    }
}
