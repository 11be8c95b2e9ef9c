/*
 * Holds typed references to the fourteen child views of one repository list row, so callers can
 * fill the row without repeating id lookups. A binding comes either from inflate, which builds the
 * layout and hands its root to bind, or from calling bind directly on a view tree that already
 * exists. bind looks up the required children in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. The private constructor runs only after all
 * fourteen lookups succeed, and every field is final, so a binding stays tied to one view tree for
 * its whole life.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * A view binding class for the layout file R.layout.list_repositories
 * The binding class instance can be obtained by calling the static bind() / inflate() methods of the class.
 * Each view with an Id will be converted to a public final field
 */
public final class ListRepositoriesBinding implements ViewBinding {
    /**
     * Top-level view of the row, kept private and reached through getRoot; unlike the public
     * fields it is not looked up by id but taken from the argument bind receives.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageAvatar;

    @NonNull
    public final LinearLayout orgInfoFrame;

    @NonNull
    public final TextView orgName;

    @NonNull
    public final TextView repoDescription;

    @NonNull
    public final LinearLayout repoInfoFrame;

    @NonNull
    public final LinearLayout repoInfoStarsFrame;

    /**
     * Typed as CheckBox, so the view under this id in the layout must be a CheckBox or a subclass,
     * or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CheckBox repoIsAdmin;

    /**
     * Filled from the underscored id repo_is_archived, not a camel-case one, so search the layout
     * for that spelling.
     */
    @NonNull
    public final TextView repoIsArchived;

    /**
     * Filled from repo_is_archived_frame and typed as a Material card rather than a LinearLayout
     * like the other frames.
     */
    @NonNull
    public final MaterialCardView repoIsArchivedFrame;

    @NonNull
    public final TextView repoLastUpdated;

    @NonNull
    public final TextView repoName;

    @NonNull
    public final TextView repoStars;

    @NonNull
    public final TextView repoStars2;

    /**
     * Declared as plain View, so any view class placed under spacerView in the layout satisfies
     * the lookup.
     */
    @NonNull
    public final View spacerView;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a view, so no
     * argument is null when it is stored.
     */
    private ListRepositoriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAvatar,
            @NonNull LinearLayout orgInfoFrame, @NonNull TextView orgName,
            @NonNull TextView repoDescription, @NonNull LinearLayout repoInfoFrame,
            @NonNull LinearLayout repoInfoStarsFrame, @NonNull CheckBox repoIsAdmin,
            @NonNull TextView repoIsArchived, @NonNull MaterialCardView repoIsArchivedFrame,
            @NonNull TextView repoLastUpdated, @NonNull TextView repoName,
            @NonNull TextView repoStars, @NonNull TextView repoStars2, @NonNull View spacerView) {
        this.rootView = rootView;
        this.imageAvatar = imageAvatar;
        this.orgInfoFrame = orgInfoFrame;
        this.orgName = orgName;
        this.repoDescription = repoDescription;
        this.repoInfoFrame = repoInfoFrame;
        this.repoInfoStarsFrame = repoInfoStarsFrame;
        this.repoIsAdmin = repoIsAdmin;
        this.repoIsArchived = repoIsArchived;
        this.repoIsArchivedFrame = repoIsArchivedFrame;
        this.repoLastUpdated = repoLastUpdated;
        this.repoName = repoName;
        this.repoStars = repoStars;
        this.repoStars2 = repoStars2;
        this.spacerView = spacerView;
    }

    /**
     * Returns the same LinearLayout that bind received; the return type narrows the View declared
     * by ViewBinding, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRepositoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container; the
        // three-argument form is needed when the row will sit inside a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRepositoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout parameters; attaching
        // is left to the next lines, so the view returned is the row's root and not the parent.
        View root = inflater.inflate(R.layout.list_repositories, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then be non-null, because
            // calling addView on a null parent throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attaching, so a row that lacks a required child may already have
        // been added to the parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static ListRepositoriesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block is left by break at the first missing view; falling out of it is the
        // only way to reach the throw below, while success returns from inside it.
        missingId: {
            id = R.id.imageAvatar;
            ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatar == null) {
                // Example: if imageAvatar is absent, id still holds R.id.imageAvatar when the
                // block is left, so the message names that entry and none of the other thirteen
                // lookups run.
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

            id = R.id.repoDescription;
            TextView repoDescription = ViewBindings.findChildViewById(rootView, id);
            if (repoDescription == null) {
                break missingId;
            }

            id = R.id.repoInfoFrame;
            LinearLayout repoInfoFrame = ViewBindings.findChildViewById(rootView, id);
            if (repoInfoFrame == null) {
                break missingId;
            }

            id = R.id.repoInfoStarsFrame;
            LinearLayout repoInfoStarsFrame = ViewBindings.findChildViewById(rootView, id);
            if (repoInfoStarsFrame == null) {
                break missingId;
            }

            id = R.id.repoIsAdmin;
            CheckBox repoIsAdmin = ViewBindings.findChildViewById(rootView, id);
            if (repoIsAdmin == null) {
                break missingId;
            }

            // The id is underscored while the local and the field are camel case; renaming the id
            // in the layout means changing this line as well.
            id = R.id.repo_is_archived;
            TextView repoIsArchived = ViewBindings.findChildViewById(rootView, id);
            if (repoIsArchived == null) {
                break missingId;
            }

            id = R.id.repo_is_archived_frame;
            MaterialCardView repoIsArchivedFrame = ViewBindings.findChildViewById(rootView, id);
            if (repoIsArchivedFrame == null) {
                break missingId;
            }

            id = R.id.repoLastUpdated;
            TextView repoLastUpdated = ViewBindings.findChildViewById(rootView, id);
            if (repoLastUpdated == null) {
                break missingId;
            }

            id = R.id.repoName;
            TextView repoName = ViewBindings.findChildViewById(rootView, id);
            if (repoName == null) {
                break missingId;
            }

            id = R.id.repoStars;
            TextView repoStars = ViewBindings.findChildViewById(rootView, id);
            if (repoStars == null) {
                break missingId;
            }

            id = R.id.repoStars2;
            TextView repoStars2 = ViewBindings.findChildViewById(rootView, id);
            if (repoStars2 == null) {
                break missingId;
            }

            id = R.id.spacerView;
            View spacerView = ViewBindings.findChildViewById(rootView, id);
            if (spacerView == null) {
                break missingId;
            }

            // rootView is cast only after all lookups succeed; a root that is not a LinearLayout
            // fails here with ClassCastException.
            return new ListRepositoriesBinding((LinearLayout) rootView, imageAvatar, orgInfoFrame,
                    orgName, repoDescription, repoInfoFrame, repoInfoStarsFrame, repoIsAdmin,
                    repoIsArchived, repoIsArchivedFrame, repoLastUpdated, repoName, repoStars,
                    repoStars2, spacerView);
        }
        // getResourceName turns the int left in id by the failing lookup into a readable
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked NullPointerException needs no throws clause; it means the layout lacks a
        // view this binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
