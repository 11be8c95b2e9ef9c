/*
 * Gives typed access to the root and four child views of the layout
 * bottomsheet_org_team_detail_permissions. Both inflate methods end in bind, which looks up each
 * child by id. It builds the instance only when all four are found, and otherwise throws with the
 * missing view's resource name.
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

import org.zenrebex.gitnex.R;

public final class BottomsheetOrgTeamDetailPermissionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final TextView permissionText;

    @NonNull
    public final TextView permissionTitle;

    @NonNull
    public final TextView sheetTitle;

    /**
     * Private, so instances exist only after bind has found every view.
     */
    private BottomsheetOrgTeamDetailPermissionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomSheetDragHandleView dragHandle, @NonNull TextView permissionText,
            @NonNull TextView permissionTitle, @NonNull TextView sheetTitle) {
        this.rootView = rootView;
        this.dragHandle = dragHandle;
        this.permissionText = permissionText;
        this.permissionTitle = permissionTitle;
        this.sheetTitle = sheetTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetOrgTeamDetailPermissionsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetOrgTeamDetailPermissionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so the inflater returns the layout's root rather
        // than the parent and bind receives the right view.
        View root = inflater.inflate(R.layout.bottomsheet_org_team_detail_permissions, parent, false);
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetOrgTeamDetailPermissionsBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so after a break it identifies the view that was absent.
        int id;
        missingId: {
            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.permission_text;
            TextView permissionText = ViewBindings.findChildViewById(rootView, id);
            if (permissionText == null) {
                break missingId;
            }

            id = R.id.permission_title;
            TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (permissionTitle == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            return new BottomsheetOrgTeamDetailPermissionsBinding((ConstraintLayout) rootView,
                    dragHandle, permissionText, permissionTitle, sheetTitle);
        }
        // Only the first absent view is reported, in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
