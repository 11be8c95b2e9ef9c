/*
 * Binds the views of the bottomsheet_my_prs_filter layout to fields: two chip groups and their
 * chips, a search query field and its layout, the apply and clear buttons, the title, the drag
 * handle and the header. inflate builds the tree and passes its root to bind, which looks up
 * sixteen child views by id in a fixed order and throws on the first one absent. Only a fully
 * resolved set reaches the private constructor. Each chip is resolved by its own id under the
 * root, not through a chip group, and the binding keeps the groups and the chips as separate
 * fields.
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

public final class BottomsheetMyPrsFilterBinding implements ViewBinding {
  /**
   * Root of the filter sheet, exposed only through getRoot; bind casts the inflated root to this
   * type, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields hold views only; checked state, query text and click handling are left to whoever
   * uses the binding.
   */
  @NonNull
  public final Chip assignedChip;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final Chip createdChip;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Chip mentionedChip;

  @NonNull
  public final Chip reviewRequestedChip;

  @NonNull
  public final Chip reviewedChip;

  @NonNull
  public final TextInputEditText searchQueryEdit;

  @NonNull
  public final TextInputLayout searchQueryLayout;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final ChipGroup stateChipGroup;

  @NonNull
  public final Chip stateClosed;

  @NonNull
  public final Chip stateOpen;

  /**
   * Private and reached only from bind, after each of the sixteen lookups has returned a view.
   */
  private BottomsheetMyPrsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip assignedChip, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnClear,
      @NonNull Chip createdChip, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull ChipGroup filterChipGroup, @NonNull ConstraintLayout headerLayout,
      @NonNull Chip mentionedChip, @NonNull Chip reviewRequestedChip, @NonNull Chip reviewedChip,
      @NonNull TextInputEditText searchQueryEdit, @NonNull TextInputLayout searchQueryLayout,
      @NonNull TextView sheetTitle, @NonNull ChipGroup stateChipGroup, @NonNull Chip stateClosed,
      @NonNull Chip stateOpen) {
    this.rootView = rootView;
    this.assignedChip = assignedChip;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.createdChip = createdChip;
    this.dragHandle = dragHandle;
    this.filterChipGroup = filterChipGroup;
    this.headerLayout = headerLayout;
    this.mentionedChip = mentionedChip;
    this.reviewRequestedChip = reviewRequestedChip;
    this.reviewedChip = reviewedChip;
    this.searchQueryEdit = searchQueryEdit;
    this.searchQueryLayout = searchQueryLayout;
    this.sheetTitle = sheetTitle;
    this.stateChipGroup = stateChipGroup;
    this.stateClosed = stateClosed;
    this.stateOpen = stateOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is created detached and gets no layout params from a parent.
   */
  @NonNull
  public static BottomsheetMyPrsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it then receives the root
   * through parent.addView.
   */
  @NonNull
  public static BottomsheetMyPrsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater size the root from parent's
    // layout params, while the addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.bottomsheet_my_prs_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when several views are missing: if both
   * btnApply and stateOpen are absent, the sequence stops at btnApply and never checks stateOpen.
   */
  @NonNull
  public static BottomsheetMyPrsFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break below leaves this block with id set to the id just tried and skips past the return
    // to the error lines.
    missingId: {
      id = R.id.assignedChip;
      Chip assignedChip = ViewBindings.findChildViewById(rootView, id);
      if (assignedChip == null) {
        break missingId;
      }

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

      id = R.id.createdChip;
      Chip createdChip = ViewBindings.findChildViewById(rootView, id);
      if (createdChip == null) {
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

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mentionedChip;
      Chip mentionedChip = ViewBindings.findChildViewById(rootView, id);
      if (mentionedChip == null) {
        break missingId;
      }

      id = R.id.reviewRequestedChip;
      Chip reviewRequestedChip = ViewBindings.findChildViewById(rootView, id);
      if (reviewRequestedChip == null) {
        break missingId;
      }

      id = R.id.reviewedChip;
      Chip reviewedChip = ViewBindings.findChildViewById(rootView, id);
      if (reviewedChip == null) {
        break missingId;
      }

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

      // stateChipGroup, stateClosed and stateOpen are three separate lookups, so finding the group
      // does not satisfy the checks for the chips.
      id = R.id.stateChipGroup;
      ChipGroup stateChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (stateChipGroup == null) {
        break missingId;
      }

      id = R.id.stateClosed;
      Chip stateClosed = ViewBindings.findChildViewById(rootView, id);
      if (stateClosed == null) {
        break missingId;
      }

      id = R.id.stateOpen;
      Chip stateOpen = ViewBindings.findChildViewById(rootView, id);
      if (stateOpen == null) {
        break missingId;
      }

      // rootView, cast to ConstraintLayout, becomes the private root; a root of another type would
      // throw ClassCastException here, after all sixteen lookups have passed.
      return new BottomsheetMyPrsFilterBinding((ConstraintLayout) rootView, assignedChip, btnApply,
          btnClear, createdChip, dragHandle, filterChipGroup, headerLayout, mentionedChip,
          reviewRequestedChip, reviewedChip, searchQueryEdit, searchQueryLayout, sheetTitle,
          stateChipGroup, stateClosed, stateOpen);
    }
    // Converts the id left by the failed check into its resource name for the exception text; for
    // example, R.id.searchQueryLayout gives a name ending in id/searchQueryLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
