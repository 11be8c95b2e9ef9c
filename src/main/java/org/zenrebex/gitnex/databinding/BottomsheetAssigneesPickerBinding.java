/*
 * Wraps the assignees picker sheet, whose root is a ConstraintLayout, in one object with final
 * fields for its button, drag handle, loading indicator, empty-state include, list and title. Both
 * inflate overloads end in bind. bind looks up each child by id and either builds the object or
 * throws, naming the first id it could not find, so a caller never gets a partly filled binding.
 * The fields are fixed once the private constructor runs.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;

import org.zenrebex.gitnex.R;

/**
 * Instances come only from bind, reached directly or through inflate, so every field is checked
 * non-null before the constructor runs.
 */
public final class BottomsheetAssigneesPickerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnDone;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final LoadingIndicator expressiveLoader;

    /**
     * Holds the binding of the included empty-state layout rather than its root view, so its
     * children are reached through this field.
     */
    @NonNull
    public final LayoutEmptyStateBinding layoutEmpty;

    @NonNull
    public final RecyclerView rvAssignees;

    @NonNull
    public final TextView title;

    private BottomsheetAssigneesPickerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnDone,
            @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull LoadingIndicator expressiveLoader,
            @NonNull LayoutEmptyStateBinding layoutEmpty,
            @NonNull RecyclerView rvAssignees,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.dragHandle = dragHandle;
        this.expressiveLoader = expressiveLoader;
        this.layoutEmpty = layoutEmpty;
        this.rvAssignees = rvAssignees;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree with no parent, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static BottomsheetAssigneesPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false; a given parent still supplies layout parameters for
     * the root. The root is added by hand only when attachToParent is true, and parent must then
     * be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static BottomsheetAssigneesPickerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_assignees_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up children in this order: btnDone, drag_handle, expressive_loader, layout_empty,
     * rvAssignees, title. The first one that findChildViewById cannot find ends the search.
     */
    @NonNull
    public static BottomsheetAssigneesPickerBinding bind(@NonNull View rootView) {
        // On a missing view, break out with id still holding that view's id.
        int id;
        missingId: {
            id = R.id.btnDone;
            MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.expressive_loader;
            LoadingIndicator expressiveLoader = ViewBindings.findChildViewById(rootView, id);
            if (expressiveLoader == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // The include's root is wrapped in its own binding before rvAssignees is looked up.
            LayoutEmptyStateBinding binding_layoutEmpty = LayoutEmptyStateBinding.bind(layoutEmpty);

            id = R.id.rvAssignees;
            RecyclerView rvAssignees = ViewBindings.findChildViewById(rootView, id);
            if (rvAssignees == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all six children were found; the cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new BottomsheetAssigneesPickerBinding((ConstraintLayout) rootView, btnDone,
                    dragHandle, expressiveLoader, binding_layoutEmpty, rvAssignees, title);
        }
        // Example: if btnDone is found but drag_handle is not, id holds R.id.drag_handle here, and
        // getResourceName gives a name of the form package:id/drag_handle for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
