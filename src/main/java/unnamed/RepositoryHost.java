/*
 * Holds one file row's inflated ListFilesBinding together with the adapter that created it, so
 * code that has the holder can reach both the row's views and its adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.zenrebex.gitnex.databinding.ListFilesBinding;

/** A row of FilesAdapter: one entry of a repository's folder. */
public final class RepositoryHost extends RecyclerView.ViewHolder {
    public final ListFilesBinding binding;
    public final FilesAdapter adapter;

    public RepositoryHost(ListFilesBinding binding, FilesAdapter adapter) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }
}
