/*
 * Holds the views of the issue filter sheet, found by id once in the constructor from a root that
 * inflate creates. Unlike a bind-based binding, it has no bind method and no null check. Each
 * field holds whatever findViewById returned, so a view absent from the layout leaves its field
 * null instead of stopping creation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import org.zenrebex.gitnex.R;

/** The views of the issue filter sheet (bottomsheet_issues_filter). */
public final class BottomsheetIssuesFilterBinding implements ViewBinding {
    public final View root;
    public final TextInputEditText searchQueryEdit;
    public final Chip chipOpen;
    public final Chip chipClosed;
    public final Chip chipMentioned;
    public final MaterialButton btnSelectLabels;
    public final ChipGroup selectedLabelsGroup;
    public final MaterialButton btnSelectMilestone;
    public final Chip chipSelectedMilestone;
    public final MaterialButton btnReset;
    public final MaterialButton btnApply;

    /**
     * findViewById searches root's whole subtree, including root itself. Lookups happen only once
     * here, so the fields keep pointing at these same views for the binding's lifetime.
     */
    private BottomsheetIssuesFilterBinding(View root) {
        this.root = root;
        searchQueryEdit = root.findViewById(R.id.search_query_edit);
        chipOpen = root.findViewById(R.id.chip_open);
        chipClosed = root.findViewById(R.id.chip_closed);
        chipMentioned = root.findViewById(R.id.chip_mentioned);
        btnSelectLabels = root.findViewById(R.id.btn_select_labels);
        selectedLabelsGroup = root.findViewById(R.id.selected_labels_group);
        btnSelectMilestone = root.findViewById(R.id.btn_select_milestone);
        chipSelectedMilestone = root.findViewById(R.id.chip_selected_milestone);
        btnReset = root.findViewById(R.id.btn_reset);
        btnApply = root.findViewById(R.id.btn_apply);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     * Passing false to the inflater keeps the returned view as the layout's own root.
     */
    public static BottomsheetIssuesFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_issues_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BottomsheetIssuesFilterBinding(root);
    }

    /**
     * Returns the stored root typed as a plain View, since root is kept untyped.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
