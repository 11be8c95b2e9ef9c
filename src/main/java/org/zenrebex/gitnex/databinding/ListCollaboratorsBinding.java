/*
 * Holds the views of one collaborator entry: an avatar image, a name text, a user name text and
 * the section around them. The inflate overloads build the list_collaborators layout and hand it
 * to bind. bind looks up four children by ID, stores the root a second time as gridViewData and
 * throws on the first child it cannot find. The root must be a LinearLayout.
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

import org.zenrebex.gitnex.R;

/**
 * this viewbinder is used to display the detail of a collaborator in the listing
 * of collaborators.
 */
public final class ListCollaboratorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView collaboratorAvatar;

    @NonNull
    public final TextView collaboratorName;

    /**
     * The root view itself, not a separate child, so it is the same object getRoot returns and it
     * is never checked for absence.
     */
    @NonNull
    public final LinearLayout gridViewData;

    @NonNull
    public final LinearLayout userInfoSection;

    @NonNull
    public final TextView userName;

    private ListCollaboratorsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView collaboratorAvatar,
            @NonNull TextView collaboratorName,
            @NonNull LinearLayout gridViewData,
            @NonNull LinearLayout userInfoSection,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.collaboratorAvatar = collaboratorAvatar;
        this.collaboratorName = collaboratorName;
        this.gridViewData = gridViewData;
        this.userInfoSection = userInfoSection;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCollaboratorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters while the inflater leaves the view unattached; with
     * attachToParent true the view is added to the parent, which must not be null.
     */
    @NonNull
    public static ListCollaboratorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_collaborators, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * collaboratorAvatar and collaboratorName are checked before userInfoSection and userName, so
     * when several are missing the earliest in that order is reported. A view of the wrong class
     * under a valid ID throws a ClassCastException on assignment.
     */
    @NonNull
    public static ListCollaboratorsBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.collaboratorAvatar;
            ImageView collaboratorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (collaboratorAvatar == null) {
                break missingId;
            }

            id = R.id.collaboratorName;
            TextView collaboratorName = ViewBindings.findChildViewById(rootView, id);
            if (collaboratorName == null) {
                break missingId;
            }

            // Needs no lookup, but a root of another type throws a ClassCastException here, after
            // the first two lookups have already succeeded.
            LinearLayout gridViewData = (LinearLayout) rootView;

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

            return new ListCollaboratorsBinding((LinearLayout) rootView, collaboratorAvatar,
                    collaboratorName, gridViewData, userInfoSection, userName);
        }
        // Turns the failing numeric ID into a name such as package:id/userName, so the message
        // shows which child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
