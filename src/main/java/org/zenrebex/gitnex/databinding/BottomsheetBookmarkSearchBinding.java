/*
 * Holds the bookmark search sheet's views: the root ConstraintLayout, close and search buttons, a
 * drag handle, a filter chip group and its label, a nested header layout, a search field with its
 * wrapping input layout, and a title. Both inflate overloads build the view tree and then hand the
 * root to bind. bind resolves all nine children by id in a fixed order and either returns a fully
 * filled binding or throws on the first id it cannot find. Callers read the public final fields to
 * wire listeners and read the search text.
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

/**
 * Created only by bind, so every public field refers to a view found under the same root.
 */
public final class BottomsheetBookmarkSearchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final MaterialButton btnSearch;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final ChipGroup filterChipGroup;

    @NonNull
    public final TextView filterLabel;

    /**
     * A second ConstraintLayout inside the root, found by id like any other child; it is not the
     * value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextInputEditText searchInput;

    /**
     * The outer input layout and the edit text inside it are separate fields, and bind requires
     * both.
     */
    @NonNull
    public final TextInputLayout searchInputLayout;

    @NonNull
    public final TextView sheetTitle;

    /**
     * Pairs that share a type (btnClose and btnSearch, filterLabel and sheetTitle) would still
     * compile if swapped here or in the call inside bind, so argument order must follow the
     * parameter list.
     */
    private BottomsheetBookmarkSearchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnClose,
            @NonNull MaterialButton btnSearch,
            @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull ChipGroup filterChipGroup,
            @NonNull TextView filterLabel,
            @NonNull ConstraintLayout headerLayout,
            @NonNull TextInputEditText searchInput,
            @NonNull TextInputLayout searchInputLayout,
            @NonNull TextView sheetTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSearch = btnSearch;
        this.dragHandle = dragHandle;
        this.filterChipGroup = filterChipGroup;
        this.filterLabel = filterLabel;
        this.headerLayout = headerLayout;
        this.searchInput = searchInput;
        this.searchInputLayout = searchInputLayout;
        this.sheetTitle = sheetTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attaching.
     */
    @NonNull
    public static BottomsheetBookmarkSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root only when attachToParent is true, so
     * parent must be non-null in that case. A non-null parent also supplies layout parameters for
     * the root even when it is not attached.
     */
    @NonNull
    public static BottomsheetBookmarkSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_bookmark_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is btn_close, btn_search, drag_handle, filterChipGroup, filterLabel,
     * header_layout, search_input, searchInputLayout, sheet_title. Each id must be written exactly
     * this way in the layout. A view found under an id but of another type fails with
     * ClassCastException at its assignment, not with the message below.
     */
    @NonNull
    public static BottomsheetBookmarkSearchBinding bind(@NonNull View rootView) {
        // On a missing view, break out with id still holding that view's id.
        int id;
        missingId: {
            id = R.id.btn_close;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_search;
            MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.filterChipGroup;
            ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (filterChipGroup == null) {
                break missingId;
            }

            id = R.id.filterLabel;
            TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.search_input;
            TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.searchInputLayout;
            TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchInputLayout == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            // Runs only when all nine lookups succeeded; the root itself must be a
            // ConstraintLayout or the cast throws.
            return new BottomsheetBookmarkSearchBinding((ConstraintLayout) rootView, btnClose,
                    btnSearch, dragHandle, filterChipGroup, filterLabel, headerLayout, searchInput,
                    searchInputLayout, sheetTitle);
        }
        // Example: if the first six views are found and search_input is absent, id still holds
        // R.id.search_input, so the exception names that entry and not the last one tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
