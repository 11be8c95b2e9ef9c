package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zenrebex.gitnex.activities.BookmarksActivity;
import org.zenrebex.gitnex.database.models.Bookmark;
import org.zenrebex.gitnex.databinding.ListAccountSettingsSshKeysBinding;
import org.zenrebex.gitnex.databinding.ListBookmarksBinding;

/**
 * A list adapter shared by several screens; kind picks the rows and what listener (the screen)
 * gets. As far as its callers use it so far: kind 2, the bookmarks of a BookmarksActivity; kind
 * 18, the SSH keys of an SshSheetFragment; 30, the actions variables of a VariablesFragment.
 */
public final class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final Object listener;
    public final byte kind;
    public List items;

    public RecyclerAdapter(Context context, List items, Object listener, byte kind) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.kind = kind;
    }

    /** Shows items again after they were replaced. */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (kind == 30) {
            return new RecyclerView.ViewHolder(org.zenrebex.gitnex.databinding.ListActionVariablesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
        }
        if (kind == 18) {
            return new RecyclerView.ViewHolder(ListAccountSettingsSshKeysBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
        }
        return new RecyclerView.ViewHolder(ListBookmarksBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (kind == 30) {
            ActionVariable variable = (ActionVariable) items.get(position);
            org.zenrebex.gitnex.databinding.ListActionVariablesBinding row = org.zenrebex.gitnex.databinding.ListActionVariablesBinding.bind(holder.itemView);
            row.variableName.setText(variable.getName());
            row.variableData.setText(variable.getData());
            row.variableDescription.setText(variable.getDescription());
            row.card.setOnLongClickListener(v -> {
                ((VariablesFragment) listener).confirmDelete(variable);
                return true;
            });
            return;
        }
        if (kind == 18) {
            PublicKeyInfo key = (PublicKeyInfo) items.get(position);
            ListAccountSettingsSshKeysBinding row = ListAccountSettingsSshKeysBinding.bind(holder.itemView);
            row.keyName.setText(key.getTitle());
            row.key.setText(key.getKey());
            row.card.setOnLongClickListener(v -> {
                ((SshSheetFragment) listener).confirmDelete(key);
                return true;
            });
            return;
        }
        BookmarksActivity activity = (BookmarksActivity) listener;
        Bookmark bookmark = (Bookmark) items.get(position);
        ListBookmarksBinding row = ListBookmarksBinding.bind(holder.itemView);
        row.bookmarkTitle.setText(bookmark.getTitle());
        row.bookmarkSubtitle.setText(bookmark.getSubtitle());
        row.btnRemove.setOnClickListener(v -> activity.removeBookmark(bookmark));
        row.cardView.setOnClickListener(v -> activity.openBookmark(bookmark));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
