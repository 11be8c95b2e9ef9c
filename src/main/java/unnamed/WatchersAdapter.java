/*
 * Holds an unfiltered list and a shown list: updateList sets both, filter rebuilds the shown one
 * from the full list, and binding reads only the shown one. Items may be Repository2 or User, told
 * apart at run time.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.RepoDetailActivity;
import org.zenrebex.gitnex.databinding.ListRepoWatchersBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/** Rows of users (avatar and name) or of forks (their owner's avatar and full name; a tap opens the fork). */
public class WatchersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public List all = new ArrayList<>();
    public List items = new ArrayList<>();

    public WatchersAdapter(Context context) {
        this.context = context;
    }

    public void updateList(List list) {
        all = list;
        // Both fields point at the same list until the next filter call.
        items = list;
        notifyDataSetChanged();
    }

    /** Keeps the rows whose name has the text. */
    public void filter(String text) {
        List found = new ArrayList<>();
        for (Object item : all) {
            // Both sides are lowercased with Locale.ROOT, so matching does not change with the
            // device language; an empty text matches every row.
            if (name(item).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) found.add(item);
        }
        items = found;
        notifyDataSetChanged();
    }

    private static String name(Object item) {
        // Anything that is not a Repository2 is cast to User.
        return item instanceof Repository2 ? ((Repository2) item).getFullName() : ((User) item).getLogin();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous holder is enough, because the row's views are looked up again with bind on
        // every binding.
        return new RecyclerView.ViewHolder(ListRepoWatchersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ListRepoWatchersBinding row = ListRepoWatchersBinding.bind(holder.itemView);
        row.memberName.setText(name(item));
        // A fork row shows its owner's avatar; Glide shows an animated placeholder while loading
        // and a person icon if the image fails.
        User user = item instanceof Repository2 ? ((Repository2) item).getOwner() : (User) item;
        Glide.with(context).load(user.getAvatarUrl()).placeholder(R.drawable.loader_animated).error(R.drawable.ic_person).into(row.memberAvatar);
        if (item instanceof Repository2) {
            row.getRoot().setOnClickListener(v -> context.startActivity(
                    new RepositoryContext((Repository2) item, context).getIntent(context, RepoDetailActivity.class)));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
