/*
 * Binds the bottomsheet_explore_users_search layout: a search text field with its TextInputLayout
 * wrapper, apply and clear buttons, a drag handle, a header and a title. Either inflate overload
 * inflates the layout and passes its root to bind, which checks all seven children and builds the
 * binding through the private constructor. A returned instance therefore never has a null field,
 * and getRoot yields the root ConstraintLayout for the caller to display.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class BottomsheetExploreUsersSearchBinding implements ViewBinding {
  /**
   * Private and handed out only by getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextInputEditText searchQueryEdit;

  @NonNull
  public final TextInputLayout searchQueryLayout;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Takes already-checked views from bind and only stores them.
   */
  private BottomsheetExploreUsersSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnClear,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ConstraintLayout headerLayout,
      @NonNull TextInputEditText searchQueryEdit, @NonNull TextInputLayout searchQueryLayout,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.dragHandle = dragHandle;
    this.headerLayout = headerLayout;
    this.searchQueryEdit = searchQueryEdit;
    this.searchQueryLayout = searchQueryLayout;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetExploreUsersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetExploreUsersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_explore_users_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetExploreUsersSearchBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // id is set before each lookup and left unchanged on a break. If drag_handle is missing,
    // btnApply and btnClear were found and the message names drag_handle.
    missingId: {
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

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.searchQueryEdit;
      // Returns null when no descendant carries this id, which triggers the break; a wrong view
      // type throws ClassCastException instead.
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

      // The cast requires a ConstraintLayout root, otherwise ClassCastException, even after all
      // seven children were found.
      return new BottomsheetExploreUsersSearchBinding((ConstraintLayout) rootView, btnApply,
          btnClear, dragHandle, headerLayout, searchQueryEdit, searchQueryLayout, sheetTitle);
    }
    // Converts the int id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
