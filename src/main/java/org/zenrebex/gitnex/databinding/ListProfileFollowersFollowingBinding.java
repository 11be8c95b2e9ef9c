/*
 * Binds the views of one list_profile_followers_following item: an avatar, a full name, a user
 * name and the section that contains them. inflate creates the item and delegates to bind. bind
 * finds the four children by ID and only then calls the private constructor. If any child is
 * absent it throws, so all fields of a returned instance are non-null.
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

import org.zenrebex.gitnex.R;

/**
 * A view binding class for the layout file: R.layout.list_profile_followers_following.
 */
public final class ListProfileFollowersFollowingBinding implements ViewBinding {
    /**
     * Top view of the item, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userFullName;

    @NonNull
    public final LinearLayout userInfoSection;

    @NonNull
    public final TextView userName;

    /**
     * Private; instances come only from bind after all four lookups succeed.
     */
    private ListProfileFollowersFollowingBinding(
            @NonNull LinearLayout
            rootView, @NonNull ImageView userAvatar,
            @NonNull TextView userFullName,
            @NonNull LinearLayout userInfoSection,
            @NonNull TextView userName
    ) {
        this.rootView = rootView;
        this.userAvatar = userAvatar;
        this.userFullName = userFullName;
        this.userInfoSection = userInfoSection;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListProfileFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the item is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListProfileFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the item's own root is returned; a non-null parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.list_profile_followers_following, parent, false);
        if (attachToParent) {
            // Valid only with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListProfileFollowersFollowingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves the first absent one. The order
        // is userAvatar, userFullName, userInfoSection, userName.
        missingId: {
            id = R.id.userAvatar;
            ImageView userAvatar = rootView.findViewById(id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userFullName;
            TextView userFullName = rootView.findViewById(id);
            if (userFullName == null) {
                break missingId;
            }

            id = R.id.userInfoSection;
            LinearLayout userInfoSection = rootView.findViewById(id);
            if (userInfoSection == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ListProfileFollowersFollowingBinding((LinearLayout) rootView, userAvatar,
                    userFullName, userInfoSection, userName);
        }
        // Maps the failing ID to its resource name; an item lacking userFullName, for example, is
        // reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
