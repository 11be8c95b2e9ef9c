/*
 * Holds typed references to the five child views of one user list row: a Material card, an avatar,
 * full name and user name texts, and an info section. inflate builds the layout and passes its
 * root to bind; bind can also be called directly on an existing tree. bind looks the children up
 * in a fixed order and throws with the resource name of the first one missing, so the private
 * constructor receives only non-null views.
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

/**
 * A view binding class for the layout file R.layout.list_users
 * The binding class instance can be obtained by calling the static bind() / inflate() methods of the class.
 * Each view with an Id will be converted to a public final field
 */
public final class ListUsersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as MaterialCardView, so the view under the card id in the layout must be a Material
     * card or a subclass.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userFullName;

    /**
     * A LinearLayout, while the name and full name inside the row are bound as separate TextView
     * fields.
     */
    @NonNull
    public final LinearLayout userInfoSection;

    @NonNull
    public final TextView userName;

    /**
     * Reached only from bind after all five lookups return views; every field it sets is final.
     */
    private ListUsersBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
            @NonNull ImageView userAvatar, @NonNull TextView userFullName,
            @NonNull LinearLayout userInfoSection, @NonNull TextView userName) {
        this.rootView = rootView;
        this.card = card;
        this.userAvatar = userAvatar;
        this.userFullName = userFullName;
        this.userInfoSection = userInfoSection;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, typed narrower than the View in ViewBinding.
        return rootView;
    }

    @NonNull
    public static ListUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters; the root is attached below, if at all.
        View root = inflater.inflate(R.layout.list_users, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListUsersBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this block is the only path to the throw; success returns from inside
        // it.
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                // Example: with card absent, id still holds R.id.card, so the message names it and
                // the four later lookups are skipped.
                break missingId;
            }

            id = R.id.userAvatar;
            ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userFullName;
            TextView userFullName = ViewBindings.findChildViewById(rootView, id);
            if (userFullName == null) {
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

            // rootView is cast only after the lookups; a root that is not a LinearLayout fails
            // here with ClassCastException.
            return new ListUsersBinding((LinearLayout) rootView, card, userAvatar, userFullName,
                    userInfoSection, userName);
        }
        // getResourceName turns the id left by the failing lookup into a package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view in lookup order, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
