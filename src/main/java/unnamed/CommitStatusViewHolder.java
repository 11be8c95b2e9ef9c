/*
 * Holds a status row's views together with the status bound to that row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;


/** A row of a commit's statuses. */
public final class CommitStatusViewHolder extends RecyclerView.ViewHolder {
    public final CommitStatusBinding binding;
    /**
     * Left null by the constructor; it is mutable so that each bind can record the row's current
     * status.
     */
    public CommitStatus status;

    public CommitStatusViewHolder(CommitStatusBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
