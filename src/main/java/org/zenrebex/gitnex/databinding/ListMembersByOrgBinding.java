/*
 * Binds the avatar and name views of one list_members_by_org item. inflate creates the item and
 * hands its root to bind. bind finds the two children by ID and also exposes the root itself as
 * gridViewData. A missing child makes bind throw, so every field is set on a returned instance.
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
 * A view binding class for the layout file: R.layout.list_members_by_org.
 */
public final class ListMembersByOrgBinding implements ViewBinding {
    /**
     * Top view of the item, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same view as rootView.
     */
    @NonNull
    public final LinearLayout gridViewData;

    @NonNull
    public final ImageView memberAvatar;

    @NonNull
    public final TextView memberName;

    /**
     * Private; only bind constructs instances.
     */
    private ListMembersByOrgBinding(
            @NonNull LinearLayout
            rootView, @NonNull LinearLayout gridViewData,
            @NonNull ImageView memberAvatar,
            @NonNull TextView memberName
    ) {
        this.rootView = rootView;
        this.gridViewData = gridViewData;
        this.memberAvatar = memberAvatar;
        this.memberName = memberName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMembersByOrgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the item is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMembersByOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the item as the returned root; a non-null parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.list_members_by_org, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMembersByOrgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root by cast, before id is first set. It has no lookup and cannot
            // reach the missing-view path, but a non-LinearLayout root throws ClassCastException
            // here.
            LinearLayout gridViewData = (LinearLayout) rootView;

            // From here on, id is set before each lookup, so a break reports memberAvatar if that
            // is absent and otherwise memberName.
            id = R.id.memberAvatar;
            ImageView memberAvatar = rootView.findViewById(id);
            if (memberAvatar == null) {
                break missingId;
            }

            id = R.id.memberName;
            TextView memberName = rootView.findViewById(id);
            if (memberName == null) {
                break missingId;
            }

            return new ListMembersByOrgBinding((LinearLayout) rootView, gridViewData, memberAvatar,
                    memberName);
        }
        // Converts the failing ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
