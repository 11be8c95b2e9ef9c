/*
 * Bundles a commit status row's root layout with its name, description and icon views, so a holder
 * can reach them without lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.listitem.ListItemLayout;

/** The views of a list_commit_status row. */
public final class CommitStatusBinding {
    /**
     * The row itself; CommitStatusViewHolder passes it to RecyclerView as the item view.
     */
    public final ListItemLayout root;
    public final TextView description;
    public final TextView name;
    public final ImageView statusIcon;

    public CommitStatusBinding(ListItemLayout root, TextView description, TextView name, ImageView statusIcon) {
        this.root = root;
        this.description = description;
        this.name = name;
        this.statusIcon = statusIcon;
    }
}
