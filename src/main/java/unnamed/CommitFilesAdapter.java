package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zenrebex.gitnex.databinding.ListDiffFilesBinding;

/**
 * The changed files of a commit (type "commit") or pull request ("pull", number pullIndex): each
 * file's name and its added and removed lines; the filter keeps the files whose path has a text.
 */
public class CommitFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public final Context context;
    public final String owner;
    public final String repo;
    public final String sha;
    public final String type;
    public final long pullIndex;
    public List<FileDiff> allFiles;
    public List<FileDiff> files;

    public CommitFilesAdapter(Context context, List files, String owner, String repo, String sha, String type, long pullIndex) {
        this.context = context;
        this.allFiles = files;
        this.files = files;
        this.owner = owner;
        this.repo = repo;
        this.sha = sha;
        this.type = type;
        this.pullIndex = pullIndex;
    }

    public void setCommitFiles(List files) {
        allFiles = files;
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ListDiffFilesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileDiff file = files.get(position);
        ListDiffFilesBinding row = ListDiffFilesBinding.bind(holder.itemView);
        row.fileName.setText(file.getFileName());
        row.fileStatistics.setText("binary".equals(file.type) ? file.type : "+" + file.getAdditions() + " -" + file.getDeletions());
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                List<FileDiff> found = new ArrayList<>();
                for (FileDiff file : allFiles) {
                    if (file.getFileName().toLowerCase(Locale.ROOT).contains(text)) found.add(file);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                files = (List<FileDiff>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
