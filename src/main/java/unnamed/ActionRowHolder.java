package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ActionRowHolder extends RequestBase {

    public final ListItemViewHolder4 binding;
    public final ActionConfig config;
    public WikiPageMetaData handler;

    /**
     * Row clicks and trailing icon clicks get separate handlers. The icon shows only when the
     * config enables actions, but its listener is set either way.
     */
    public ActionRowHolder(ActionConfig config, ListItemViewHolder4 binding) {
        super(binding.layout);
        this.config = config;
        this.binding = binding;

        binding.layout.setOnClickListener(new ActionClickListener(this, (byte) 0));

        ImageView action = binding.trailingImage;
        action.setVisibility(config.actionEnabled ? View.VISIBLE : View.GONE);
        action.setOnClickListener(new ActionClickListener(this, (byte) 1));
    }
}
