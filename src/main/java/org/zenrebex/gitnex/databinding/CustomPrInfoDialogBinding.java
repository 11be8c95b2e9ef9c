/*
 * Binds custom_pr_info_dialog and exposes four TextViews, the base and head branch values plus
 * their headers, under a LinearLayout root. inflate creates the tree and bind resolves the four
 * children in a fixed order, stopping at the first one that is missing. The constructor runs only
 * when all four are present, so none of the public fields is null.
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

/**
 * A view binding for CustomPrInfoDialogBinding
 */
public final class CustomPrInfoDialogBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView baseBranch;
    @NonNull public final TextView baseBranchHeader;
    @NonNull public final TextView headBranch;
    @NonNull public final TextView headBranchHeader;

    private CustomPrInfoDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView baseBranch, @NonNull TextView baseBranchHeader,
            @NonNull TextView headBranch, @NonNull TextView headBranchHeader) {
        this.rootView = rootView;
        this.baseBranch = baseBranch;
        this.baseBranchHeader = baseBranchHeader;
        this.headBranch = headBranch;
        this.headBranchHeader = headBranchHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomPrInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPrInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so a non-null parent only yields layout parameters.
        // The addView below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.custom_pr_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomPrInfoDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, on a break, it names exactly the view that
        // was not found.
        missingId: {
            // Lookups run in the order baseBranch, baseBranchHeader, headBranch, headBranchHeader,
            // and only the first missing view is reported.
            id = R.id.baseBranch;
            TextView baseBranch = ViewBindings.findChildViewById(rootView, id);
            if (baseBranch == null) {
                break missingId;
            }

            id = R.id.baseBranchHeader;
            TextView baseBranchHeader = ViewBindings.findChildViewById(rootView, id);
            if (baseBranchHeader == null) {
                break missingId;
            }

            id = R.id.headBranch;
            TextView headBranch = ViewBindings.findChildViewById(rootView, id);
            if (headBranch == null) {
                break missingId;
            }

            id = R.id.headBranchHeader;
            TextView headBranchHeader = ViewBindings.findChildViewById(rootView, id);
            if (headBranchHeader == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException for a root of another type.
            return new CustomPrInfoDialogBinding((LinearLayout) rootView, baseBranch,
                    baseBranchHeader, headBranch, headBranchHeader);
        }
        // For example, if baseBranch and baseBranchHeader are found but headBranch is not, id
        // still equals R.id.headBranch and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
