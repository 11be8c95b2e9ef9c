/*
 * Implements ViewBinding by holding views passed in, with no inflating of its own. One constructor
 * takes the sheet's views; the other wraps one row and leaves the sheet fields null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.listitem.ListItemLayout;
import com.google.android.material.loadingindicator.LoadingIndicator;

/**
 * The views of the branch picker (bottomsheet_branch_picker, bound by hand), and of one of its
 * rows (list_branch_picker: a ListItemLayout with the ref's name).
 */
public final class BranchPickerBinding implements ViewBinding {
    public final View root;
    public final Chip chipTags;
    public final LoadingIndicator loader;
    public final EmptyStateBinding emptyStateLayout;
    public final RecyclerView recyclerView;
    public final ChipGroup refTypeChipGroup;
    public final TextView sheetTitle;

    public BranchPickerBinding(View root, Chip chipTags, LoadingIndicator loader, EmptyStateBinding emptyStateLayout,
            RecyclerView recyclerView, ChipGroup refTypeChipGroup, TextView sheetTitle) {
        this.root = root;
        this.chipTags = chipTags;
        this.loader = loader;
        this.emptyStateLayout = emptyStateLayout;
        this.recyclerView = recyclerView;
        this.refTypeChipGroup = refTypeChipGroup;
        this.sheetTitle = sheetTitle;
    }

    /** A row: its root and the ref's name. */
    public BranchPickerBinding(ListItemLayout root, TextView name) {
        // In a row, the name's TextView is kept in sheetTitle and every other field is null, so
        // row code must read only root and sheetTitle.
        this(root, null, null, null, null, null, name);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Either the sheet's root or the row's ListItemLayout, whichever constructor was used.
        return root;
    }
}
