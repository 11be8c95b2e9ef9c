/*
 * Binds the bottomsheet_explore_issues layout: a search text field with its TextInputLayout
 * wrapper, apply and clear buttons, a drag handle, a header and a title. Both inflate overloads
 * route through bind, which looks up all seven children in a fixed order and passes them with the
 * root to the private constructor. A returned instance therefore has every field set, and getRoot
 * gives the caller the root ConstraintLayout.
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

public final class BottomsheetExploreIssuesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the seven public fields below cover the children.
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

  /**
   * The wrapper is held apart from searchQueryEdit, so callers reach both without walking the view
   * tree.
   */
  @NonNull
  public final TextInputLayout searchQueryLayout;

  @NonNull
  public final TextView sheetTitle;

  private BottomsheetExploreIssuesBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomsheetExploreIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetExploreIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so passing attachToParent true requires a non-null parent
    // or a NullPointerException follows.
    View root = inflater.inflate(R.layout.bottomsheet_explore_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetExploreIssuesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // A break leaves id at the first lookup that returned null. If searchQueryEdit is missing, the
    // four earlier views were found and the error names searchQueryEdit, even when sheet_title is
    // missing too.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups succeeded.
      return new BottomsheetExploreIssuesBinding((ConstraintLayout) rootView, btnApply, btnClear,
          dragHandle, headerLayout, searchQueryEdit, searchQueryLayout, sheetTitle);
    }
    // Converts the int id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
