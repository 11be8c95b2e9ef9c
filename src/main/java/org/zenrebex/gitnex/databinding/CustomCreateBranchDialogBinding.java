/*
 * Binds the custom_create_branch_dialog layout to typed fields: two text inputs, each paired with
 * its TextInputLayout wrapper, under a LinearLayout root. The inflate overloads inflate the layout
 * and pass the result to bind, which looks up the four ids in a fixed order. Only after all four
 * lookups succeed does bind call the private constructor, so every public field is non-null once
 * an instance exists. A layout lacking any of the ids makes bind throw instead of returning a
 * partial binding.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class CustomCreateBranchDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The edit text and its wrapper below are looked up under separate ids, so the layout must
     * define both.
     */
    @NonNull
    public final TextInputEditText branchName;

    @NonNull
    public final TextInputLayout branchNameLayout;

    @NonNull
    public final TextInputEditText ref;

    @NonNull
    public final TextInputLayout refLayout;

    private CustomCreateBranchDialogBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextInputEditText branchName,
        @NonNull TextInputLayout branchNameLayout,
        @NonNull TextInputEditText ref,
        @NonNull TextInputLayout refLayout) {
        this.rootView = rootView;
        this.branchName = branchName;
        this.branchNameLayout = branchNameLayout;
        this.ref = ref;
        this.refLayout = refLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCreateBranchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCreateBranchDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps view as the layout's own root, which bind casts; the
        // parent only contributes layout params here.
        View view = inflater.inflate(R.layout.custom_create_branch_dialog, parent, false);
        // Needs a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return CustomCreateBranchDialogBinding.bind(view);
    }

    @NonNull
    public static CustomCreateBranchDialogBinding bind(@NonNull View view) {
        // Breaking out leaves id set to the first view that was not found.
        int id;
        // Lookups run as branch_name, branch_name_layout, ref, ref_layout, and the first null
        // stops the chain; if only ref_layout is absent, three lookups succeed and id ends on
        // ref_layout.
        missingId: {
            id = R.id.branch_name;
            TextInputEditText branchName = ViewBindings.findChildViewById(view, id);
            if (branchName == null) {
                break missingId;
            }

            id = R.id.branch_name_layout;
            TextInputLayout branchNameLayout = ViewBindings.findChildViewById(view, id);
            if (branchNameLayout == null) {
                break missingId;
            }

            id = R.id.ref;
            TextInputEditText ref = ViewBindings.findChildViewById(view, id);
            if (ref == null) {
                break missingId;
            }

            id = R.id.ref_layout;
            TextInputLayout refLayout = ViewBindings.findChildViewById(view, id);
            if (refLayout == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new CustomCreateBranchDialogBinding((LinearLayout) view, branchName,
                branchNameLayout, ref, refLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
