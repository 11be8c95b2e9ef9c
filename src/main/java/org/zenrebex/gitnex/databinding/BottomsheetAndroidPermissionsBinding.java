/*
 * Binds the Android permissions bottom sheet (title, description, grant button and drag handle) to
 * typed references. Either inflate method builds the layout and calls bind, or a caller binds an
 * existing tree directly. bind checks each required id in turn and throws at the first missing
 * one, naming it, so a binding it returns never holds a null view.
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

import org.zenrebex.gitnex.R;

public final class BottomsheetAndroidPermissionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnGrantPermission;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final TextView permissionDescription;

    @NonNull
    public final TextView permissionTitle;

    private BottomsheetAndroidPermissionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnGrantPermission,
            @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull TextView permissionDescription, @NonNull TextView permissionTitle) {
        this.rootView = rootView;
        this.btnGrantPermission = btnGrantPermission;
        this.dragHandle = dragHandle;
        this.permissionDescription = permissionDescription;
        this.permissionTitle = permissionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetAndroidPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are not turned into layout params
        // until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetAndroidPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attaching happens below, so the returned root is
        // always this sheet's own layout.
        View root = inflater.inflate(R.layout.bottomsheet_android_permissions, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetAndroidPermissionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigning id before each lookup keeps it pointing at the view being searched for,
            // which the throw below relies on.
            id = R.id.btnGrantPermission;
            MaterialButton btnGrantPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnGrantPermission == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.permissionDescription;
            TextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
            if (permissionDescription == null) {
                break missingId;
            }

            id = R.id.permissionTitle;
            TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (permissionTitle == null) {
                break missingId;
            }

            // All four views were found; the root must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return new BottomsheetAndroidPermissionsBinding((ConstraintLayout) rootView,
                    btnGrantPermission, dragHandle, permissionDescription, permissionTitle);
        }
        // For example, a layout without permissionTitle breaks out of the last check with id set
        // to R.id.permissionTitle, and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
