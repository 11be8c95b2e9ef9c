/*
 * Holds typed references to the avatar card, avatar image, name, description and frames of one
 * inflated list_organizations layout. inflate builds the tree from R.layout.list_organizations and
 * forwards its root to bind. bind checks five children in a fixed order and constructs the binding
 * only when all of them are found. Otherwise it throws a NullPointerException that names the first
 * absent id. linearLayoutFrame is the root itself, taken by a cast rather than a lookup.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class ListOrganizationsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView avatarFrame;

    @NonNull
    public final ImageView imageAvatar;

    /**
     * Refers to the same LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout linearLayoutFrame;

    @NonNull
    public final TextView orgDescription;

    @NonNull
    public final LinearLayout orgInfoFrame;

    @NonNull
    public final TextView orgName;

    private ListOrganizationsBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialCardView avatarFrame,
            @NonNull ImageView imageAvatar,
            @NonNull LinearLayout linearLayoutFrame,
            @NonNull TextView orgDescription,
            @NonNull LinearLayout orgInfoFrame,
            @NonNull TextView orgName) {
        this.rootView = rootView;
        this.avatarFrame = avatarFrame;
        this.imageAvatar = imageAvatar;
        this.linearLayoutFrame = linearLayoutFrame;
        this.orgDescription = orgDescription;
        this.orgInfoFrame = orgInfoFrame;
        this.orgName = orgName;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the
     * root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListOrganizationsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is left detached and its layout params are not derived from
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListOrganizationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here because inflating with attach true would return the parent, not the
        // layout root that bind needs; the parent still supplies the layout params.
        View root = inflater.inflate(R.layout.list_organizations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListOrganizationsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.avatarFrame;
            // findChildViewById takes its return type from this variable, so a child with this id
            // but of another class fails here with ClassCastException.
            MaterialCardView avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }

            id = R.id.imageAvatar;
            ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatar == null) {
                break missingId;
            }

            // The root is this frame, so id stays unchanged and this step has no null exit.
            LinearLayout linearLayoutFrame = (LinearLayout) rootView;

            id = R.id.orgDescription;
            TextView orgDescription = ViewBindings.findChildViewById(rootView, id);
            if (orgDescription == null) {
                break missingId;
            }

            id = R.id.orgInfoFrame;
            LinearLayout orgInfoFrame = ViewBindings.findChildViewById(rootView, id);
            if (orgInfoFrame == null) {
                break missingId;
            }

            id = R.id.orgName;
            TextView orgName = ViewBindings.findChildViewById(rootView, id);
            if (orgName == null) {
                break missingId;
            }

            return new ListOrganizationsBinding((LinearLayout) rootView, avatarFrame, imageAvatar,
                    linearLayoutFrame, orgDescription, orgInfoFrame, orgName);
        }
        // Reached only through a break, so the order of the checks decides which id is named.
        // Example: with both orgName and orgDescription absent, the message names orgDescription,
        // because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
