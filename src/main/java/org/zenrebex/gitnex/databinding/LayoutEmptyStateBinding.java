/*
 * Wraps layout_empty_state, a LinearLayout holding a title and a message text view, in a holder
 * with typed references. The root doubles as emptyStateRoot, so bind looks up only the two text
 * views. Either one missing aborts with a NullPointerException naming its ID.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class LayoutEmptyStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the private root view, exposed as its own field alongside getRoot.
     */
    @NonNull
    public final LinearLayout emptyStateRoot;

    @NonNull
    public final TextView tvEmptyMessage;

    @NonNull
    public final TextView tvEmptyTitle;

    private LayoutEmptyStateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyStateRoot, @NonNull TextView tvEmptyMessage,
            @NonNull TextView tvEmptyTitle) {
        this.rootView = rootView;
        this.emptyStateRoot = emptyStateRoot;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken straight from the root without a lookup, so it can never be missing. A root
            // that is not a LinearLayout throws ClassCastException here, before either text view
            // is checked.
            LinearLayout emptyStateRoot = (LinearLayout) rootView;

            // id is first assigned before any break, which the compiler requires for id to be
            // readable after the block.
            id = R.id.tv_empty_message;
            TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessage == null) {
                break missingId;
            }

            id = R.id.tv_empty_title;
            TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle == null) {
                break missingId;
            }

            return new LayoutEmptyStateBinding((LinearLayout) rootView, emptyStateRoot,
                    tvEmptyMessage, tvEmptyTitle);
        }
        // With tv_empty_title missing, for example, the message lookup succeeds and the title
        // lookup breaks with id set to R.id.tv_empty_title. That resource name is what gets
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
