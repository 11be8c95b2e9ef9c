/*
 * Adapter for an issue's tracked-time rows, built over a list it shares with its owner. Each row's
 * delete button gets a RepoMenuClickListener that holds this adapter, the entry and its position.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ListTrackedTimeBinding;

/**
 * The times tracked on an issue (list_tracked_time): who, how long, when; the bin deletes one
 * (RepoMenuClickListener's kind 12). itemListener is the sheet's list observer.
 */
public final class Context3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Typed as Object, but every element must be a TrackedTime or the cast in onBindViewHolder
     * fails.
     */
    public final List<Object> items;
    public ViewStateUpdater itemListener;

    public Context3(List<Object> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ListTrackedTimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListTrackedTimeBinding row = ListTrackedTimeBinding.bind(holder.itemView);
        TrackedTime time = (TrackedTime) items.get(position);
        // A missing duration counts as 0 seconds.
        long seconds = time.getTime() == null ? 0 : time.getTime();
        row.userName.setText(time.getUserName());
        // 5430 seconds shows as 1 hour and 30 minutes, and any leftover seconds are dropped. A
        // missing creation time shows as an empty string.
        row.trackedTimeEntry.setText(holder.itemView.getContext().getString(R.string.trackedTimeEntry, seconds / 3600, (seconds % 3600) / 60,
                time.getCreated() == null ? "" : DateUtils.getRelativeTimeSpanString(time.getCreated().getTime())));
        // The listener gets the position the row had at bind time.
        row.deleteTrackedTime.setOnClickListener(new RepoMenuClickListener(this, time, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
