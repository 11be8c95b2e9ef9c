/*
 * Holds typed references to the views in R.layout.bottomsheet_create_milestone. The inflate
 * methods build the layout and hand its root to bind, which finds twelve children by id in
 * field-declaration order. The binding is constructed only when none of them is missing; the first
 * missing id ends the search with a NullPointerException naming it. The progress view here is
 * typed as the Material LoadingIndicator, not CircularProgressIndicator as in the other two
 * sheets, so code using one sheet's loadingIndicator may need changes for this one.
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
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

public final class BottomsheetCreateMilestoneBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * bind casts the view found at loading_indicator to LoadingIndicator, so the layout must use
   * that class or the lookup throws ClassCastException.
   */
  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final AccessibleEditText milestoneDescription;

  @NonNull
  public final TextInputLayout milestoneDescriptionLayout;

  @NonNull
  public final TextInputEditText milestoneDueDate;

  @NonNull
  public final TextInputLayout milestoneDueDateLayout;

  @NonNull
  public final TextInputEditText milestoneTitle;

  @NonNull
  public final TextInputLayout milestoneTitleLayout;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Called only from bind. Parameters repeat types (three TextInputLayout, two TextInputEditText,
   * two MaterialButton), so the argument order in bind must match; a swap would compile and bind
   * the wrong view.
   */
  private BottomsheetCreateMilestoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnClose,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ConstraintLayout headerLayout,
      @NonNull LoadingIndicator loadingIndicator, @NonNull AccessibleEditText milestoneDescription,
      @NonNull TextInputLayout milestoneDescriptionLayout,
      @NonNull TextInputEditText milestoneDueDate,
      @NonNull TextInputLayout milestoneDueDateLayout,
      @NonNull TextInputEditText milestoneTitle,
      @NonNull TextInputLayout milestoneTitleLayout, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.dragHandle = dragHandle;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.milestoneDescription = milestoneDescription;
    this.milestoneDescriptionLayout = milestoneDescriptionLayout;
    this.milestoneDueDate = milestoneDueDate;
    this.milestoneDueDateLayout = milestoneDueDateLayout;
    this.milestoneTitle = milestoneTitle;
    this.milestoneTitleLayout = milestoneTitleLayout;
    this.sheetTitle = sheetTitle;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static BottomsheetCreateMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the sheet's own root for bind, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottomsheet_create_milestone, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is checked in field order, and the first null ends the search. For example, with
   * milestoneTitle and sheet_title both absent, the exception names milestoneTitle only. A root
   * that is not a ConstraintLayout throws ClassCastException at the final cast.
   */
  @NonNull
  public static BottomsheetCreateMilestoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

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

      id = R.id.loading_indicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.milestoneDescription;
      AccessibleEditText milestoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (milestoneDescription == null) {
        break missingId;
      }

      id = R.id.milestoneDescriptionLayout;
      TextInputLayout milestoneDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (milestoneDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.milestoneDueDate;
      TextInputEditText milestoneDueDate = ViewBindings.findChildViewById(rootView, id);
      if (milestoneDueDate == null) {
        break missingId;
      }

      id = R.id.milestoneDueDateLayout;
      TextInputLayout milestoneDueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (milestoneDueDateLayout == null) {
        break missingId;
      }

      id = R.id.milestoneTitle;
      TextInputEditText milestoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (milestoneTitle == null) {
        break missingId;
      }

      id = R.id.milestoneTitleLayout;
      TextInputLayout milestoneTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (milestoneTitleLayout == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no field of the result is null.
      return new BottomsheetCreateMilestoneBinding((ConstraintLayout) rootView, btnAction, btnClose,
          dragHandle, headerLayout, loadingIndicator, milestoneDescription,
          milestoneDescriptionLayout, milestoneDueDate, milestoneDueDateLayout, milestoneTitle,
          milestoneTitleLayout, sheetTitle);
    }
    // Reached only by a break; id holds the failing lookup's id, which getResourceName turns into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names one id; any later missing views go unreported until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
