/*
 * On each bind, the user's login is compared with those in viewModel.teams to label the button Add
 * or Remove. A click calls changeMember asking for the opposite state, with a callback. If
 * fragment is set and still attached, that callback sets the "member_changed" result on its parent
 * FragmentManager. The caller sets fragment after construction; while it is null, no result is
 * sent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ListMembersByTeamByOrgBinding;

/**
 * The users found in the add-team-member sheet; each row adds the user to the team, or removes
 * them when they are a member already. A change sets the fragment result "member_changed".
 */
public class TeamMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<User> items;
    public final Context context;
    public final int teamId;
    public final AddTeamMemberViewModel viewModel;
    public AddTeamMemberFragment fragment;

    public TeamMemberAdapter(List<User> items, Context context, int teamId, AddTeamMemberViewModel viewModel) {
        this.items = items;
        this.context = context;
        this.teamId = teamId;
        this.viewModel = viewModel;
    }

    public void updateList(List<User> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ListMembersByTeamByOrgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        User user = items.get(position);
        ListMembersByTeamByOrgBinding row = ListMembersByTeamByOrgBinding.bind(holder.itemView);
        // A null or empty full name falls back to the login.
        String name = user.getFullName() == null || user.getFullName().isEmpty() ? user.getLogin() : user.getFullName();
        row.memberName.setText(name);
        Glide.with(context).load(user.getAvatarUrl()).placeholder(R.drawable.loader_animated).into(row.memberAvatar);
        // Membership is decided at bind time, so a button shows the teams value from its row's
        // last bind until the row is bound again.
        boolean member = viewModel.teams.getValue().stream().anyMatch(u -> u.getLogin().equals(user.getLogin()));
        MaterialButton action = holder.itemView.findViewById(R.id.btn_member_action);
        action.setText(member ? R.string.removeButtonText : R.string.addButtonText);
        // !member asks to add a non-member and to remove a member.
        action.setOnClickListener(v -> viewModel.changeMember(context, teamId, user, !member, () -> {
            // The callback can arrive after the fragment has gone; the isAdded check keeps it from
            // reaching a detached fragment's manager.
            if (fragment != null && fragment.isAdded()) {
                fragment.getParentFragmentManager().setFragmentResult("member_changed", new Bundle());
            }
        }));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
