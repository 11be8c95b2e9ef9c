/*
 * Feeds a RecyclerView with activity feed entries: updateList swaps in a new list and redraws
 * every row, onCreateViewHolder inflates a list_activities row for each holder, and
 * onBindViewHolder hands the entry at that position to ActivityViewHolder.bind, which does all the
 * formatting.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.databinding.ListActivitiesBinding;

/** The rows of the activity feed; activity is the screen that shows them. */
public class ActivitiesAdapter extends RecyclerView.Adapter<ActivityViewHolder> {

    public final Context activity;
    public List<Activity2> items = new ArrayList<>();

    public ActivitiesAdapter(Context activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so any later change to that list needs
     * another notify before the rows show it.
     */
    public void updateList(List<Activity2> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityViewHolder(this, ListActivitiesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ActivityViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
