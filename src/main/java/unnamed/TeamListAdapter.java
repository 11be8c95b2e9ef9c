/*
 * Holds the teams and rebinds every row when updateList replaces them. Each bound row shows a
 * Team's name and description and hides an empty description. A tap starts OrgTeamDetailsActivity
 * with the Team under the "team" extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.activities.OrgTeamDetailsActivity;
import org.zenrebex.gitnex.databinding.ListOrganizationTeamsBinding;

/** Rows of an organization's teams (name, description); a tap opens the team. */
public class TeamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Starts empty, so getItemCount is 0 before the first updateList. updateList swaps the
     * reference rather than copying the list.
     */
    public List<Team> items = new ArrayList<>();

    public TeamListAdapter(Context context) {
        this.context = context;
    }

    public void updateList(List<Team> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ListOrganizationTeamsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Team team = items.get(position);
        // Rebinds the existing row view each time, since the holder stores no binding.
        ListOrganizationTeamsBinding row = ListOrganizationTeamsBinding.bind(holder.itemView);
        row.teamTitle.setText(team.getName());
        row.teamDescription.setText(team.getDescription());
        // A null or "" description is hidden. Otherwise the view is made visible again, because a
        // recycled row may still be hidden from an earlier team.
        row.teamDescription.setVisibility(team.getDescription() == null || team.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
        row.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, OrgTeamDetailsActivity.class);
            intent.putExtra("team", team);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
