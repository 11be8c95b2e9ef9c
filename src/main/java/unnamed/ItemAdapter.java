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
 * name, a tap on it goes to callback.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ListItemViewHolder7> {
    public final ArrayList<Object> items = new ArrayList<>();
    public final BranchPickerCallback callback;
    public final boolean tags;

    public ItemAdapter(BranchPickerCallback callback) {
        this.callback = callback;
        this.tags = false;
    }

    public ItemAdapter(BranchPickerCallback callback, byte kind) {
        this.callback = callback;
        this.tags = true;
    }

    @NonNull
    @Override
    public ListItemViewHolder7 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemLayout row = (ListItemLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_branch_picker, parent, false);
        return new ListItemViewHolder7(new BranchPickerBinding(row, row.findViewById(R.id.ref_name)));
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder7 holder, int position) {
        TagResult ref = (TagResult) items.get(position);
        ((TextView) holder.binding.sheetTitle).setText(ref.getName());
        holder.itemView.setOnClickListener(v -> callback.onSelected(ref.getName()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
