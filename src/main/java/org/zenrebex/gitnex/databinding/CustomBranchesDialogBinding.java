/*
 * Binds the custom_branches_dialog layout to typed fields: a LinearLayout root holding a
 * RecyclerView and a title TextView. Callers either use an inflate overload, which inflates the
 * layout and then calls bind, or call bind directly on a view already inflated from that layout.
 * In both paths bind resolves every child by id before the private constructor runs, so an
 * instance never holds a missing view.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class CustomBranchesDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private CustomBranchesDialogBinding(
        @NonNull LinearLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomBranchesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomBranchesDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return the parent instead of the layout's root, and bind needs that root; a given parent
        // still supplies layout params.
        View view = inflater.inflate(R.layout.custom_branches_dialog, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return CustomBranchesDialogBinding.bind(view);
    }

    @NonNull
    public static CustomBranchesDialogBinding bind(@NonNull View view) {
        // Breaking out leaves id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a view whose root is another type fails here
            // with a ClassCastException.
            return new CustomBranchesDialogBinding((LinearLayout) view, recyclerView, title);
        }
        // With recyclerView present but title absent, the second break leaves id at R.id.title, so
        // the message names the title id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
