/*
 * Binds the avatar and name views of one list_repo_stargazers item. inflate creates the item and
 * passes it to bind, which finds both children by ID and exposes the root itself as gridViewData.
 * Any absent child makes bind throw, so a returned instance has every field set.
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
 * A view binding class for the layout file: R.layout.list_repo_stargazers.
 */
public final class ListRepoStargazersBinding implements ViewBinding {
    /**
     * Top view of the item, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final LinearLayout gridViewData;

    @NonNull
    public final ImageView memberAvatar;

    @NonNull
    public final TextView memberName;

    /**
     * Private so that bind is the only constructor caller.
     */
    private ListRepoStargazersBinding(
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
    public static ListRepoStargazersBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the item is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRepoStargazersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached so the item root is returned; a non-null parent supplies only layout
        // params.
        View root = inflater.inflate(R.layout.list_repo_stargazers, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRepoStargazersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigned from the root by cast with no lookup, so it cannot trigger the missing-view
            // path; a root of another type throws ClassCastException.
            LinearLayout gridViewData = (LinearLayout) rootView;

            // id is set before each lookup so a break reports memberAvatar first and memberName
            // only if the avatar was found.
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

            return new ListRepoStargazersBinding((LinearLayout) rootView, gridViewData, memberAvatar,
                    memberName);
        }
        // Turns the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
