/*
 * Shows each user from a caller's list as a row of login, display name and avatar. The rows always
 * use the list_reaction_authors layout, whatever the kind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ListReactionAuthorsBinding;

/** A list of users, as far as its callers use it so far: kind 3 those who gave a reaction (list_reaction_authors). */
public final class SimpleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<User> users;
    public final byte kind;

    public SimpleListAdapter(Context context, List<User> users, byte kind) {
        this.context = context;
        this.users = users;
        this.kind = kind;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is made around the inflated row.
        return new RecyclerView.ViewHolder(ListReactionAuthorsBinding.inflate(LayoutInflater.from(context), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The binding is rebuilt from the row's views on every bind, since the holder does not
        // keep one.
        ListReactionAuthorsBinding row = ListReactionAuthorsBinding.bind(holder.itemView);
        User user = users.get(position);
        row.authorLogin.setText("@" + user.getLogin());
        // The full name falls back to the login when it is null or empty; for example, login "ann"
        // with full name "" shows "ann" on both lines.
        row.authorFullName.setText(user.getFullName() == null || user.getFullName().isEmpty() ? user.getLogin() : user.getFullName());
        // ic_person shows while the avatar loads.
        Glide.with(context).load(user.getAvatarUrl()).placeholder(R.drawable.ic_person).into(row.authorAvatar);
    }

    @Override
    public int getItemCount() {
        // users is the caller's list itself, so the caller must notify the adapter after changing
        // it.
        return users.size();
    }
}
