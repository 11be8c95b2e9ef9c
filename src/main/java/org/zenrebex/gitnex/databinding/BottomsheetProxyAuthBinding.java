/*
 * Holds typed references to the eleven named child views of the bottomsheet_proxy_auth layout,
 * plus its ConstraintLayout root. inflate builds the tree from R.layout.bottomsheet_proxy_auth and
 * forwards the root to bind, and bind can also be called on an existing tree. bind resolves every
 * id under the root in one pass and returns a binding only when all eleven were found; otherwise
 * it throws, naming the first id not found. The fields are final and assigned once in the private
 * constructor.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

/**
 * Binding class for view: bottomsheet_proxy_auth.xml
 */
public final class BottomsheetProxyAuthBinding implements ViewBinding {
    
    @NonNull 
    private final ConstraintLayout rootView;

    @NonNull 
    public final MaterialButton btnClear;

    @NonNull 
    public final MaterialButton btnClose;

    @NonNull 
    public final MaterialButton btnSave;

    @NonNull 
    public final BottomSheetDragHandleView dragHandle;

    @NonNull 
    public final ConstraintLayout headerLayout;

    @NonNull 
    public final CircularProgressIndicator loadingIndicator;

    @NonNull 
    public final TextInputEditText proxyPassword;

    @NonNull 
    public final TextInputLayout proxyPasswordLayout;

    @NonNull 
    public final TextInputEditText proxyUsername;

    @NonNull 
    public final TextInputLayout proxyUsernameLayout;

    @NonNull 
    public final TextView sheetTitle;

    /**
     * Stores references only. All null checks have already been done in bind, which is the only
     * caller.
     */
    private BottomsheetProxyAuthBinding(
            @NonNull ConstraintLayout rootView, 
            @NonNull MaterialButton btnClear, 
            @NonNull MaterialButton btnClose, 
            @NonNull MaterialButton btnSave, 
            @NonNull BottomSheetDragHandleView dragHandle, 
            @NonNull ConstraintLayout headerLayout, 
            @NonNull CircularProgressIndicator loadingIndicator, 
            @NonNull TextInputEditText proxyPassword, 
            @NonNull TextInputLayout proxyPasswordLayout, 
            @NonNull TextInputEditText proxyUsername, 
            @NonNull TextInputLayout proxyUsernameLayout, 
            @NonNull TextView sheetTitle) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.dragHandle = dragHandle;
        this.headerLayout = headerLayout;
        this.loadingIndicator = loadingIndicator;
        this.proxyPassword = proxyPassword;
        this.proxyPasswordLayout = proxyPasswordLayout;
        this.proxyUsername = proxyUsername;
        this.proxyUsernameLayout = proxyUsernameLayout;
        this.sheetTitle = sheetTitle;
    }

    /**
     * Returns the view that was passed to bind. After inflate this is the layout's own top view,
     * even when it was attached to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate with a null parent and no attachment. The root is left detached and
     * without layout parameters from a parent.
     */
    @NonNull
    public static BottomsheetProxyAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so parent only supplies layout parameters. Attachment
     * is done afterwards by addView when attachToParent is true, and in that case a null parent
     * would fail on the addView call.
     */
    @NonNull
    public static BottomsheetProxyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_proxy_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws instead of returning a partial binding, so every field of a returned instance is
     * non-null.
     */
    @NonNull
    public static BottomsheetProxyAuthBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in field order. If, say, both proxyPassword and sheetTitle were absent,
            // id would still hold R.id.proxyPassword at the break, so that is the name reported.
            id = R.id.btn_clear;
            MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_close;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_save;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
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

            id = R.id.proxyPassword;
            TextInputEditText proxyPassword = ViewBindings.findChildViewById(rootView, id);
            if (proxyPassword == null) {
                break missingId;
            }

            id = R.id.proxyPasswordLayout;
            TextInputLayout proxyPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (proxyPasswordLayout == null) {
                break missingId;
            }

            id = R.id.proxyUsername;
            TextInputEditText proxyUsername = ViewBindings.findChildViewById(rootView, id);
            if (proxyUsername == null) {
                break missingId;
            }

            id = R.id.proxyUsernameLayout;
            TextInputLayout proxyUsernameLayout = ViewBindings.findChildViewById(rootView, id);
            if (proxyUsernameLayout == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            // Casting to ConstraintLayout ties this method to layouts whose top element is that
            // type. Any other root type raises a ClassCastException here.
            return new BottomsheetProxyAuthBinding((ConstraintLayout) rootView, btnClear, btnClose,
                    btnSave, dragHandle, headerLayout, loadingIndicator, proxyPassword,
                    proxyPasswordLayout, proxyUsername, proxyUsernameLayout, sheetTitle);
        }
        // The full resource name, for example "org.zenrebex.gitnex:id/proxyUsername", tells which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout does not match this class; it is raised at
        // binding time with the offending id named, rather than later when a view is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
