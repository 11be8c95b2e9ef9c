/*
 * Holds typed references to the children of the bottomsheet_reaction_users layout and its
 * ConstraintLayout root, including a nested LayoutEmptyStateBinding for an included layout.
 * inflate builds the tree and passes it to bind. bind looks up each id in turn and wraps the
 * included view in its own binding. It returns only when every lookup succeeded; otherwise it
 * throws, naming the first id not found.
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

import org.zenrebex.gitnex.R;

/**
 * Binding class for view: bottomsheet_reaction_users.xml
 */
public final class BottomsheetReactionUsersBinding implements ViewBinding {
    
    @NonNull 
    private final ConstraintLayout rootView;

    @NonNull 
    public final MaterialButton btnClose;

    @NonNull 
    public final BottomSheetDragHandleView dragHandle;

    @NonNull 
    public final ConstraintLayout headerLayout;

    @NonNull 
    public final LayoutEmptyStateBinding layoutEmpty;

    @NonNull 
    public final RecyclerView recyclerView;

    @NonNull 
    public final TextView sheetTitle;

    /**
     * Private, and reached only from bind after every view has been found. layoutEmpty arrives
     * already wrapped as a binding rather than as a raw view.
     */
    private BottomsheetReactionUsersBinding(
            @NonNull ConstraintLayout rootView, 
            @NonNull MaterialButton btnClose, 
            @NonNull BottomSheetDragHandleView dragHandle, 
            @NonNull ConstraintLayout headerLayout, 
            @NonNull LayoutEmptyStateBinding layoutEmpty, 
            @NonNull RecyclerView recyclerView, 
            @NonNull TextView sheetTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.dragHandle = dragHandle;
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
    public static BottomsheetReactionUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches later through addView, so the returned
     * binding's root is the layout's top view. Passing attachToParent as true needs a non-null
     * parent.
     */
    @NonNull
    public static BottomsheetReactionUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_reaction_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetReactionUsersBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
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

            // layout_empty is the top view of an included layout. Only that view is looked up
            // here; its inner views are resolved by LayoutEmptyStateBinding.
            id = R.id.layout_empty;
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any failure raised inside the nested bind
            // surfaces before recyclerView and sheetTitle are checked.
            LayoutEmptyStateBinding binding_layoutEmpty = LayoutEmptyStateBinding.bind(layoutEmpty);

            // If this lookup fails, id is R.id.recyclerView when the block is left. The nested
            // binding already created for layoutEmpty is then dropped unused.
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

            // The cast requires a ConstraintLayout root, matching the type that getRoot returns.
            return new BottomsheetReactionUsersBinding((ConstraintLayout) rootView, btnClose,
                    dragHandle, headerLayout, binding_layoutEmpty, recyclerView, sheetTitle);
        }
        // Gives a readable name such as "org.zenrebex.gitnex:id/recyclerView" instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
