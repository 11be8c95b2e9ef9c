/*
 * Lists a commit's or pull request's changed files in a RecyclerView, and opens a file's diff in a
 * bottom sheet when its row is tapped. Two lists are kept: allFiles is the full set and files is
 * what the rows show. A filter builds a narrowed copy from allFiles and publishes it into files,
 * while setCommitFiles replaces both. Each row's views are found by binding its item view at bind
 * time, so the holder itself keeps nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ActivityFileDiffBinding;
import org.zenrebex.gitnex.databinding.ListDiffFilesBinding;

/**
 * The changed files of a commit (type "commit") or pull request ("pull", number pullIndex): each
 * file's name and its added and removed lines, a tap shows its diff; the filter keeps the files
 * whose path has a text. The file's diff is all that a row needs, so the commit's or pull
 * request's owner, repo, sha, type and number are not kept.
 */
public class CommitFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public final Context context;
    /**
     * The full list that the filter always searches; only the constructor and setCommitFiles
     * replace it.
     */
    public List<FileDiff> allFiles;
    /**
     * The rows shown; this is the same list as allFiles until a filter publishes a narrowed copy.
     */
    public List<FileDiff> files;

    public CommitFilesAdapter(Context context, List files, String owner, String repo, String sha, String type, long pullIndex) {
        this.context = context;
        this.allFiles = files;
        this.files = files;
    }

    /**
     * Both lists are set to the new one, so any filter in force is dropped and every file shows
     * again.
     */
    public void setCommitFiles(List files) {
        allFiles = files;
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the row's views are found
        // again in onBindViewHolder.
        return new RecyclerView.ViewHolder(ListDiffFilesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileDiff file = files.get(position);
        ListDiffFilesBinding row = ListDiffFilesBinding.bind(holder.itemView);
        row.fileName.setText(file.getFileName());
        // A binary file shows its type instead of line counts; a text file with 3 added and 1
        // removed lines reads "+3 -1".
        row.fileStatistics.setText("binary".equals(file.type) ? file.type : "+" + file.getAdditions() + " -" + file.getDeletions());
        // The listener captures the file bound here, and a later rebind of the row replaces it.
        holder.itemView.setOnClickListener(v -> showDiff(file));
    }

    /** The file's diff, line by line (added lines green, removed ones red), in a sheet. */
    private void showDiff(FileDiff file) {
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        ActivityFileDiffBinding binding = ActivityFileDiffBinding.inflate(LayoutInflater.from(context));
        binding.toolbarTitle.setText(file.getFileName());
        binding.progressBar.setVisibility(View.GONE);
        binding.close.setOnClickListener(v -> sheet.dismiss());
        List<String> lines = new ArrayList<>();
        // All hunks are flattened into one list of lines, so two hunks of 4 and 6 lines give 10
        // rows.
        for (DiffHunk hunk : file.hunks) lines.addAll(Arrays.asList(hunk.content.split("\n")));
        binding.listView.setAdapter(new ArrayAdapter<>(context, R.layout.list_item_diff_line, R.id.diffLineText, lines) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View line = super.getView(position, convertView, parent);
                String text = lines.get(position);
                // The tint follows the line's first character: one tint for '+', another for '-',
                // and 0 for anything else, which gives no background color. The color is set on
                // every call because convertView may be a recycled row tinted for another line.
                line.setBackgroundColor(text.startsWith("+") ? 0x3340C463 : text.startsWith("-") ? 0x33E5534B : 0);
                return line;
            }
        });
        sheet.setContentView(binding.getRoot());
        sheet.show();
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
                // Both sides are lower-cased with Locale.ROOT, so matching does not change with
                // the device language. A null or empty constraint becomes "", which every name
                // contains, so all files match.
                String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                List<FileDiff> found = new ArrayList<>();
                // The search always starts from allFiles and not from files, so widening the text
                // after narrowing it finds the files again. As with any Filter, performFiltering
                // runs on a worker thread and publishResults runs on the main thread.
                for (FileDiff file : allFiles) {
                    if (file.getFileName().toLowerCase(Locale.ROOT).contains(text)) found.add(file);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the shown list changes; allFiles stays whole for the next filter.
                files = (List<FileDiff>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
