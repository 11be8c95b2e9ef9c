package unnamed;

import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.models.TimelineItem;

public final class TimelineViewHolder extends RequestBase {

    public final AdapterHolder adapterCallback;
    public final ItemBinding4 binding;
    public ItemData dataHolder;
    public TimelineItem item;

    /**
     * Both listeners are set once per holder, not on each bind. Only the icon listener also
     * receives the binding.
     */
    public TimelineViewHolder(AdapterHolder adapterCallback, ItemBinding4 binding) {
        super((ListItemLayout) binding.root);
        this.adapterCallback = adapterCallback;
        this.binding = binding;
        ((ImageView) binding.iconView).setOnClickListener(new TimelineClickListener(this, binding));
        ((ShapeableImageView) binding.avatarView).setOnClickListener(new TimelineClickListener(this));
    }
}
