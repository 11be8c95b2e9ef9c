/*
 * Gives typed access to each view of a bottom sheet layout with name, value and description
 * inputs, a header, buttons and a loading indicator, so callers use them without id lookups. The
 * inflate overloads build the layout and hand its root to bind, which can also be called directly
 * on an already inflated root. bind resolves the thirteen child ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it returns a binding whose
 * fields are all non-null.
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
import org.zenrebex.gitnex.views.AccessibleEditText;

public final class BottomsheetCreateRepoActionVariableBinding implements ViewBinding {
  /**
   * The inflated root itself; unlike the create-release binding, no public field exposes it, so
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetHeaderText;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton createButton;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final AccessibleEditText variableDescription;

  @NonNull
  public final TextInputLayout variableDescriptionLayout;

  @NonNull
  public final TextInputEditText variableName;

  @NonNull
  public final TextInputLayout variableNameLayout;

  @NonNull
  public final AccessibleEditText variableValue;

  @NonNull
  public final TextInputLayout variableValueLayout;

  /**
   * Private, so instances are made only by bind after every view has been found.
   */
  private BottomsheetCreateRepoActionVariableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetHeaderText, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton createButton, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull ConstraintLayout headerLayout, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull TextView sheetTitle, @NonNull AccessibleEditText variableDescription,
      @NonNull TextInputLayout variableDescriptionLayout, @NonNull TextInputEditText variableName,
      @NonNull TextInputLayout variableNameLayout, @NonNull AccessibleEditText variableValue,
      @NonNull TextInputLayout variableValueLayout) {
    this.rootView = rootView;
    this.bottomSheetHeaderText = bottomSheetHeaderText;
    this.btnClose = btnClose;
    this.createButton = createButton;
    this.dragHandle = dragHandle;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.sheetTitle = sheetTitle;
    this.variableDescription = variableDescription;
    this.variableDescriptionLayout = variableDescriptionLayout;
    this.variableName = variableName;
    this.variableNameLayout = variableNameLayout;
    this.variableValue = variableValue;
    this.variableValueLayout = variableValueLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is a ConstraintLayout because of the cast made at
    // construction.
    return rootView;
  }

  @NonNull
  public static BottomsheetCreateRepoActionVariableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateRepoActionVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the next step, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottomsheet_create_repo_action_variable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root holding all thirteen ids. The cast at construction throws
   * ClassCastException for any other root type, but only after every lookup has succeeded.
   */
  @NonNull
  public static BottomsheetCreateRepoActionVariableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each search, so after a break it still holds the id of the missing
      // view. If several views are absent, only the first one in this order is reported.
      id = R.id.bottom_sheet_header_text;
      TextView bottomSheetHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderText == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.create_button;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      // The drag handle is required like every other view; a layout without it fails here rather
      // than producing a binding with a null handle.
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

      id = R.id.variable_description;
      AccessibleEditText variableDescription = ViewBindings.findChildViewById(rootView, id);
      if (variableDescription == null) {
        break missingId;
      }

      id = R.id.variable_description_layout;
      TextInputLayout variableDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (variableDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.variable_name;
      TextInputEditText variableName = ViewBindings.findChildViewById(rootView, id);
      if (variableName == null) {
        break missingId;
      }

      id = R.id.variable_name_layout;
      TextInputLayout variableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (variableNameLayout == null) {
        break missingId;
      }

      id = R.id.variable_value;
      AccessibleEditText variableValue = ViewBindings.findChildViewById(rootView, id);
      if (variableValue == null) {
        break missingId;
      }

      id = R.id.variable_value_layout;
      TextInputLayout variableValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (variableValueLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null.
      return new BottomsheetCreateRepoActionVariableBinding((ConstraintLayout) rootView,
          bottomSheetHeaderText, btnClose, createButton, dragHandle, headerLayout, loadingIndicator,
          sheetTitle, variableDescription, variableDescriptionLayout, variableName,
          variableNameLayout, variableValue, variableValueLayout);
    }
    // getResourceName converts the numeric id into its resource name, so a missing variable_value
    // view is reported by a name ending in id/variable_value rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
