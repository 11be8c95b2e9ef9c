/*
 * Click handler for a repository-detail tab: it first selects the docked toolbar item at
 * tabPosition, then asks the activity to show the tab at tabIndex with tabTitle. Position and
 * index are separate values, so the toolbar slot and the shown tab can differ.
 */
package unnamed;

import android.view.View;

import com.google.android.material.dockedtoolbar.DockedToolbarLayout;

import org.zenrebex.gitnex.activities.RepoDetailActivity;

public final class RepoDetailClickListener implements View.OnClickListener {

    public final RepoDetailActivity activity;
    public final int                tabPosition;
    public final String             tabTitle;
    public final int                tabIndex;

    public RepoDetailClickListener(RepoDetailActivity activity, int tabPosition, String tabTitle, int tabIndex) {
        this.activity    = activity;
        this.tabPosition = tabPosition;
        this.tabTitle    = tabTitle;
        this.tabIndex    = tabIndex;
    }

    @Override
    public final void onClick(View v) {
        TypeNames.setSelectedItem((DockedToolbarLayout) activity.binding.dockedToolbar, tabPosition);
        activity.showTab(tabIndex, tabTitle);
    }
}
