/*
 * Click handler that copies one text of a list item, localized, to the clipboard, using the
 * context reached through its view holder.
 */
package unnamed;

import android.view.View;

import java.util.Locale;

// Mode 0 copies the item's primary text, any other mode its secondary text
public final class CopyOnClickListener implements View.OnClickListener {
    /**
     * Set once at construction; any value other than 0 falls through to the default branch.
     */
    public final byte mode;
    public final CopyableItem item;
    public final ListItemViewHolder owner;

    public CopyOnClickListener(ListItemViewHolder owner, CopyableItem item, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Locale.getDefault() is read on every click, so a locale change made after
                // construction is picked up.
                ViewBase.copyToClipboard(
                        owner.owner.context,
                        ViewBindings.localize(
                                item.getPrimaryText(),
                                Locale.getDefault()));
                break;
            default:
                ViewBase.copyToClipboard(
                        owner.owner.context,
                        ViewBindings.localize(
                                item.getSecondaryText(),
                            Locale.getDefault()));
        }
    }
}
