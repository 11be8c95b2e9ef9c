/*
 * Shows refs in the branch picker. onCreateViewHolder inflates list_branch_picker and wraps its
 * ListItemLayout and ref_name text in a BranchPickerBinding, inside a ListItemViewHolder7 that
 * links back to this adapter. onBindViewHolder writes a ref's name and attaches a
 * RepoMenuClickListener of kind 6 to the row. Callers fill items directly; nothing in this class
 * notifies the adapter of changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.listitem.ListItemLayout;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;

/**
 * The branch picker's list of branches, or of tags (the constructor with a kind): a row is a ref's
 * name, a tap on it goes to listener (RepoMenuClickListener kind 6).
 */
public final class ItemAdapter extends RecyclerView.Adapter<ListItemViewHolder7> {
    /**
     * Holds every row as Object, but onBindViewHolder casts each one to TagResult, so any other
     * type added here fails at bind time with a ClassCastException.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public final BranchPickerCallback listener;
    public final boolean tags;

    public ItemAdapter(BranchPickerCallback callback) {
        this.listener = callback;
        this.tags = false;
    }

    public ItemAdapter(BranchPickerCallback callback, byte kind) {
        this.listener = callback;
        this.tags = true;
    }

    @NonNull
    @Override
    public ListItemViewHolder7 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemLayout row = (ListItemLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_branch_picker, parent, false);
        ListItemViewHolder7 holder = new ListItemViewHolder7(new BranchPickerBinding(row, row.findViewById(R.id.ref_name)));
        // Gives the new holder its link back to this adapter before RecyclerView first uses it.
        holder.owner = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder7 holder, int position) {
        TagResult ref = (TagResult) items.get(position);
        ((TextView) holder.binding.sheetTitle).setText(ref.getName());
        // A fresh listener is made on every bind, so a recycled row's tap reports the ref it shows
        // now, not the one it showed before.
        holder.itemView.setOnClickListener(new RepoMenuClickListener(holder, ref, (byte) 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
