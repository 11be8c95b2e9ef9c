/*
 * Binds the admin add-user bottom sheet layout to typed, non-null view references, so callers can
 * read and wire its text inputs, visibility chips, switches and buttons without doing their own
 * lookups. A binding comes from one of the two inflate methods, which both end in bind, or from
 * calling bind directly on a view tree that already exists. bind looks up every required child by
 * id in a fixed order and builds the instance only when all of them are present; otherwise it
 * throws, naming the first id it could not find. The fields are final, so a binding stays tied to
 * the one view tree it was built from.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class BottomsheetAdminAddUserBinding implements ViewBinding {
    /**
     * Root of the bound tree; it is private and reached through getRoot, which returns it as
     * ConstraintLayout rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final Chip chipLimited;

    @NonNull
    public final Chip chipPrivate;

    @NonNull
    public final Chip chipPublic;

    @NonNull
    public final MaterialButton create;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final TextInputEditText fullName;

    @NonNull
    public final TextInputLayout fullNameLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    @NonNull
    public final TextView sheetTitle;

    @NonNull
    public final MaterialSwitch switchMustChangePassword;

    @NonNull
    public final MaterialSwitch switchNotify;

    @NonNull
    public final MaterialSwitch switchRestricted;

    @NonNull
    public final TextInputEditText userEmail;

    @NonNull
    public final TextInputLayout userEmailLayout;

    @NonNull
    public final TextInputEditText userPassword;

    @NonNull
    public final TextInputLayout userPasswordLayout;

    @NonNull
    public final TextInputEditText userUserName;

    @NonNull
    public final TextInputLayout userUserNameLayout;

    @NonNull
    public final ChipGroup visibilityGroup;

    /**
     * Private, so bind is the only way to create an instance; it only stores references and checks
     * nothing, because bind has already rejected any null lookup before calling it.
     */
    private BottomsheetAdminAddUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnClose, @NonNull Chip chipLimited,
            @NonNull Chip chipPrivate, @NonNull Chip chipPublic, @NonNull MaterialButton create,
            @NonNull BottomSheetDragHandleView dragHandle, @NonNull TextInputEditText fullName,
            @NonNull TextInputLayout fullNameLayout, @NonNull ConstraintLayout headerLayout,
            @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextView sheetTitle,
            @NonNull MaterialSwitch switchMustChangePassword, @NonNull MaterialSwitch switchNotify,
            @NonNull MaterialSwitch switchRestricted, @NonNull TextInputEditText userEmail,
            @NonNull TextInputLayout userEmailLayout, @NonNull TextInputEditText userPassword,
            @NonNull TextInputLayout userPasswordLayout, @NonNull TextInputEditText userUserName,
            @NonNull TextInputLayout userUserNameLayout, @NonNull ChipGroup visibilityGroup) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.chipLimited = chipLimited;
        this.chipPrivate = chipPrivate;
        this.chipPublic = chipPublic;
        this.create = create;
        this.dragHandle = dragHandle;
        this.fullName = fullName;
        this.fullNameLayout = fullNameLayout;
        this.headerLayout = headerLayout;
        this.loadingIndicator = loadingIndicator;
        this.sheetTitle = sheetTitle;
        this.switchMustChangePassword = switchMustChangePassword;
        this.switchNotify = switchNotify;
        this.switchRestricted = switchRestricted;
        this.userEmail = userEmail;
        this.userEmailLayout = userEmailLayout;
        this.userPassword = userPassword;
        this.userPasswordLayout = userPasswordLayout;
        this.userUserName = userUserName;
        this.userUserNameLayout = userUserNameLayout;
        this.visibilityGroup = visibilityGroup;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast done in bind,
     * so callers get the concrete root without casting it themselves.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root element's layout_ attributes have no parent to resolve
     * against, so the root carries no layout params until it is added to some container.
     */
    @NonNull
    public static BottomsheetAdminAddUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetAdminAddUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, so the
        // inflater returns this layout's own root instead of the parent; a non-null parent is
        // still used to build layout params for that root.
        View root = inflater.inflate(R.layout.bottomsheet_admin_add_user, parent, false);
        // Attaching is done by hand after inflation; when attachToParent is true the parent must
        // be non-null, because parent.addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the same missing-view checks apply whether the tree was
        // just inflated or was supplied by the caller.
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout containing every listed id among its descendants;
     * the generic lookup casts each result to the declared local type, so a view of another class
     * under a matching id fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static BottomsheetAdminAddUserBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; it is assigned before each lookup so that, after a break,
        // it still names the view that was not found.
        int id;
        // Labeled block used as an early exit: any null lookup breaks out to the throw below, and
        // only a run with no breaks reaches the return inside.
        missingId: {
            id = R.id.btn_close;
            // Example: if btn_close is absent this returns null, the break fires while id still
            // equals R.id.btn_close, and the exception message ends with that id's resource name;
            // no later ids are checked.
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.chipLimited;
            Chip chipLimited = ViewBindings.findChildViewById(rootView, id);
            if (chipLimited == null) {
                break missingId;
            }

            id = R.id.chipPrivate;
            Chip chipPrivate = ViewBindings.findChildViewById(rootView, id);
            if (chipPrivate == null) {
                break missingId;
            }

            id = R.id.chipPublic;
            Chip chipPublic = ViewBindings.findChildViewById(rootView, id);
            if (chipPublic == null) {
                break missingId;
            }

            id = R.id.create;
            MaterialButton create = ViewBindings.findChildViewById(rootView, id);
            if (create == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.fullName;
            TextInputEditText fullName = ViewBindings.findChildViewById(rootView, id);
            if (fullName == null) {
                break missingId;
            }

            id = R.id.fullNameLayout;
            TextInputLayout fullNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullNameLayout == null) {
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

            id = R.id.sheet_title;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            id = R.id.switchMustChangePassword;
            MaterialSwitch switchMustChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (switchMustChangePassword == null) {
                break missingId;
            }

            id = R.id.switchNotify;
            MaterialSwitch switchNotify = ViewBindings.findChildViewById(rootView, id);
            if (switchNotify == null) {
                break missingId;
            }

            id = R.id.switchRestricted;
            MaterialSwitch switchRestricted = ViewBindings.findChildViewById(rootView, id);
            if (switchRestricted == null) {
                break missingId;
            }

            id = R.id.userEmail;
            TextInputEditText userEmail = ViewBindings.findChildViewById(rootView, id);
            if (userEmail == null) {
                break missingId;
            }

            id = R.id.userEmailLayout;
            TextInputLayout userEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (userEmailLayout == null) {
                break missingId;
            }

            id = R.id.userPassword;
            TextInputEditText userPassword = ViewBindings.findChildViewById(rootView, id);
            if (userPassword == null) {
                break missingId;
            }

            id = R.id.userPasswordLayout;
            TextInputLayout userPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (userPasswordLayout == null) {
                break missingId;
            }

            id = R.id.userUserName;
            TextInputEditText userUserName = ViewBindings.findChildViewById(rootView, id);
            if (userUserName == null) {
                break missingId;
            }

            id = R.id.userUserNameLayout;
            TextInputLayout userUserNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (userUserNameLayout == null) {
                break missingId;
            }

            id = R.id.visibilityGroup;
            ChipGroup visibilityGroup = ViewBindings.findChildViewById(rootView, id);
            if (visibilityGroup == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast assumes the layout's top element
            // is a ConstraintLayout and throws ClassCastException otherwise.
            return new BottomsheetAdminAddUserBinding((ConstraintLayout) rootView, btnClose,
                    chipLimited, chipPrivate, chipPublic, create, dragHandle, fullName,
                    fullNameLayout, headerLayout, loadingIndicator, sheetTitle,
                    switchMustChangePassword, switchNotify, switchRestricted, userEmail,
                    userEmailLayout, userPassword, userPasswordLayout, userUserName,
                    userUserNameLayout, visibilityGroup);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a layout that lacks a required view as an unchecked failure at bind time, rather
        // than leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
