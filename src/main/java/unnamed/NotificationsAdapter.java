/*
 * Backs the notifications RecyclerView with a mixed list: String entries become header rows (view
 * type 0) and NotificationItem entries become thread rows (view type 1). Headers are plain
 * TextViews. Thread rows inflate the list layout and show the title, the type icon, the pin
 * markers and an account and repository line. Taps on a row or its menu button call back into the
 * owning fragment, and the fragment's viewMode decides whether the repository line is shown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ListNotificationsBinding;
import org.zenrebex.gitnex.models.NotificationItem;

/**
 * The notifications list's rows: a repository's name (a String, in the grouped list) or a thread
 * (NotificationItem); in the unified list a thread's row names its account too.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Object> items = new ArrayList<>();
    private final NotificationsFragment fragment;

    public NotificationsAdapter(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    /** Shows the given notifications instead of the current ones. */
    public void updateList(List<?> notifications) {
        // The given list is copied into a new one, so later changes to the caller's list don't
        // reach the adapter. Everything is redrawn at once.
        items = new ArrayList<>(notifications);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any String is a header; every other element is taken to be a NotificationItem, and
        // onBindViewHolder casts on that basis.
        return items.get(position) instanceof String ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            TextView header = new TextView(parent.getContext());
            header.setPadding(32, 24, 32, 8);
            view = header;
        } else {
            view = ListNotificationsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
        }
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = items.get(position);
        if (row instanceof String) {
            ((TextView) holder.itemView).setText((String) row);
            return;
        }
        NotificationItem item = (NotificationItem) row;
        NotificationThread thread = item.thread();
        // The binding is rebuilt from the row's view on each bind instead of being kept in the
        // holder.
        ListNotificationsBinding binding = ListNotificationsBinding.bind(holder.itemView);
        binding.subject.setText(thread.getSubject().getTitle());
        boolean unified = "unified".equals(fragment.viewMode);
        binding.repository.setVisibility(unified ? View.VISIBLE : View.GONE);
        // The text is filled in even while the line is hidden. For example, account "work" and
        // repository "a/b" give "work · a/b".
        binding.repository.setText(item.account().getAccountName() + " · " + thread.getRepository().getFullName());
        // Only type "Pull" gets the pull request icon; "Issue", "Commit", "Repository" and any
        // other type show the issue icon.
        binding.type.setImageResource("Pull".equals(thread.getSubject().getType()) ? R.drawable.ic_pull_request : R.drawable.ic_issue);
        // getPinned may be null; Boolean.TRUE.equals treats null as not pinned, and both pin
        // markers follow that one value.
        int pinned = Boolean.TRUE.equals(thread.getPinned()) ? View.VISIBLE : View.GONE;
        binding.pinned.setVisibility(pinned);
        binding.pinnedVertical.setVisibility(pinned);
        binding.frame.setOnClickListener(v -> fragment.open(item));
        binding.more.setOnClickListener(v -> fragment.showMenu(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
