/*
 * Binds repository rows and narrows them with a text filter. The adapter keeps two lists: all is
 * the full set from the constructor or updateList, and items is the rows shown. Filtering reads
 * all and replaces items, so each query starts from the full set, not from the last result.
 * updateList resets both lists, which drops an applied filter until it runs again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.RepoDetailActivity;
import org.zenrebex.gitnex.databinding.ListRepositoriesBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * Rows of repositories; a tap opens the repository. Its filter keeps the rows whose full name or
 * description holds the text, ignoring case; items are the rows shown.
 */
public class RepoListAdapter extends RecyclerView.Adapter<RepoListAdapter.Holder> implements Filterable {

    public final Context context;
    public List<Repository2> items;
    private List<Repository2> all;

    public RepoListAdapter(Context context, List<Repository2> items) {
        this.context = context;
        this.items = items;
        // Both lists start as the same object, so nothing is hidden until a filter runs.
        this.all = items;
    }

    public void updateList(List<Repository2> list) {
        items = list;
        all = list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ListRepositoriesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Repository2 repo = items.get(position);
        ListRepositoriesBinding binding = holder.binding;
        binding.orgName.setText(repo.getOwner().getLogin());
        binding.repoName.setText(repo.getName());
        String description = repo.getDescription();
        binding.repoDescription.setText(description);
        // A null or empty description hides the line instead of leaving a blank gap.
        binding.repoDescription.setVisibility(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);
        binding.repoStars.setText(context.getString(R.string.repoStarsCount, repo.getStarsCount()));
        binding.repoIsArchivedFrame.setVisibility(Boolean.TRUE.equals(repo.isArchived()) ? View.VISIBLE : View.GONE);
        // A missing update time leaves the date empty.
        binding.repoLastUpdated.setText(repo.getUpdatedAt() == null ? "" : DateFormat.getDateInstance().format(repo.getUpdatedAt()));
        binding.getRoot().setOnClickListener(v -> {
            RepositoryContext repository = new RepositoryContext(repo, context);
            // Saved first, so the visit counts for the most visited list.
            repository.saveToDB(context);
            context.startActivity(repository.getIntent(context, RepoDetailActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // Lowercasing with the root locale keeps matching independent of the device
                // language.
                String query = text.toString().toLowerCase(Locale.ROOT);
                List<Repository2> found = new ArrayList<>();
                for (Repository2 repo : all) {
                    // A null description counts as empty, so only the name is searched.
                    String description = repo.getDescription() == null ? "" : repo.getDescription();
                    // Name and description are joined with a space, so a query can span both: full
                    // name "me/app" with description "tool" gives "me/app tool", which contains
                    // "app t".
                    if ((repo.getFullName() + " " + description).toLowerCase(Locale.ROOT).contains(query)) {
                        found.add(repo);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence text, FilterResults results) {
                // Android's Filter runs this on the UI thread after performFiltering ran on a
                // worker thread, so the list swap and the notify happen where the RecyclerView
                // expects them.
                items = (List<Repository2>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /** A row of list_repositories. */
    public static class Holder extends RecyclerView.ViewHolder {
        final ListRepositoriesBinding binding;

        Holder(ListRepositoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
