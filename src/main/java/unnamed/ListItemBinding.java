/*
 * Holds a row's ListItemLayout with its avatar, title and subtitle, so a holder can set them
 * without repeated findViewById calls.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.listitem.ListItemLayout;

/** The views of a list row with an avatar, a title and a subtitle, bound by hand from its layout. */
public final class ListItemBinding {
    public final ListItemLayout root;
    public final ImageView avatar;
    public final TextView subtitle;
    public final TextView title;

    public ListItemBinding(ListItemLayout root, ImageView avatar, TextView subtitle, TextView title) {
        this.root = root;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.title = title;
    }
}
