/*
 * Holds typed references to the nineteen named child views of the bottomsheet_pr_actions layout,
 * plus its ConstraintLayout root. Callers get an instance in one of two ways. They can call an
 * inflate method, which builds the view tree from R.layout.bottomsheet_pr_actions and passes its
 * root to bind, or they can call bind directly on a tree they already have. bind looks up every
 * required id under the root in a fixed order and either returns a fully populated binding or
 * throws, so a returned instance never holds a null field. The fields are final, never reassigned
 * after construction, and read directly by callers.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

/**
 * Binding class for view: bottomsheet_pr_actions.xml
 */
public final class BottomsheetPrActionsBinding implements ViewBinding {
    
    /**
     * Kept private so the root is reached only through getRoot. Its type is fixed by the cast in
     * bind, so a layout whose top element is not a ConstraintLayout fails there with a
     * ClassCastException.
     */
    @NonNull 
    private final ConstraintLayout rootView;

    @NonNull 
    public final MaterialButton btnClose;

    @NonNull 
    public final MaterialButton btnMerge;

    @NonNull 
    public final MaterialButton btnUpdatePr;

    @NonNull 
    public final MaterialSwitch deleteBranchAfterMerge;

    @NonNull 
    public final TextView deleteBranchForkInfo;

    @NonNull 
    public final ConstraintLayout headerLayout;

    @NonNull 
    public final TextInputEditText mergeDescription;

    @NonNull 
    public final TextInputLayout mergeDescriptionLayout;

    @NonNull 
    public final MaterialDivider mergeDivider;

    @NonNull 
    public final TextView mergeHeader;

    @NonNull 
    public final CircularProgressIndicator mergeLoader;

    @NonNull 
    public final TextView mergeNotAvailableMessage;

    @NonNull 
    public final AutoCompleteTextView mergeStrategy;

    @NonNull 
    public final TextInputLayout mergeStrategyLayout;

    @NonNull 
    public final TextInputEditText mergeTitle;

    @NonNull 
    public final TextInputLayout mergeTitleLayout;

    @NonNull 
    public final MaterialSwitch mergeWhenChecksSucceed;

    @NonNull 
    public final TextView sheetTitle;

    @NonNull 
    public final CircularProgressIndicator updateLoader;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor only stores the references and does no checks of its own.
     */
    private BottomsheetPrActionsBinding(
            @NonNull ConstraintLayout rootView, 
            @NonNull MaterialButton btnClose, 
            @NonNull MaterialButton btnMerge, 
            @NonNull MaterialButton btnUpdatePr, 
            @NonNull MaterialSwitch deleteBranchAfterMerge, 
            @NonNull TextView deleteBranchForkInfo, 
            @NonNull ConstraintLayout headerLayout, 
            @NonNull TextInputEditText mergeDescription, 
            @NonNull TextInputLayout mergeDescriptionLayout, 
            @NonNull MaterialDivider mergeDivider, 
            @NonNull TextView mergeHeader, 
            @NonNull CircularProgressIndicator mergeLoader, 
            @NonNull TextView mergeNotAvailableMessage, 
            @NonNull AutoCompleteTextView mergeStrategy, 
            @NonNull TextInputLayout mergeStrategyLayout, 
            @NonNull TextInputEditText mergeTitle, 
            @NonNull TextInputLayout mergeTitleLayout, 
            @NonNull MaterialSwitch mergeWhenChecksSucceed, 
            @NonNull TextView sheetTitle, 
            @NonNull CircularProgressIndicator updateLoader) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnMerge = btnMerge;
        this.btnUpdatePr = btnUpdatePr;
        this.deleteBranchAfterMerge = deleteBranchAfterMerge;
        this.deleteBranchForkInfo = deleteBranchForkInfo;
        this.headerLayout = headerLayout;
        this.mergeDescription = mergeDescription;
        this.mergeDescriptionLayout = mergeDescriptionLayout;
        this.mergeDivider = mergeDivider;
        this.mergeHeader = mergeHeader;
        this.mergeLoader = mergeLoader;
        this.mergeNotAvailableMessage = mergeNotAvailableMessage;
        this.mergeStrategy = mergeStrategy;
        this.mergeStrategyLayout = mergeStrategyLayout;
        this.mergeTitle = mergeTitle;
        this.mergeTitleLayout = mergeTitleLayout;
        this.mergeWhenChecksSucceed = mergeWhenChecksSucceed;
        this.sheetTitle = sheetTitle;
        this.updateLoader = updateLoader;
    }

    /**
     * Returns the exact view that was passed to bind, not a copy. On the inflate path this is the
     * inflated layout's own top view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent container and the caller must attach the returned root itself.
     */
    @NonNull
    public static BottomsheetPrActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent is used only to build layout parameters
     * and the inflater returns the layout's own top view rather than parent. Attaching happens
     * afterwards through addView when attachToParent is true. In that case parent must be
     * non-null, since addView is called on it directly.
     */
    @NonNull
    public static BottomsheetPrActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_pr_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the single place where views are looked up, so both inflate paths and direct
        // callers get the same missing-view checks.
        return bind(root);
    }

    /**
     * Requires rootView to be the top of a tree built from this layout. Each child is located with
     * ViewBindings.findChildViewById under rootView, and the views found are passed to the private
     * constructor in field order.
     */
    @NonNull
    public static BottomsheetPrActionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // set. Only a complete set of successful lookups reaches the return inside the block.
        missingId: {
            // Ids are checked in this fixed order, so when several views are absent only the first
            // is reported. For example, if both mergeStrategy and sheetTitle were missing, the
            // break would happen with id equal to R.id.mergeStrategy, because it is tested earlier
            // and sheetTitle is never looked up.
            id = R.id.btn_close;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnMerge;
            MaterialButton btnMerge = ViewBindings.findChildViewById(rootView, id);
            if (btnMerge == null) {
                break missingId;
            }

            id = R.id.btn_update_pr;
            MaterialButton btnUpdatePr = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdatePr == null) {
                break missingId;
            }

            id = R.id.delete_branch_after_merge;
            MaterialSwitch deleteBranchAfterMerge = ViewBindings.findChildViewById(rootView, id);
            if (deleteBranchAfterMerge == null) {
                break missingId;
            }

            id = R.id.delete_branch_fork_info;
            TextView deleteBranchForkInfo = ViewBindings.findChildViewById(rootView, id);
            if (deleteBranchForkInfo == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.mergeDescription;
            TextInputEditText mergeDescription = ViewBindings.findChildViewById(rootView, id);
            if (mergeDescription == null) {
                break missingId;
            }

            id = R.id.mergeDescriptionLayout;
            TextInputLayout mergeDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (mergeDescriptionLayout == null) {
                break missingId;
            }

            id = R.id.merge_divider;
            MaterialDivider mergeDivider = ViewBindings.findChildViewById(rootView, id);
            if (mergeDivider == null) {
                break missingId;
            }

            id = R.id.merge_header;
            TextView mergeHeader = ViewBindings.findChildViewById(rootView, id);
            if (mergeHeader == null) {
                break missingId;
            }

            id = R.id.mergeLoader;
            CircularProgressIndicator mergeLoader = ViewBindings.findChildViewById(rootView, id);
            if (mergeLoader == null) {
                break missingId;
            }

            id = R.id.mergeNotAvailableMessage;
            TextView mergeNotAvailableMessage = ViewBindings.findChildViewById(rootView, id);
            if (mergeNotAvailableMessage == null) {
                break missingId;
            }

            id = R.id.mergeStrategy;
            AutoCompleteTextView mergeStrategy = ViewBindings.findChildViewById(rootView, id);
            if (mergeStrategy == null) {
                break missingId;
            }

            id = R.id.mergeStrategyLayout;
            TextInputLayout mergeStrategyLayout = ViewBindings.findChildViewById(rootView, id);
            if (mergeStrategyLayout == null) {
                break missingId;
            }

            id = R.id.mergeTitle;
            TextInputEditText mergeTitle = ViewBindings.findChildViewById(rootView, id);
            if (mergeTitle == null) {
                break missingId;
            }

            id = R.id.mergeTitleLayout;
            TextInputLayout mergeTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mergeTitleLayout == null) {
                break missingId;
            }

            id = R.id.merge_when_checks_succeed;
            MaterialSwitch mergeWhenChecksSucceed = ViewBindings.findChildViewById(rootView, id);
            if (mergeWhenChecksSucceed == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            id = R.id.update_loader;
            CircularProgressIndicator updateLoader = ViewBindings.findChildViewById(rootView, id);
            if (updateLoader == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout, matching the type
            // of the rootView field.
            return new BottomsheetPrActionsBinding((ConstraintLayout) rootView, btnClose, btnMerge,
                    btnUpdatePr, deleteBranchAfterMerge, deleteBranchForkInfo, headerLayout,
                    mergeDescription, mergeDescriptionLayout, mergeDivider, mergeHeader, mergeLoader,
                    mergeNotAvailableMessage, mergeStrategy, mergeStrategyLayout, mergeTitle,
                    mergeTitleLayout, mergeWhenChecksSucceed, sheetTitle, updateLoader);
        }
        // getResourceName turns the id into its package:type/name form for the message, for
        // example "org.zenrebex.gitnex:id/btnMerge".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind. The exception
        // signals a layout that does not match this class, not a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
