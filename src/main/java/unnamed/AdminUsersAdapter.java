/*
 * Lists the instance's users with a text filter. items is what the rows show and all is the full
 * set; updateList sets both to the same list. The filter builds a new matching list from all and
 * swaps it into items, so each new query starts from every user. onBindViewHolder prefers the full
 * name over the login, and shows or hides the admin mark through the role label's parent.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ListAdminUsersBinding;

/**
 * Rows of the instance's users: full name, login, e-mail, avatar, and a mark on site admins. Its
 * filter keeps the users whose login, full name or e-mail holds the text, ignoring case.
 */
public class AdminUsersAdapter extends RecyclerView.Adapter<AdminUsersAdapter.Holder> implements Filterable {

    public final Context context;
    /**
     * The subset on show; after filtering it is a different list from all.
     */
    public List<User> items;
    /**
     * The unfiltered source that the filter searches; only updateList replaces it.
     */
    private List<User> all;

    public AdminUsersAdapter(Context context, List<User> items) {
        this.context = context;
        this.items = items;
        this.all = items;
    }

    public void updateList(List<User> list) {
        items = list;
        all = list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ListAdminUsersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        User user = items.get(position);
        ListAdminUsersBinding binding = holder.binding;
        String fullName = user.getFullName();
        // Falls back to the login when the full name is null or empty.
        binding.userFullName.setText(fullName == null || fullName.isEmpty() ? user.getLogin() : fullName);
        binding.userName.setText(context.getString(R.string.usernameWithAt, user.getLogin()));
        binding.userEmail.setText(user.getEmail());
        ((View) binding.userRole.getParent()).setVisibility(Boolean.TRUE.equals(user.getIsAdmin()) ? View.VISIBLE : View.GONE);
        Glide.with(context).load(user.getAvatarUrl()).placeholder(R.drawable.loader_animated).centerCrop().into(binding.userAvatar);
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
                // Filter runs performFiltering off the UI thread; the method only reads all and
                // writes no adapter field.
                String query = text.toString().toLowerCase(Locale.ROOT);
                List<User> found = new ArrayList<>();
                for (User user : all) {
                    // The three fields are joined with spaces and matched as one lowercase string,
                    // so "ana" matches the login "Ana", and a query containing a space can match
                    // across two fields, such as the end of a login and the start of a full name.
                    if ((user.getLogin() + " " + user.getFullName() + " " + user.getEmail()).toLowerCase(Locale.ROOT).contains(query)) {
                        found.add(user);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence text, FilterResults results) {
                // publishResults runs on the UI thread, where items is swapped and the rows
                // redrawn; all stays as it was.
                items = (List<User>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /** A row of list_admin_users. */
    public static class Holder extends RecyclerView.ViewHolder {
        final ListAdminUsersBinding binding;

        Holder(ListAdminUsersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
