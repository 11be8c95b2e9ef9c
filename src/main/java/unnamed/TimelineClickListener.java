/*
 * Handles clicks on a timeline row in one of two modes, fixed by whichever constructor is used.
 * Mode 0 reports the row's item as clicked, and mode 1 reports a mention of the item's user login.
 * Both modes read the holder's item at click time, so they act on whatever item the holder
 * currently shows.
 */
package unnamed;

import android.view.View;

import org.zenrebex.gitnex.databinding.ItemTimelineCommentBinding;
import org.zenrebex.gitnex.models.TimelineItem;

public final class TimelineClickListener implements View.OnClickListener {
    public final byte type;

    public final TimelineViewHolder owner;

    /**
     * This constructor builds the item-click mode (type 0).
     */
    public TimelineClickListener(TimelineViewHolder owner, ItemTimelineCommentBinding marker) {
        type = 0;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                TimelineListener callbacks = owner.adapterCallback.listener;
                TimelineItem item = owner.item;
                // A holder with no item bound ignores the click.
                if (item != null) {
                    callbacks.onItemClicked(item);
                }
                break;
            }
            case 1: {
                AdapterHolder holder = owner.adapterCallback;
                TimelineItem item = owner.item;
                // The user is checked as well as the item, so getLogin is never called on a
                // missing user.
                if (item != null && item.getUser() != null) {
                    TimelineListener callbacks = holder.listener;
                    callbacks.onMentionClicked(owner.item.getUser().getLogin());
                }
                break;
            }
        }
    }

    /**
     * This constructor builds the mention-click mode (type 1).
     */
    public TimelineClickListener(TimelineViewHolder owner) {
        this.type = 1;
        this.owner = owner;
    }
}
