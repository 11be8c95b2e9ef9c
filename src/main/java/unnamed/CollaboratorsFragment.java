/*
 * Binds each user to a collaborator row: display name, login, avatar and three click listeners
 * that hand CollaboratorClickListener this adapter, the row's user and an action kind. The remove
 * control's container shows only for users the ListFragment reports as collaborators, and the
 * whole list is swapped through updateList.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ListCollaboratorsSearchBinding;

/**
 * Rows of users for a repository's collaborators (ListFragment): a collaborator's row offers to
 * change the permission and to remove; a found user's row to add with a permission; the avatar
 * opens the profile.
 */
public class CollaboratorsFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ListFragment fragment;
    public final Context context;
    public List<User> items = new ArrayList<>();

    /**
     * requireContext throws if the fragment is not attached, so the adapter must be built while it
     * is.
     */
    public CollaboratorsFragment(ListFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.requireContext();
    }

    public void updateList(List<User> list) {
        // Keeps the caller's list itself, not a copy, and redraws every row.
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; the row's views
        // are reached later by binding itemView.
        return new RecyclerView.ViewHolder(ListCollaboratorsSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        User user = items.get(position);
        ListCollaboratorsSearchBinding row = ListCollaboratorsSearchBinding.bind(holder.itemView);
        // A null or empty full name shows the login instead.
        row.userFullName.setText(user.getFullName() == null || user.getFullName().isEmpty() ? user.getLogin() : user.getFullName());
        row.userName.setText(user.getLogin());
        Glide.with(context).load(user.getAvatarUrl()).placeholder(R.drawable.loader_animated).error(R.drawable.ic_person).into(row.userAvatar);
        boolean collaborator = fragment.isCollaborator(user);
        // The button hides with the word under it.
        ((View) row.addCollaboratorButtonRemove.getParent()).setVisibility(collaborator ? View.VISIBLE : View.GONE);
        // New listeners on every bind capture this row's current user: kind 0 for the add button,
        // 1 for remove, 2 for the avatar.
        row.addCollaboratorButtonAdd.setOnClickListener(new CollaboratorClickListener(this, user, (byte) 0));
        row.addCollaboratorButtonRemove.setOnClickListener(new CollaboratorClickListener(this, user, (byte) 1));
        row.avatarFrame.setOnClickListener(new CollaboratorClickListener(this, user, (byte) 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
