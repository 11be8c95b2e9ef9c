/*
 * Turns a folder's entries into list rows and passes taps back to a Listener. setItems swaps in a
 * new list and redraws every row. onBindViewHolder fills each reused RepositoryHost with the
 * entry's name, an icon chosen by its type and, for files, a short size text. It then gives the
 * row frame and the info section each an ActionClickListener2 that holds the holder, the entry and
 * a kind byte. A folder's info section is hidden, so only files show it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ListFilesBinding;

/** The entries of a repository's folder: a tap opens one, a tap on a file's size and Menu offers what can be done with it. */
public final class FilesAdapter extends RecyclerView.Adapter<RepositoryHost> {

    /** Told which entry was tapped. */
    public interface Listener {
        /**
         * FilesFragment opens a folder here, or fetches the file and shows it as an image or as
         * text.
         */
        void onItemSelected(ResultFile item);

        /**
         * FilesFragment also opens a folder here; for a file it opens the file's action menu.
         */
        void onItemAlternateAction(ResultFile item);
    }

    /**
     * Owned here: setItems copies the given entries in, so later changes to the caller's list
     * don't reach the rows until setItems runs again.
     */
    public final List<ResultFile> items = new ArrayList<>();
    public final Listener listener;

    public FilesAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setItems(List<ResultFile> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RepositoryHost onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RepositoryHost(ListFilesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull RepositoryHost holder, int position) {
        ResultFile file = items.get(position);
        // The constant is compared first, so an entry with a null type is treated as a file.
        boolean dir = "dir".equals(file.getType());
        holder.binding.fileName.setText(file.getName());
        holder.binding.fileTypeIs.setImageResource(dir ? R.drawable.ic_chevron_down : R.drawable.ic_markdown);
        holder.binding.fileInfo.setText(dir ? "" : android.text.format.Formatter.formatShortFileSize(holder.itemView.getContext(), file.getSize()));
        // Listeners are set on every bind because holders are reused; each new listener carries
        // this row's file.
        holder.binding.fileFrame.setOnClickListener(new ActionClickListener2(holder, file, (byte) 0));
        holder.binding.infoSection.setOnClickListener(new ActionClickListener2(holder, file, (byte) 2));
        // Set both ways because a recycled holder may last have shown the other kind of entry.
        holder.binding.infoSection.setVisibility(dir ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
