/*
 * Holds typed references to the views of one account list row: account URL and user id texts, an
 * avatar, icons for the active and delete states, an info frame, and the row's own root. inflate
 * builds the layout and passes its root to bind; bind may also be called on an existing tree. bind
 * finds six children by id in a fixed order and throws with the resource name of the first one
 * missing, while the root is taken directly by cast. The private constructor runs only when all
 * lookups succeed, and every field is final.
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
 * A view binding class for the layout file R.layout.list_user_accounts
 * The binding class instance can be obtained by calling the static bind() / inflate() methods of the class.
 * Each view with an Id will be converted to a public final field
 */
public final class ListUserAccountsBinding implements ViewBinding {
    /**
     * Held privately for getRoot; it is the same object that the public layoutFrame field holds.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountUrl;

    /**
     * Typed as ImageView, as is deleteAccount, so both are bound as images rather than as button
     * widgets.
     */
    @NonNull
    public final ImageView activeAccount;

    @NonNull
    public final ImageView deleteAccount;

    @NonNull
    public final LinearLayout frameAccountsInfo;

    /** The root view of the layout. */
    @NonNull
    public final LinearLayout layoutFrame;

    @NonNull
    public final ImageView repoAvatar;

    @NonNull
    public final TextView userId;

    private ListUserAccountsBinding(@NonNull LinearLayout rootView, @NonNull TextView accountUrl,
            @NonNull ImageView activeAccount, @NonNull ImageView deleteAccount,
            @NonNull LinearLayout frameAccountsInfo, @NonNull LinearLayout layoutFrame,
            @NonNull ImageView repoAvatar, @NonNull TextView userId) {
        // rootView and layoutFrame receive the same object here, so either reference can be used
        // to reach the row root.
        this.rootView = rootView;
        this.accountUrl = accountUrl;
        this.activeAccount = activeAccount;
        this.deleteAccount = deleteAccount;
        this.frameAccountsInfo = frameAccountsInfo;
        this.layoutFrame = layoutFrame;
        this.repoAvatar = repoAvatar;
        this.userId = userId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, typed narrower than the View in ViewBinding.
        return rootView;
    }

    @NonNull
    public static ListUserAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListUserAccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters; attaching happens below, so the returned view
        // is the row root.
        View root = inflater.inflate(R.layout.list_user_accounts, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this call throw NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching, so a row missing a child can already be in the parent when
        // bind throws.
        return bind(root);
    }

    @NonNull
    public static ListUserAccountsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Leaving this block by break is the only way to the throw; a full match returns from
        // inside.
        missingId: {
            id = R.id.accountUrl;
            TextView accountUrl = ViewBindings.findChildViewById(rootView, id);
            if (accountUrl == null) {
                // Example: if accountUrl is absent, id still holds R.id.accountUrl, so the message
                // names that entry and no later lookup runs.
                break missingId;
            }

            id = R.id.activeAccount;
            ImageView activeAccount = ViewBindings.findChildViewById(rootView, id);
            if (activeAccount == null) {
                break missingId;
            }

            id = R.id.deleteAccount;
            ImageView deleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccount == null) {
                break missingId;
            }

            id = R.id.frameAccountsInfo;
            LinearLayout frameAccountsInfo = ViewBindings.findChildViewById(rootView, id);
            if (frameAccountsInfo == null) {
                break missingId;
            }

            // layoutFrame is the root itself, so it is cast rather than looked up and sets no id;
            // a root that is not a LinearLayout fails here with ClassCastException, before the
            // repoAvatar lookup.
            LinearLayout layoutFrame = (LinearLayout) rootView;

            id = R.id.repoAvatar;
            ImageView repoAvatar = ViewBindings.findChildViewById(rootView, id);
            if (repoAvatar == null) {
                break missingId;
            }

            id = R.id.userId;
            TextView userId = ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            // rootView is passed again here, so the binding's private root and layoutFrame are the
            // same view.
            return new ListUserAccountsBinding((LinearLayout) rootView, accountUrl, activeAccount,
                    deleteAccount, frameAccountsInfo, layoutFrame, repoAvatar, userId);
        }
        // getResourceName turns the id left by the failing lookup into a package:type/entry
        // string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
