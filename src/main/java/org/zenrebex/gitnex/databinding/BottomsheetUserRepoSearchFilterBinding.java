/*
 * Gives typed access to the views of the user repository search-filter bottom sheet: apply and
 * clear buttons, a query field with its layout, and three chip groups with their chips. inflate
 * creates the tree and passes it to bind. bind resolves 23 view ids in a fixed order and either
 * builds the instance or throws on the first id it cannot find. Callers read chip and field state
 * through the public final fields. The caller also keeps the interpretation of that state.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class BottomsheetUserRepoSearchFilterBinding implements ViewBinding {
    /**
     * Exposed through getRoot, and typed ConstraintLayout to match the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, set once in the constructor after bind has found the view, and
     * never null afterwards.
     */
    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final MaterialButton btnClear;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    /**
     * Chip groups and the chips inside them are separate fields, each found by its own id. Nothing
     * here links a chip to its group.
     */
    @NonNull
    public final ChipGroup filterChipGroup;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final Chip includeDescChip;

    @NonNull
    public final Chip includeTemplateChip;

    @NonNull
    public final Chip includeTopicChip;

    @NonNull
    public final ChipGroup modeChipGroup;

    @NonNull
    public final Chip modeCollaborative;

    @NonNull
    public final Chip modeFork;

    @NonNull
    public final Chip modeMirror;

    @NonNull
    public final Chip modeSource;

    @NonNull
    public final Chip onlyArchivedChip;

    /**
     * The edit field and its TextInputLayout are bound independently, so each must carry its own
     * id in the layout.
     */
    @NonNull
    public final TextInputEditText searchQueryEdit;

    @NonNull
    public final TextInputLayout searchQueryLayout;

    @NonNull
    public final TextView sheetTitle;

    @NonNull
    public final ChipGroup sortChipGroup;

    @NonNull
    public final Chip sortCreated;

    @NonNull
    public final Chip sortForks;

    @NonNull
    public final Chip sortSize;

    @NonNull
    public final Chip sortStars;

    @NonNull
    public final Chip sortUpdated;

    /**
     * Many parameters share the Chip type, so the compiler cannot catch two of them swapped. The
     * order here must match the argument order in bind exactly.
     */
    private BottomsheetUserRepoSearchFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnApply, @NonNull MaterialButton btnClear,
            @NonNull BottomSheetDragHandleView dragHandle, @NonNull ChipGroup filterChipGroup,
            @NonNull ConstraintLayout headerLayout, @NonNull Chip includeDescChip,
            @NonNull Chip includeTemplateChip, @NonNull Chip includeTopicChip,
            @NonNull ChipGroup modeChipGroup, @NonNull Chip modeCollaborative,
            @NonNull Chip modeFork, @NonNull Chip modeMirror, @NonNull Chip modeSource,
            @NonNull Chip onlyArchivedChip, @NonNull TextInputEditText searchQueryEdit,
            @NonNull TextInputLayout searchQueryLayout, @NonNull TextView sheetTitle,
            @NonNull ChipGroup sortChipGroup, @NonNull Chip sortCreated, @NonNull Chip sortForks,
            @NonNull Chip sortSize, @NonNull Chip sortStars, @NonNull Chip sortUpdated) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnClear = btnClear;
        this.dragHandle = dragHandle;
        this.filterChipGroup = filterChipGroup;
        this.headerLayout = headerLayout;
        this.includeDescChip = includeDescChip;
        this.includeTemplateChip = includeTemplateChip;
        this.includeTopicChip = includeTopicChip;
        this.modeChipGroup = modeChipGroup;
        this.modeCollaborative = modeCollaborative;
        this.modeFork = modeFork;
        this.modeMirror = modeMirror;
        this.modeSource = modeSource;
        this.onlyArchivedChip = onlyArchivedChip;
        this.searchQueryEdit = searchQueryEdit;
        this.searchQueryLayout = searchQueryLayout;
        this.sheetTitle = sheetTitle;
        this.sortChipGroup = sortChipGroup;
        this.sortCreated = sortCreated;
        this.sortForks = sortForks;
        this.sortSize = sortSize;
        this.sortStars = sortStars;
        this.sortUpdated = sortUpdated;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetUserRepoSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params at
        // inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetUserRepoSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root proper layout params
        // while still returning the root itself. Attaching is done by hand below, and only a
        // non-null parent may be used when attachToParent is true.
        View root = inflater.inflate(R.layout.bottomsheet_user_repo_search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetUserRepoSearchFilterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            // Lookups run in this order, and the first null ends the block. If both btnApply and
            // sortUpdated were absent, only btnApply would be reported.
            id = R.id.btnApply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnClear;
            MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            // Finding the group only proves the id exists somewhere below rootView. It does not
            // check that the filter chips that follow sit inside this group.
            id = R.id.filterChipGroup;
            ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (filterChipGroup == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.includeDescChip;
            Chip includeDescChip = ViewBindings.findChildViewById(rootView, id);
            if (includeDescChip == null) {
                break missingId;
            }

            id = R.id.includeTemplateChip;
            Chip includeTemplateChip = ViewBindings.findChildViewById(rootView, id);
            if (includeTemplateChip == null) {
                break missingId;
            }

            id = R.id.includeTopicChip;
            Chip includeTopicChip = ViewBindings.findChildViewById(rootView, id);
            if (includeTopicChip == null) {
                break missingId;
            }

            // As with the filter group, the mode group and its four mode chips are resolved
            // separately by id.
            id = R.id.modeChipGroup;
            ChipGroup modeChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (modeChipGroup == null) {
                break missingId;
            }

            id = R.id.modeCollaborative;
            Chip modeCollaborative = ViewBindings.findChildViewById(rootView, id);
            if (modeCollaborative == null) {
                break missingId;
            }

            id = R.id.modeFork;
            Chip modeFork = ViewBindings.findChildViewById(rootView, id);
            if (modeFork == null) {
                break missingId;
            }

            id = R.id.modeMirror;
            Chip modeMirror = ViewBindings.findChildViewById(rootView, id);
            if (modeMirror == null) {
                break missingId;
            }

            id = R.id.modeSource;
            Chip modeSource = ViewBindings.findChildViewById(rootView, id);
            if (modeSource == null) {
                break missingId;
            }

            // Looked up by id like the include chips. Whether it belongs to any chip group is not
            // checked here.
            id = R.id.onlyArchivedChip;
            Chip onlyArchivedChip = ViewBindings.findChildViewById(rootView, id);
            if (onlyArchivedChip == null) {
                break missingId;
            }

            // Both halves of the query input are required. A layout without the inner edit text
            // fails here even if the outer layout exists.
            id = R.id.searchQueryEdit;
            TextInputEditText searchQueryEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchQueryEdit == null) {
                break missingId;
            }

            id = R.id.searchQueryLayout;
            TextInputLayout searchQueryLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchQueryLayout == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            // The sort group and its five sort chips follow, and each must be present for bind to
            // succeed.
            id = R.id.sortChipGroup;
            ChipGroup sortChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (sortChipGroup == null) {
                break missingId;
            }

            id = R.id.sortCreated;
            Chip sortCreated = ViewBindings.findChildViewById(rootView, id);
            if (sortCreated == null) {
                break missingId;
            }

            id = R.id.sortForks;
            Chip sortForks = ViewBindings.findChildViewById(rootView, id);
            if (sortForks == null) {
                break missingId;
            }

            id = R.id.sortSize;
            Chip sortSize = ViewBindings.findChildViewById(rootView, id);
            if (sortSize == null) {
                break missingId;
            }

            id = R.id.sortStars;
            Chip sortStars = ViewBindings.findChildViewById(rootView, id);
            if (sortStars == null) {
                break missingId;
            }

            id = R.id.sortUpdated;
            Chip sortUpdated = ViewBindings.findChildViewById(rootView, id);
            if (sortUpdated == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order one for one. Adding a view means
            // extending the field list, the constructor and this call together, in the same
            // position.
            return new BottomsheetUserRepoSearchFilterBinding((ConstraintLayout) rootView, btnApply,
                    btnClear, dragHandle, filterChipGroup, headerLayout, includeDescChip,
                    includeTemplateChip, includeTopicChip, modeChipGroup, modeCollaborative, modeFork,
                    modeMirror, modeSource, onlyArchivedChip, searchQueryEdit, searchQueryLayout,
                    sheetTitle, sortChipGroup, sortCreated, sortForks, sortSize, sortStars,
                    sortUpdated);
        }
        // getResourceName turns the saved id into its package:type/entry name, for example one
        // ending in :id/modeFork when that chip is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so a broken layout fails at bind time, not at the first
        // use of a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
