/*
 * Binds the create-branch bottom sheet layout to typed references for its ten child views and its
 * root ConstraintLayout. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up every child by id in a fixed order and builds the binding only when all are found.
 * Callers use the public final fields to wire up the sheet and getRoot to get the view to show.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

/**
 * Instances come only from bind, through the private constructor, so a binding that exists never
 * holds a null field.
 */
public final class BottomsheetCreateBranchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires; bind fills it by casting
   * the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText branchName;

  @NonNull
  public final TextInputLayout branchNameLayout;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextInputEditText sourceRef;

  @NonNull
  public final TextInputLayout sourceRefLayout;

  private BottomsheetCreateBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText branchName, @NonNull TextInputLayout branchNameLayout,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnCreate,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ConstraintLayout headerLayout,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextView sheetTitle,
      @NonNull TextInputEditText sourceRef, @NonNull TextInputLayout sourceRefLayout) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.branchNameLayout = branchNameLayout;
    this.btnClose = btnClose;
    this.btnCreate = btnCreate;
    this.dragHandle = dragHandle;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.sheetTitle = sheetTitle;
    this.sourceRef = sourceRef;
    this.sourceRefLayout = sourceRefLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static BottomsheetCreateBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params;
    // addView below attaches. This way bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.bottomsheet_create_branch, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCreateBranchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so its resource name can be reported.
    int id;
    // id is set before each search. When several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.branchName;
      TextInputEditText branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.branchNameLayout;
      TextInputLayout branchNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchNameLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_create;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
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
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.sourceRef;
      TextInputEditText sourceRef = ViewBindings.findChildViewById(rootView, id);
      if (sourceRef == null) {
        break missingId;
      }

      id = R.id.sourceRefLayout;
      TextInputLayout sourceRefLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceRefLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new BottomsheetCreateBranchBinding((ConstraintLayout) rootView, branchName,
          branchNameLayout, btnClose, btnCreate, dragHandle, headerLayout, loadingIndicator,
          sheetTitle, sourceRef, sourceRefLayout);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name for the message, so a missing btn_close is named by its entry
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
