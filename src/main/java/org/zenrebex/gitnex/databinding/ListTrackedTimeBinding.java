/*
 * Holds typed references to the six child views of one tracked-time row: two Material cards, a
 * user avatar and name, the entry text and a delete icon. inflate builds the layout and passes its
 * root to bind; bind can also be called on an existing view tree. bind looks the children up in a
 * fixed order and throws with the resource name of the first one it cannot find, so the private
 * constructor only ever receives non-null views.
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
 * A view binding class for the layout file R.layout.list_tracked_time
 * The binding class instance can be obtained by calling the static bind() / inflate() methods of the class.
 * Each view with an Id will be converted to a public final field
 */
public final class ListTrackedTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of two MaterialCardView fields; this one comes from the avatarFrame id.
     */
    @NonNull
    public final MaterialCardView avatarFrame;

    /**
     * Filled from the underscored id card_view, so search the layout for that spelling rather than
     * cardView.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView deleteTrackedTime;

    @NonNull
    public final TextView trackedTimeEntry;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userName;

    private ListTrackedTimeBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView avatarFrame, @NonNull MaterialCardView cardView,
            @NonNull ImageView deleteTrackedTime, @NonNull TextView trackedTimeEntry,
            @NonNull ImageView userAvatar, @NonNull TextView userName) {
        // Every field is final and set once here, so a binding stays tied to the views it was
        // built with.
        this.rootView = rootView;
        this.avatarFrame = avatarFrame;
        this.cardView = cardView;
        this.deleteTrackedTime = deleteTrackedTime;
        this.trackedTimeEntry = trackedTimeEntry;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind, typed narrower than the View declared by
        // ViewBinding.
        return rootView;
    }

    @NonNull
    public static ListTrackedTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListTrackedTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters; the root is attached below, if at all, so the
        // returned view is the row root.
        View root = inflater.inflate(R.layout.list_tracked_time, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListTrackedTimeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this block is the only way to reach the throw; full success returns from
        // inside.
        missingId: {
            id = R.id.avatarFrame;
            MaterialCardView avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                // Example: if avatarFrame is absent, id still holds R.id.avatarFrame, so the
                // message names it and the five later lookups never run.
                break missingId;
            }

            id = R.id.card_view;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.deleteTrackedTime;
            ImageView deleteTrackedTime = ViewBindings.findChildViewById(rootView, id);
            if (deleteTrackedTime == null) {
                break missingId;
            }

            id = R.id.trackedTimeEntry;
            TextView trackedTimeEntry = ViewBindings.findChildViewById(rootView, id);
            if (trackedTimeEntry == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, after the
            // lookups have already succeeded.
            return new ListTrackedTimeBinding((LinearLayout) rootView, avatarFrame, cardView,
                    deleteTrackedTime, trackedTimeEntry, userAvatar, userName);
        }
        // getResourceName converts the id left by the failing lookup into a package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
