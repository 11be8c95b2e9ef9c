/*
 * Inflates the bottomsheet_repo_delete layout and holds final, typed references to its
 * ConstraintLayout root and eight child views. Both inflate overloads end in bind. bind looks up
 * each view by ID in a fixed order and builds the instance only when all of them are found;
 * otherwise it throws, naming the first absent ID. Views are looked up only once, so each field
 * keeps pointing at the view found at bind time.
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

public final class BottomsheetRepoDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularProgressIndicator processingRequest;

  @NonNull
  public final TextInputEditText repoNameForDeletion;

  @NonNull
  public final TextInputLayout repoNameForDeletionLayout;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * btnClose and delete are both MaterialButton, so swapping those two arguments would still
   * compile but wire each field to the other button; the argument order must match the field it is
   * assigned to.
   */
  private BottomsheetRepoDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton delete,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ConstraintLayout headerLayout,
      @NonNull CircularProgressIndicator processingRequest,
      @NonNull TextInputEditText repoNameForDeletion,
      @NonNull TextInputLayout repoNameForDeletionLayout, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.delete = delete;
    this.dragHandle = dragHandle;
    this.headerLayout = headerLayout;
    this.processingRequest = processingRequest;
    this.repoNameForDeletion = repoNameForDeletion;
    this.repoNameForDeletionLayout = repoNameForDeletionLayout;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRepoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRepoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so it can produce matching
    // layout params for the root. Attaching by hand afterwards means bind gets the layout's own
    // root and not the parent. A caller passing true must also pass a non-null parent, because it
    // is dereferenced without a check.
    View root = inflater.inflate(R.layout.bottomsheet_repo_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRepoDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block so that after any break it still holds the ID
    // whose lookup just failed. Each step stores the ID before searching for it.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      id = R.id.processingRequest;
      CircularProgressIndicator processingRequest = ViewBindings.findChildViewById(rootView, id);
      if (processingRequest == null) {
        break missingId;
      }

      id = R.id.repoNameForDeletion;
      TextInputEditText repoNameForDeletion = ViewBindings.findChildViewById(rootView, id);
      if (repoNameForDeletion == null) {
        break missingId;
      }

      id = R.id.repoNameForDeletionLayout;
      TextInputLayout repoNameForDeletionLayout = ViewBindings.findChildViewById(rootView, id);
      if (repoNameForDeletionLayout == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every public field is non-null. A root
      // that is not a ConstraintLayout fails this cast with ClassCastException.
      return new BottomsheetRepoDeleteBinding((ConstraintLayout) rootView, btnClose, delete,
          dragHandle, headerLayout, processingRequest, repoNameForDeletion,
          repoNameForDeletionLayout, sheetTitle);
    }
    // Example: btn_close is found but delete is absent, so id holds R.id.delete, and the message
    // ends with a resource name of the form package:id/delete. Only the first missing ID in lookup
    // order is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
