/*
 * Holds one timeline comment row: its view binding and its link back to the adapter. The menu icon
 * and the avatar get their click listeners once, at construction, and a recycled holder keeps
 * them. The menu listener also receives the binding. item and dataHolder are mutable and are not
 * set here.
 */
package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.databinding.ItemTimelineCommentBinding;
import org.zenrebex.gitnex.models.TimelineItem;

/** A comment of the timeline (item_timeline_comment) in its adapter. */
public final class TimelineViewHolder extends RecyclerView.ViewHolder {

    public final AdapterHolder adapterCallback;
    public final ItemTimelineCommentBinding binding;
    public ItemData dataHolder;
    public TimelineItem item;

    public TimelineViewHolder(AdapterHolder adapterCallback, ItemTimelineCommentBinding binding) {
        // The binding's root must be a ListItemLayout, and it becomes this holder's itemView.
        super((ListItemLayout) binding.getRoot());
        this.adapterCallback = adapterCallback;
        this.binding = binding;
        ((ImageView) binding.commentMenu).setOnClickListener(new TimelineClickListener(this, binding));
        ((ShapeableImageView) binding.commentAvatar).setOnClickListener(new TimelineClickListener(this));
    }
}
