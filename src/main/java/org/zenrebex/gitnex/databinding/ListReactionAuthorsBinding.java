/*
 * Binds the avatar image and the full-name and login text views of one inflated
 * list_reaction_authors layout. inflate creates the layout and delegates to bind. bind looks up
 * the three children in order and constructs the binding only if all are present; otherwise it
 * throws a NullPointerException naming the first absent id. The root is cast to LinearLayout
 * without a lookup.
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

public final class ListReactionAuthorsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView authorAvatar;

    @NonNull
    public final TextView authorFullName;

    @NonNull
    public final TextView authorLogin;

    private ListReactionAuthorsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView authorAvatar,
            @NonNull TextView authorFullName,
            @NonNull TextView authorLogin) {
        this.rootView = rootView;
        this.authorAvatar = authorAvatar;
        this.authorFullName = authorFullName;
        this.authorLogin = authorLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListReactionAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; the caller adds it to a parent if one is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListReactionAuthorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attachToParent is true, so inflate returns the layout root
        // that bind expects. addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_reaction_authors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListReactionAuthorsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Each id assignment comes before its lookup, so the exception after the block reports
            // the id that failed.
            id = R.id.authorAvatar;
            ImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (authorAvatar == null) {
                break missingId;
            }

            id = R.id.authorFullName;
            TextView authorFullName = ViewBindings.findChildViewById(rootView, id);
            if (authorFullName == null) {
                break missingId;
            }

            id = R.id.authorLogin;
            TextView authorLogin = ViewBindings.findChildViewById(rootView, id);
            if (authorLogin == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views; a root that is not a
            // LinearLayout fails this cast with ClassCastException.
            return new ListReactionAuthorsBinding((LinearLayout) rootView, authorAvatar,
                    authorFullName, authorLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
