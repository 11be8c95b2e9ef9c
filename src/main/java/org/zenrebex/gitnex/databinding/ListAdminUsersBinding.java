/*
 * Holds the views of one row in the administrator's user list: avatar card and image, full name,
 * user name, email, a role image and two info containers. The inflate overloads build the
 * list_admin_users layout and feed it to bind. bind finds all eight children by ID inside a
 * RelativeLayout root and throws if any is absent, so a binding never has a null field. Callers
 * read and fill the public fields directly.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

/**
 * this viewbinder is used to display the list of users as server administrator.
 */
public final class ListAdminUsersBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot returns that type, and bind fails with a
     * ClassCastException for a layout with another root.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The card that contains userAvatar; both are required, so a layout that drops either fails in
     * bind.
     */
    @NonNull
    public final MaterialCardView userAccountAvatar;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userEmail;

    @NonNull
    public final TextView userFullName;

    @NonNull
    public final LinearLayout userInfo;

    @NonNull
    public final LinearLayout userInfoSection;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView userRole;

    private ListAdminUsersBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaterialCardView userAccountAvatar,
            @NonNull ImageView userAvatar,
            @NonNull TextView userEmail,
            @NonNull TextView userFullName,
            @NonNull LinearLayout userInfo,
            @NonNull LinearLayout userInfoSection,
            @NonNull TextView userName,
            @NonNull ImageView userRole) {
        this.rootView = rootView;
        this.userAccountAvatar = userAccountAvatar;
        this.userAvatar = userAvatar;
        this.userEmail = userEmail;
        this.userFullName = userFullName;
        this.userInfo = userInfo;
        this.userInfoSection = userInfoSection;
        this.userName = userName;
        this.userRole = userRole;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListAdminUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout parameters to the inflated view unless attachToParent is true,
     * in which case addView attaches it after inflating and parent must not be null.
     */
    @NonNull
    public static ListAdminUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_admin_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The eight lookups run from userAccountAvatar to userRole, and the first null ends the block.
     * For example, if userEmail and userRole are both missing, the third lookup breaks and the
     * error names userEmail. A view found under the right ID but of the wrong class throws a
     * ClassCastException when assigned.
     */
    @NonNull
    public static ListAdminUsersBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.userAccountAvatar;
            MaterialCardView userAccountAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAccountAvatar == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userEmail;
            TextView userEmail = ViewBindings.findChildViewById(rootView, id);
            if (userEmail == null) {
                break missingId;
            }

            id = R.id.userFullName;
            TextView userFullName = ViewBindings.findChildViewById(rootView, id);
            if (userFullName == null) {
                break missingId;
            }

            id = R.id.userInfo;
            LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            id = R.id.userInfoSection;
            LinearLayout userInfoSection = ViewBindings.findChildViewById(rootView, id);
            if (userInfoSection == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.userRole;
            ImageView userRole = ViewBindings.findChildViewById(rootView, id);
            if (userRole == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned views, so every constructor argument
            // is non-null.
            return new ListAdminUsersBinding((RelativeLayout) rootView, userAccountAvatar,
                    userAvatar, userEmail, userFullName, userInfo, userInfoSection, userName,
                    userRole);
        }
        // id still holds the ID whose lookup failed; getResourceName converts it into a
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
