/*
 * Shows a list of commits in a RecyclerView; updateList swaps in a whole new list and redraws
 * every row. Each bind reads the commit's message, author and sha and loads the author's avatar
 * through Glide. It also wires a tap to start CommitDetailActivity, using an intent that the
 * repository context builds, with the sha added.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.CommitDetailActivity;
import org.zenrebex.gitnex.databinding.ListCommitsBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/** Rows of commits (subject, author, short SHA); a tap opens the commit. */
public class CommitsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final RepositoryContext repository;
    /**
     * Starts empty, so getItemCount works before the first updateList.
     */
    public List<Commit> items = new ArrayList<>();

    public CommitsAdapter(Context context, RepositoryContext repository) {
        this.context = context;
        this.repository = repository;
    }

    public void updateList(List<Commit> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ListCommitsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Commit commit = items.get(position);
        ListCommitsBinding row = ListCommitsBinding.bind(holder.itemView);
        // Only the first line of the trimmed message is shown: "Fix crash\n\nDetails" gives "Fix
        // crash".
        row.commitSubject.setText(commit.getCommit().getMessage().trim().split("\n")[0]);
        row.commitAuthorAndCommitter.setText(context.getString(R.string.commitAuthoredBy, commit.getCommit().getAuthor().getName()));
        // Shows at most the first 10 characters; Math.min keeps a shorter sha from throwing.
        row.commitSha.setText(commit.getSha().substring(0, Math.min(10, commit.getSha().length())));
        // With no linked author or no avatar URL, the generic person icon is set directly, which
        // also clears the old avatar of a recycled row.
        if (commit.getAuthor() != null && commit.getAuthor().getAvatarUrl() != null) {
            Glide.with(context).load(commit.getAuthor().getAvatarUrl()).placeholder(R.drawable.loader_animated).error(R.drawable.ic_person).into(row.commitAuthorAvatar);
        } else {
            row.commitAuthorAvatar.setImageResource(R.drawable.ic_person);
        }
        row.getRoot().setOnClickListener(v -> {
            // The repository context builds the intent, so only the sha needs to be added.
            Intent intent = repository.getIntent(context, CommitDetailActivity.class);
            intent.putExtra("sha", commit.getSha());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
