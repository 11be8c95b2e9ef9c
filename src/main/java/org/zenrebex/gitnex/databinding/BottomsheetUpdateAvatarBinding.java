/*
 * Wraps the avatar-update bottom sheet layout and holds direct references to seven of its views,
 * so callers need no repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which hand the new tree to bind, or call bind on a tree they already have. bind
 * resolves each id in turn and either returns a complete instance or throws. Every field is final,
 * so an instance stays tied to the one view tree it was built from.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.zenrebex.gitnex.R;

public final class BottomsheetUpdateAvatarBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type matches the ConstraintLayout
     * cast made in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is assigned once, after its lookup in bind has succeeded, so none is
     * null on a built instance.
     */
    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    @NonNull
    public final MaterialButton save;

    @NonNull
    public final TextView sheetTitle;

    @NonNull
    public final ImageView userAvatar;

    /**
     * Private, so instances come only from bind, which checks every required view before calling
     * this.
     */
    private BottomsheetUpdateAvatarBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnClose, @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull ConstraintLayout headerLayout,
            @NonNull CircularProgressIndicator loadingIndicator, @NonNull MaterialButton save,
            @NonNull TextView sheetTitle, @NonNull ImageView userAvatar) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.dragHandle = dragHandle;
        this.headerLayout = headerLayout;
        this.loadingIndicator = loadingIndicator;
        this.save = save;
        this.sheetTitle = sheetTitle;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container. Use the three-argument
        // form when the sheet will sit inside one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes turn into matching layout
        // params. Attaching is left false here because inflate would otherwise return the parent
        // instead of the new root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.bottomsheet_update_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetUpdateAvatarBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            // Ids are checked in this fixed order, so when several views are absent only the first
            // one, here the close button, is reported.
            id = R.id.btn_close;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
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
            CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.save;
            MaterialButton save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // fails here with a ClassCastException rather than the missing-view error.
            return new BottomsheetUpdateAvatarBinding((ConstraintLayout) rootView, btnClose,
                    dragHandle, headerLayout, loadingIndicator, save, sheetTitle, userAvatar);
        }
        // getResourceName gives the package:type/entry form. A missing close button, for example,
        // yields a name ending in :id/btn_close.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is raised even though nothing was dereferenced, and the message
        // carries the full resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
