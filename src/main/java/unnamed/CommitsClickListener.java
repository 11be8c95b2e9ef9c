/*
 * Click listener whose action is fixed by a type byte given at construction: type 0 finishes the
 * commits activity, and any other value opens that activity's search view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

import org.zenrebex.gitnex.activities.CommitsActivity;

public final class CommitsClickListener implements View.OnClickListener {
    public final byte type;
    public final CommitsActivity activity;

    public CommitsClickListener(CommitsActivity commitsActivity, byte b) {
        this.type = b;
        this.activity = commitsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = CommitsActivity.initMarker;
                this.activity.finish();
                return;
            // Every value other than 0 lands here, negative bytes included, so the listener shows
            // the search view.
            default:
                int i2 = CommitsActivity.initMarker;
                ((SearchView) this.activity.binding.searchView).show();
                return;
        }
    }
}
