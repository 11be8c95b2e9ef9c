/*
 * Wraps the add-SSH-key bottom sheet layout and gives typed, non-null handles to its eleven named
 * child views plus the root. inflate inflates R.layout.bottomsheet_add_ssh_key, optionally adds it
 * to a parent, and hands the root to bind. bind looks up each child by id in the order the fields
 * are declared and builds an instance only once all are found. Otherwise it stops at the first
 * absent id and throws a NullPointerException naming it.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

public final class BottomsheetAddSshKeyBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * The lookup's generic return type is taken from this field's type. If the view at R.id.key is
   * some other class, bind fails with ClassCastException at the assignment, not with the
   * missing-view message.
   */
  @NonNull
  public final AccessibleEditText key;

  @NonNull
  public final TextInputLayout keyLayout;

  /**
   * Resolved from R.id.keyStatus. Like the other public fields it is final, non-null once built,
   * and never reassigned.
   */
  @NonNull
  public final MaterialSwitch keyStatus;

  @NonNull
  public final TextInputEditText keyTitle;

  @NonNull
  public final TextInputLayout keyTitleLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextView sheetTitle;

  private BottomsheetAddSshKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull ConstraintLayout headerLayout, @NonNull AccessibleEditText key,
      @NonNull TextInputLayout keyLayout, @NonNull MaterialSwitch keyStatus,
      @NonNull TextInputEditText keyTitle, @NonNull TextInputLayout keyTitleLayout,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull MaterialButton save,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dragHandle = dragHandle;
    this.headerLayout = headerLayout;
    this.key = key;
    this.keyLayout = keyLayout;
    this.keyStatus = keyStatus;
    this.keyTitle = keyTitle;
    this.keyTitleLayout = keyTitleLayout;
    this.loadingIndicator = loadingIndicator;
    this.save = save;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, so it is the layout's own top view even after inflate added
    // it to a parent.
    return rootView;
  }

  @NonNull
  public static BottomsheetAddSshKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddSshKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so inflate returns the layout root rather than parent. The manual
    // addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_add_ssh_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddSshKeyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // A break leaves id at the failed lookup and skips the return. For example, if keyTitleLayout
    // is missing, btn_close through keyTitle resolve and the error names keyTitleLayout, with
    // later ids never checked.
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

      id = R.id.key;
      AccessibleEditText key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.keyLayout;
      TextInputLayout keyLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyLayout == null) {
        break missingId;
      }

      id = R.id.keyStatus;
      MaterialSwitch keyStatus = ViewBindings.findChildViewById(rootView, id);
      if (keyStatus == null) {
        break missingId;
      }

      id = R.id.keyTitle;
      TextInputEditText keyTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyTitle == null) {
        break missingId;
      }

      id = R.id.keyTitleLayout;
      TextInputLayout keyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyTitleLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new BottomsheetAddSshKeyBinding((ConstraintLayout) rootView, btnClose, dragHandle,
          headerLayout, key, keyLayout, keyStatus, keyTitle, keyTitleLayout, loadingIndicator, save,
          sheetTitle);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message. An id
    // unknown to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
