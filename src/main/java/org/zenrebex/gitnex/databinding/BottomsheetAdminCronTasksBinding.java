/*
 * Binds the admin cron tasks bottom sheet (header, loader, list and an included empty-state
 * layout) to typed references. inflate creates the tree and passes it to bind. bind finds each
 * required child by id in order and throws at the first one that is absent, naming its id. The
 * empty-state area is exposed as its own nested binding rather than as a raw view.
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

public final class BottomsheetAdminCronTasksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final LoadingIndicator expressiveLoader;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Nested binding for the included empty-state layout, built in bind from the view with id
     * layout_empty, so that layout's children are reached through this object.
     */
    @NonNull
    public final LayoutEmptyStateBinding layoutEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView sheetTitle;

    private BottomsheetAdminCronTasksBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull LoadingIndicator expressiveLoader, @NonNull ConstraintLayout headerLayout,
            @NonNull LayoutEmptyStateBinding layoutEmpty, @NonNull RecyclerView recyclerView,
            @NonNull TextView sheetTitle) {
        this.rootView = rootView;
        this.dragHandle = dragHandle;
        this.expressiveLoader = expressiveLoader;
        this.headerLayout = headerLayout;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.sheetTitle = sheetTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetAdminCronTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetAdminCronTasksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the sheet root, not the parent, is returned; parent must
        // be non-null whenever attachToParent is true, because addView is called on it below.
        View root = inflater.inflate(R.layout.bottomsheet_admin_cron_tasks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetAdminCronTasksBinding bind(@NonNull View rootView) {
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

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            // Looked up as a plain View because it is the root of an included layout, whose type
            // is set by that layout and not by this one.
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // The include is wrapped right away, before recyclerView and sheet_title are checked,
            // so anything that happens in that bind call comes ahead of this sheet's remaining
            // lookups.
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

            // Reached only when every lookup succeeded; the root cast requires the layout's top
            // element to be a ConstraintLayout.
            return new BottomsheetAdminCronTasksBinding((ConstraintLayout) rootView, dragHandle,
                    expressiveLoader, headerLayout, binding_layoutEmpty, recyclerView, sheetTitle);
        }
        // id still holds the value set just before the failed lookup, so the message names the
        // first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
