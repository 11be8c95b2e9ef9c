/*
 * Binds the views of one custom_user_accounts_list row to typed fields. inflate creates the row
 * and passes its root to bind, which looks up each child by ID and builds the object through the
 * private constructor. Callers can also pass an existing row view to bind directly. One field,
 * layoutFrame, is the root itself and not a looked-up child. A missing child ends in an exception
 * rather than a partly filled binding.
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
 * A view binding class for the layout file: R.layout.custom_user_accounts_list.
 */
public final class CustomUserAccountsListBinding implements ViewBinding {
    /**
     * Top view of the row, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountUrl;

    @NonNull
    public final ImageView activeAccount;

    @NonNull
    public final LinearLayout frameAccountsInfo;

    /**
     * The same object as rootView, since bind assigns the root to it directly.
     */
    @NonNull
    public final LinearLayout layoutFrame;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView userName;

    /**
     * Private; instances are built only by bind once every child has been found.
     */
    private CustomUserAccountsListBinding(
            @NonNull LinearLayout
            rootView, @NonNull TextView accountUrl,
            @NonNull ImageView activeAccount,
            @NonNull LinearLayout frameAccountsInfo,
            @NonNull LinearLayout layoutFrame,
            @NonNull ImageView profileImage,
            @NonNull TextView userName
    ) {
        this.rootView = rootView;
        this.accountUrl = accountUrl;
        this.activeAccount = activeAccount;
        this.frameAccountsInfo = frameAccountsInfo;
        this.layoutFrame = layoutFrame;
        this.profileImage = profileImage;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomUserAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomUserAccountsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the row's own root is what gets bound; a non-null parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.custom_user_accounts_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomUserAccountsListBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup makes the break leave the first absent ID in id. The order
        // is accountUrl, activeAccount, frameAccountsInfo, profileImage, userName.
        missingId: {
            id = R.id.accountUrl;
            TextView accountUrl = rootView.findViewById(id);
            if (accountUrl == null) {
                break missingId;
            }

            id = R.id.activeAccount;
            ImageView activeAccount = rootView.findViewById(id);
            if (activeAccount == null) {
                break missingId;
            }

            id = R.id.frameAccountsInfo;
            LinearLayout frameAccountsInfo = rootView.findViewById(id);
            if (frameAccountsInfo == null) {
                break missingId;
            }

            // Taken from the root by cast, with no ID lookup and no null check, so it can never
            // trigger the missing-view path. A root that is not a LinearLayout throws
            // ClassCastException instead.
            LinearLayout layoutFrame = (LinearLayout) rootView;

            id = R.id.profileImage;
            ImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            return new CustomUserAccountsListBinding((LinearLayout) rootView, accountUrl, activeAccount,
                    frameAccountsInfo, layoutFrame, profileImage, userName);
        }
        // Resolves the failing ID to its resource name so the message names the view, for example
        // userName when that lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
