/*
 * Long-click listener that opens the item actions of a pull request detail activity for one
 * attachment.
 */
package unnamed;

import android.view.View;

import org.zenrebex.gitnex.activities.PullRequestDetailActivity;

public final class PullRequestLongClickListener implements View.OnLongClickListener {
    public final byte mode;
    public final PullRequestDetailActivity activity;
    public final Attachment item;

    public PullRequestLongClickListener(final PullRequestDetailActivity activity, final Attachment item, final byte mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Every mode value makes the same call; returning true marks the long click as consumed.
        switch (this.mode) {
            case 0:
                this.activity.showItemActions(this.item);
                return true;
            default:
                this.activity.showItemActions(this.item);
                return true;
        }
    }
}
