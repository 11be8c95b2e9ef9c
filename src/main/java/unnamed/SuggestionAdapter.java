/*
 * Builds plain TextView rows in code, with no layout file. Each row gets the shared click listener
 * once at creation and its User as a tag at every bind, so a recycled row always hands the
 * listener the user it currently shows. items is kept by reference, so changes the caller makes to
 * it show after a notify.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rows of a suggestion popup, as far as its callers use it so far: kind 7, the mention popup,
 * shows users as "@login"; a tap hands the row's user (its tag) to the click listener.
 */
public class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<Object> items;
    public final SuggestionClickListener listener;
    public final byte kind;

    public SuggestionAdapter(Context context, List<Object> items, SuggestionClickListener listener, byte kind) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is a bare TextView; onBindViewHolder casts itemView back to it.
        TextView row = new TextView(context);
        // A row of 48dp, the height the popup is sized for (WorkContext.computeHeight).
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * context.getResources().getDisplayMetrics().density)));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setOnClickListener(listener);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every item is cast to User, whatever the kind.
        User user = (User) items.get(position);
        holder.itemView.setTag(user);
        ((TextView) holder.itemView).setText("@" + user.getLogin());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
