/*
 * Binds a stat item layout made of an icon, a count text and a label text under a ConstraintLayout
 * root. inflate creates the tree and hands its root to bind. bind finds the three children in the
 * order count, icon, label, and either returns a binding with all three set or throws with the
 * first missing ID.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

/**
 * Holds references only; it sets no text or image itself, leaving that to whoever reads the public
 * fields.
 */
public final class LayoutRepoStatItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView statCount;

    @NonNull
    public final ImageView statIcon;

    @NonNull
    public final TextView statLabel;

    private LayoutRepoStatItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statCount,
                                      @NonNull ImageView statIcon, @NonNull TextView statLabel) {
        this.rootView = rootView;
        this.statCount = statCount;
        this.statIcon = statIcon;
        this.statLabel = statLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRepoStatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRepoStatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates without attaching so that bind runs on the new root, not on the parent; the
        // parent is used here only for layout parameters.
        View root = inflater.inflate(R.layout.layout_repo_stat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRepoStatItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first failure. For example, with statIcon absent, id ends as
        // R.id.statIcon, the break fires, and statLabel is never searched.
        missingId: {
        id = R.id.statCount;
        TextView statCount = ViewBindings.findChildViewById(rootView, id);
        if (statCount == null) {
            break missingId;
        }

        id = R.id.statIcon;
        ImageView statIcon = ViewBindings.findChildViewById(rootView, id);
        if (statIcon == null) {
            break missingId;
        }

        id = R.id.statLabel;
        TextView statLabel = ViewBindings.findChildViewById(rootView, id);
        if (statLabel == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout only after all three children are found, so a root
        // of another type throws ClassCastException rather than the missing-ID error.
        return new LayoutRepoStatItemBinding((ConstraintLayout) rootView, statCount, statIcon, statLabel);
        }
        // id still holds the ID whose lookup broke out of the block, so the message names exactly
        // one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
