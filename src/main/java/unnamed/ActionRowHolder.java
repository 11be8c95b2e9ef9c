package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionRowHolder extends RecyclerView.ViewHolder {

    public final ListItemViewHolder4 binding;
    public final RecyclerAdapter config;
    public WikiPageMetaData handler;

    /**
     * Row clicks and trailing icon clicks get separate handlers. The icon and its word show only
     * when the config enables actions, but its listener is set either way.
     */
    public ActionRowHolder(RecyclerAdapter config, ListItemViewHolder4 binding) {
        super(binding.layout);
        this.config = config;
        this.binding = binding;

        binding.layout.setOnClickListener(new ActionClickListener(this, (byte) 0));

        ImageView action = binding.trailingImage;
        ((View) action.getParent()).setVisibility(config.actionEnabled ? View.VISIBLE : View.GONE);
        action.setOnClickListener(new ActionClickListener(this, (byte) 1));
    }
}
