/*
 * Holds typed references to the root and the twenty-two child views of the layout
 * bottomsheet_org_create_team, so callers reach each view through a field instead of looking it up
 * by id. Both inflate methods end in bind, and so does a caller that already has an inflated root.
 * bind finds every child by id and builds the instance only when all of them exist. Otherwise it
 * throws and names the first missing view. The fields are final and set once in the private
 * constructor, so a binding always points at the view tree it was bound to.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

public final class BottomsheetOrgCreateTeamBinding implements ViewBinding {
    /**
     * The same view bind received, cast to ConstraintLayout. It is kept private and exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChipGroup accessChipGroup;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final MaterialButton btnCreate;

    @NonNull
    public final Chip chipCode;

    @NonNull
    public final Chip chipExternalIssues;

    @NonNull
    public final Chip chipExternalWiki;

    @NonNull
    public final Chip chipIssues;

    @NonNull
    public final Chip chipPermAdmin;

    @NonNull
    public final Chip chipPermRead;

    @NonNull
    public final Chip chipPermWrite;

    @NonNull
    public final Chip chipPulls;

    @NonNull
    public final Chip chipRelease;

    @NonNull
    public final Chip chipWiki;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LoadingIndicator loadingIndicator;

    @NonNull
    public final ChipGroup permissionChipGroup;

    @NonNull
    public final TextView sheetTitle;

    @NonNull
    public final AccessibleEditText teamDesc;

    @NonNull
    public final TextInputLayout teamDescLayout;

    @NonNull
    public final TextInputEditText teamName;

    @NonNull
    public final TextInputLayout teamNameLayout;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private BottomsheetOrgCreateTeamBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChipGroup accessChipGroup, @NonNull MaterialButton btnClose,
            @NonNull MaterialButton btnCreate, @NonNull Chip chipCode,
            @NonNull Chip chipExternalIssues, @NonNull Chip chipExternalWiki,
            @NonNull Chip chipIssues, @NonNull Chip chipPermAdmin, @NonNull Chip chipPermRead,
            @NonNull Chip chipPermWrite, @NonNull Chip chipPulls, @NonNull Chip chipRelease,
            @NonNull Chip chipWiki, @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull ConstraintLayout headerLayout, @NonNull LoadingIndicator loadingIndicator,
            @NonNull ChipGroup permissionChipGroup, @NonNull TextView sheetTitle,
            @NonNull AccessibleEditText teamDesc, @NonNull TextInputLayout teamDescLayout,
            @NonNull TextInputEditText teamName, @NonNull TextInputLayout teamNameLayout) {
        this.rootView = rootView;
        this.accessChipGroup = accessChipGroup;
        this.btnClose = btnClose;
        this.btnCreate = btnCreate;
        this.chipCode = chipCode;
        this.chipExternalIssues = chipExternalIssues;
        this.chipExternalWiki = chipExternalWiki;
        this.chipIssues = chipIssues;
        this.chipPermAdmin = chipPermAdmin;
        this.chipPermRead = chipPermRead;
        this.chipPermWrite = chipPermWrite;
        this.chipPulls = chipPulls;
        this.chipRelease = chipRelease;
        this.chipWiki = chipWiki;
        this.dragHandle = dragHandle;
        this.headerLayout = headerLayout;
        this.loadingIndicator = loadingIndicator;
        this.permissionChipGroup = permissionChipGroup;
        this.sheetTitle = sheetTitle;
        this.teamDesc = teamDesc;
        this.teamDescLayout = teamDescLayout;
        this.teamName = teamName;
        this.teamNameLayout = teamNameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetOrgCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetOrgCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attaching is requested. With true,
        // LayoutInflater returns the parent rather than the inflated root, and bind needs the
        // layout's own root. Passing the parent still lets the inflater build matching
        // LayoutParams for the root.
        View root = inflater.inflate(R.layout.bottomsheet_org_create_team, parent, false);
        // Attaching needs a non-null parent; attachToParent true with a null parent throws
        // NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetOrgCreateTeamBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that when a lookup fails and the block is left, it still
        // holds the id that was not found.
        int id;
        // Any break in this labeled block jumps past the return straight to the error path.
        // Reaching the constructor call therefore means every lookup succeeded.
        missingId: {
            id = R.id.access_chip_group;
            // findChildViewById searches only beneath rootView and returns null when no view has
            // this id. A view with the id but of another type fails instead on the implicit cast
            // to the variable's type.
            ChipGroup accessChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (accessChipGroup == null) {
                break missingId;
            }

            id = R.id.btn_close;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_create;
            MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.chip_code;
            Chip chipCode = ViewBindings.findChildViewById(rootView, id);
            if (chipCode == null) {
                break missingId;
            }

            id = R.id.chip_external_issues;
            Chip chipExternalIssues = ViewBindings.findChildViewById(rootView, id);
            if (chipExternalIssues == null) {
                break missingId;
            }

            id = R.id.chip_external_wiki;
            Chip chipExternalWiki = ViewBindings.findChildViewById(rootView, id);
            if (chipExternalWiki == null) {
                break missingId;
            }

            id = R.id.chip_issues;
            Chip chipIssues = ViewBindings.findChildViewById(rootView, id);
            if (chipIssues == null) {
                break missingId;
            }

            id = R.id.chip_perm_admin;
            Chip chipPermAdmin = ViewBindings.findChildViewById(rootView, id);
            if (chipPermAdmin == null) {
                break missingId;
            }

            id = R.id.chip_perm_read;
            Chip chipPermRead = ViewBindings.findChildViewById(rootView, id);
            if (chipPermRead == null) {
                break missingId;
            }

            id = R.id.chip_perm_write;
            Chip chipPermWrite = ViewBindings.findChildViewById(rootView, id);
            if (chipPermWrite == null) {
                break missingId;
            }

            id = R.id.chip_pulls;
            Chip chipPulls = ViewBindings.findChildViewById(rootView, id);
            if (chipPulls == null) {
                break missingId;
            }

            id = R.id.chip_release;
            Chip chipRelease = ViewBindings.findChildViewById(rootView, id);
            if (chipRelease == null) {
                break missingId;
            }

            id = R.id.chip_wiki;
            Chip chipWiki = ViewBindings.findChildViewById(rootView, id);
            if (chipWiki == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.permission_chip_group;
            ChipGroup permissionChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (permissionChipGroup == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            id = R.id.teamDesc;
            AccessibleEditText teamDesc = ViewBindings.findChildViewById(rootView, id);
            if (teamDesc == null) {
                break missingId;
            }

            id = R.id.teamDescLayout;
            TextInputLayout teamDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamDescLayout == null) {
                break missingId;
            }

            id = R.id.teamName;
            TextInputEditText teamName = ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }

            id = R.id.teamNameLayout;
            TextInputLayout teamNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamNameLayout == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned non-null, which meets the
            // constructor's @NonNull parameters.
            return new BottomsheetOrgCreateTeamBinding((ConstraintLayout) rootView, accessChipGroup,
                    btnClose, btnCreate, chipCode, chipExternalIssues, chipExternalWiki, chipIssues,
                    chipPermAdmin, chipPermRead, chipPermWrite, chipPulls, chipRelease, chipWiki,
                    dragHandle, headerLayout, loadingIndicator, permissionChipGroup, sheetTitle,
                    teamDesc, teamDescLayout, teamName, teamNameLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example, a
        // missing close button is reported by its btn_close entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, since the lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
