package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A user row of UserOrgAdapter. */
public final class UserItemViewHolder extends RecyclerView.ViewHolder {
    public final UserOrgAdapter adapter;
    public final ListItemBinding binding;

    public UserItemViewHolder(UserOrgAdapter adapter, ListItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
