/*
 * Holds an info row's views, found once by id in bind so callers don't repeat the lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.zenrebex.gitnex.R;

/** The views of an info row (item_profile_info): an icon and its text. */
public final class InfoRowBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView label;

    private InfoRowBinding(ConstraintLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    public static InfoRowBinding bind(View view) {
        // The view itself must be a ConstraintLayout or the cast throws; an id missing from the
        // layout leaves its field null.
        return new InfoRowBinding((ConstraintLayout) view, view.findViewById(R.id.info_icon), view.findViewById(R.id.info_text));
    }
}
