/*
 * Binds the branch picker sheet: a ConstraintLayout root holding a drag handle, a loading
 * indicator, an included empty-state layout, a list and a title. Both inflate paths call bind
 * after inflating. bind resolves each child by id and either returns a binding with all five child
 * fields non-null or throws a NullPointerException naming the first id it could not find.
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
import com.google.android.material.loadingindicator.LoadingIndicator;

import org.zenrebex.gitnex.R;

/**
 * Instances come only from bind, which checks every child before calling the private constructor.
 */
public final class BottomsheetBranchPickerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final LoadingIndicator expressiveLoader;

    /**
     * The included layout is kept as its own binding, so its inner views are reached through this
     * field.
     */
    @NonNull
    public final LayoutEmptyStateBinding layoutEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView sheetTitle;

    private BottomsheetBranchPickerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull LoadingIndicator expressiveLoader,
            @NonNull LayoutEmptyStateBinding layoutEmpty,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView sheetTitle) {
        this.rootView = rootView;
        this.dragHandle = dragHandle;
        this.expressiveLoader = expressiveLoader;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.sheetTitle = sheetTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Gives a root with no parent and no layout parameters from a container.
     */
    @NonNull
    public static BottomsheetBranchPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; a non-null parent only supplies layout parameters.
     * When attachToParent is true the root is added here, which needs a non-null parent.
     */
    @NonNull
    public static BottomsheetBranchPickerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_branch_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up drag_handle, expressive_loader, layout_empty, recyclerView, sheet_title in that
     * order and stops at the first that is absent.
     */
    @NonNull
    public static BottomsheetBranchPickerBinding bind(@NonNull View rootView) {
        // On a missing view, break out with id still holding that view's id.
        int id;
        missingId: {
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
            // The include's root is wrapped before recyclerView is looked up, so the nested
            // binding is ready by the time the outer one is built.
            LayoutEmptyStateBinding binding_layoutEmpty = LayoutEmptyStateBinding.bind(layoutEmpty);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new BottomsheetBranchPickerBinding((ConstraintLayout) rootView, dragHandle,
                    expressiveLoader, binding_layoutEmpty, recyclerView, sheetTitle);
        }
        // Example: with drag_handle and expressive_loader present but layout_empty absent, id
        // holds R.id.layout_empty and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
