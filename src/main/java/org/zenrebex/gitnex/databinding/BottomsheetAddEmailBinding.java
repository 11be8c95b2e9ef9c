/*
 * Wraps the add-email bottom sheet layout and gives typed, non-null handles to its eight named
 * child views plus the root. Callers use inflate, which inflates R.layout.bottomsheet_add_email
 * and passes the root to bind. bind resolves each view by id in a fixed order and only then calls
 * the private constructor, so any instance has every field set. If an id is absent, no instance is
 * made and a NullPointerException names the first missing id.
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

public final class BottomsheetAddEmailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. The cast in bind fixes its type as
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

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Resolved from R.id.userEmail. Like every public field here it is final and set once, so
   * binding another view tree needs a new instance.
   */
  @NonNull
  public final TextInputEditText userEmail;

  @NonNull
  public final TextInputLayout userEmailLayout;

  private BottomsheetAddEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull ConstraintLayout headerLayout, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull MaterialButton save, @NonNull TextView sheetTitle,
      @NonNull TextInputEditText userEmail, @NonNull TextInputLayout userEmailLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dragHandle = dragHandle;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.save = save;
    this.sheetTitle = sheetTitle;
    this.userEmail = userEmail;
    this.userEmailLayout = userEmailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, whether or not inflate attached it to a
    // parent.
    return rootView;
  }

  @NonNull
  public static BottomsheetAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false keeps it
    // detached, so bind gets the layout's own root rather than the parent. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.bottomsheet_add_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddEmailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Each break skips the return and falls to the error path, with id still holding the failed
    // lookup. For example, if only sheet_title is absent, the first five lookups succeed and the
    // message names sheet_title.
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

      id = R.id.userEmail;
      TextInputEditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userEmailLayout;
      TextInputLayout userEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // every child was found.
      return new BottomsheetAddEmailBinding((ConstraintLayout) rootView, btnClose, dragHandle,
          headerLayout, loadingIndicator, save, sheetTitle, userEmail, userEmailLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing save button yields a
    // message ending in ":id/save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
