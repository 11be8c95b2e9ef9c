/*
 * Sets up click handling once per holder and looks the row up in the adapter's items at the moment
 * of the tap.
 */
package unnamed;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.zenrebex.gitnex.activities.ProfileActivity;

/** A user row of UserOrgAdapter: a tap opens the user's profile, a long press copies the login. */
public final class UserItemViewHolder extends RecyclerView.ViewHolder {
    public final UserOrgAdapter adapter;
    public final ListItemBinding binding;

    public UserItemViewHolder(UserOrgAdapter adapter, ListItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(v -> {
            // The position is read at click time rather than bind time, so rows that moved still
            // resolve to their current user; the items here are expected to be User.
            User user = (User) adapter.items.get(getBindingAdapterPosition());
            v.getContext().startActivity(new Intent(v.getContext(), ProfileActivity.class).putExtra("username", user.getLogin()));
        });
        binding.root.setOnLongClickListener(new HolderLongClickListener(this));
    }
}
