/*
 * Holds typed references to the views in R.layout.bottomsheet_create_label. Either inflate method
 * builds that layout and passes its root to bind. bind looks up each child by id and calls the
 * private constructor only once all seventeen are found; otherwise it throws. Unlike the issue
 * sheet, there are no nested card bindings and no field that aliases the root, so every public
 * field comes from an id lookup.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

public final class BottomsheetCreateLabelBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout colorPickerTrigger;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final MaterialSwitch exclusiveSwitch;

  @NonNull
  public final LinearLayout exclusiveToggle;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AccessibleEditText labelDesc;

  @NonNull
  public final TextInputLayout labelDescLayout;

  @NonNull
  public final TextInputEditText labelName;

  @NonNull
  public final TextInputLayout labelNameLayout;

  @NonNull
  public final TextView labelPreviewKey;

  @NonNull
  public final TextView labelPreviewValue;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final LinearLayout previewContainer;

  /**
   * Typed as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View selectedColorIndicator;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Called only from bind. Several parameters share a type (three LinearLayout, three TextView,
   * two MaterialButton, two TextInputLayout), so the call in bind must keep this exact order; a
   * swap would still compile.
   */
  private BottomsheetCreateLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnSave,
      @NonNull LinearLayout colorPickerTrigger, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull MaterialSwitch exclusiveSwitch, @NonNull LinearLayout exclusiveToggle,
      @NonNull ConstraintLayout headerLayout, @NonNull AccessibleEditText labelDesc,
      @NonNull TextInputLayout labelDescLayout, @NonNull TextInputEditText labelName,
      @NonNull TextInputLayout labelNameLayout, @NonNull TextView labelPreviewKey,
      @NonNull TextView labelPreviewValue, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull LinearLayout previewContainer, @NonNull View selectedColorIndicator,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.colorPickerTrigger = colorPickerTrigger;
    this.dragHandle = dragHandle;
    this.exclusiveSwitch = exclusiveSwitch;
    this.exclusiveToggle = exclusiveToggle;
    this.headerLayout = headerLayout;
    this.labelDesc = labelDesc;
    this.labelDescLayout = labelDescLayout;
    this.labelName = labelName;
    this.labelNameLayout = labelNameLayout;
    this.labelPreviewKey = labelPreviewKey;
    this.labelPreviewValue = labelPreviewValue;
    this.loadingIndicator = loadingIndicator;
    this.previewContainer = previewContainer;
    this.selectedColorIndicator = selectedColorIndicator;
    this.sheetTitle = sheetTitle;
  }

  /**
   * Returns the root as the ConstraintLayout that bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static BottomsheetCreateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root, which bind
    // needs. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.bottomsheet_create_label, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-declaration order and stop at the first null. For example, with labelName
   * and sheet_title both missing, only labelName is named. The root must be a ConstraintLayout, or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static BottomsheetCreateLabelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.colorPickerTrigger;
      LinearLayout colorPickerTrigger = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerTrigger == null) {
        break missingId;
      }

      // drag_handle is required like every other view here, so a layout without it fails the whole
      // bind.
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.exclusiveSwitch;
      MaterialSwitch exclusiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveSwitch == null) {
        break missingId;
      }

      id = R.id.exclusiveToggle;
      LinearLayout exclusiveToggle = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveToggle == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.labelDesc;
      AccessibleEditText labelDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelDesc == null) {
        break missingId;
      }

      id = R.id.labelDescLayout;
      TextInputLayout labelDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelDescLayout == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextInputEditText labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelNameLayout;
      TextInputLayout labelNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelNameLayout == null) {
        break missingId;
      }

      id = R.id.labelPreviewKey;
      TextView labelPreviewKey = ViewBindings.findChildViewById(rootView, id);
      if (labelPreviewKey == null) {
        break missingId;
      }

      id = R.id.labelPreviewValue;
      TextView labelPreviewValue = ViewBindings.findChildViewById(rootView, id);
      if (labelPreviewValue == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      LinearLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.selectedColorIndicator;
      // The target type is View, so any view class carrying this id passes the lookup.
      View selectedColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorIndicator == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The cast and constructor run only after all seventeen lookups succeed, so a partially
      // filled binding is never created.
      return new BottomsheetCreateLabelBinding((ConstraintLayout) rootView, btnClose, btnSave,
          colorPickerTrigger, dragHandle, exclusiveSwitch, exclusiveToggle, headerLayout, labelDesc,
          labelDescLayout, labelName, labelNameLayout, labelPreviewKey, labelPreviewValue,
          loadingIndicator, previewContainer, selectedColorIndicator, sheetTitle);
    }
    // Reached only via a break; getResourceName expands the int id to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears; views further down the sequence are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
