/*
 * Holds references to the views of an organization's info screen, so callers can fill the avatar,
 * names, bio and the three info rows without looking each one up.
 */
package unnamed;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.loadingindicator.LoadingIndicator;

/** The views of an organization's info (fragment_organization_info), as far as its callers use it so far. */
public final class ItemBinding4 {
    public final CoordinatorLayout root;
    public final LoadingIndicator loadingIndicator;
    /**
     * The e-mail, location and website rows are nested InfoRowBinding objects, one for each
     * contact detail.
     */
    public final InfoRowBinding emailRow;
    public final InfoRowBinding locationRow;
    public final InfoRowBinding websiteRow;
    public final ShapeableImageView avatar;
    public final TextView bio;
    public final TextView fullName;
    public final TextView username;

    /**
     * The views arrive in the order the fields are declared, and none is checked, so a null passed
     * here reaches callers as a null field.
     */
    public ItemBinding4(CoordinatorLayout root, LoadingIndicator loadingIndicator, InfoRowBinding emailRow, InfoRowBinding locationRow,
            InfoRowBinding websiteRow, ShapeableImageView avatar, TextView bio, TextView fullName, TextView username) {
        this.root = root;
        this.loadingIndicator = loadingIndicator;
        this.emailRow = emailRow;
        this.locationRow = locationRow;
        this.websiteRow = websiteRow;
        this.avatar = avatar;
        this.bio = bio;
        this.fullName = fullName;
        this.username = username;
    }
}
