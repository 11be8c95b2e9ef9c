/*
 * Wraps the views of the repository-transfer bottom sheet layout in typed, final fields so callers
 * reach them without their own lookups. The `inflate` overloads build the layout from
 * `R.layout.bottomsheet_repo_transfer` and always end in `bind`. `bind` looks up each required
 * child by id, in a fixed order, and builds the instance only when all ten are found. Otherwise it
 * throws with the resource name of the first id that was missing. The root view must be a
 * `ConstraintLayout`, because `bind` casts it to one.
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

public final class BottomsheetRepoTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextInputEditText ownerNameForTransfer;

  @NonNull
  public final TextInputLayout ownerNameForTransferLayout;

  @NonNull
  public final CircularProgressIndicator processingRequest;

  @NonNull
  public final TextInputEditText repoNameForTransfer;

  @NonNull
  public final TextInputLayout repoNameForTransferLayout;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final MaterialButton transfer;

  /**
   * Private, so `bind` is the only way to build an instance, and `bind` passes only views it has
   * checked for null.
   */
  private BottomsheetRepoTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull ConstraintLayout headerLayout, @NonNull TextInputEditText ownerNameForTransfer,
      @NonNull TextInputLayout ownerNameForTransferLayout,
      @NonNull CircularProgressIndicator processingRequest,
      @NonNull TextInputEditText repoNameForTransfer,
      @NonNull TextInputLayout repoNameForTransferLayout, @NonNull TextView sheetTitle,
      @NonNull MaterialButton transfer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dragHandle = dragHandle;
    this.headerLayout = headerLayout;
    this.ownerNameForTransfer = ownerNameForTransfer;
    this.ownerNameForTransferLayout = ownerNameForTransferLayout;
    this.processingRequest = processingRequest;
    this.repoNameForTransfer = repoNameForTransfer;
    this.repoNameForTransferLayout = repoNameForTransferLayout;
    this.sheetTitle = sheetTitle;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRepoTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add `getRoot()` to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRepoTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` is always passed here, and attaching is done separately below. When a parent is
    // given, the inflater still uses it to build the root's layout params.
    View root = inflater.inflate(R.layout.bottomsheet_repo_transfer, parent, false);
    // If `attachToParent` is true, a non-null `parent` is required, because `addView` is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRepoTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order of the fields, so only the first gap is reported. For example, if
    // both `drag_handle` and `transfer` are absent, the loop breaks at `drag_handle` and never
    // reaches `transfer`.
    missingId: {
      id = R.id.btn_close;
      // `findChildViewById` searches the views inside `rootView` for the id and returns null when
      // none matches. The assignment then relies on the found view's type matching the declared
      // field type.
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

      id = R.id.ownerNameForTransfer;
      TextInputEditText ownerNameForTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameForTransfer == null) {
        break missingId;
      }

      id = R.id.ownerNameForTransferLayout;
      TextInputLayout ownerNameForTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameForTransferLayout == null) {
        break missingId;
      }

      id = R.id.processingRequest;
      CircularProgressIndicator processingRequest = ViewBindings.findChildViewById(rootView, id);
      if (processingRequest == null) {
        break missingId;
      }

      id = R.id.repoNameForTransfer;
      TextInputEditText repoNameForTransfer = ViewBindings.findChildViewById(rootView, id);
      if (repoNameForTransfer == null) {
        break missingId;
      }

      id = R.id.repoNameForTransferLayout;
      TextInputLayout repoNameForTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (repoNameForTransferLayout == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.transfer;
      MaterialButton transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. A root that is not a
      // `ConstraintLayout` fails here with a `ClassCastException` instead of the missing-view
      // error.
      return new BottomsheetRepoTransferBinding((ConstraintLayout) rootView, btnClose, dragHandle,
          headerLayout, ownerNameForTransfer, ownerNameForTransferLayout, processingRequest,
          repoNameForTransfer, repoNameForTransferLayout, sheetTitle, transfer);
    }
    // `id` still holds the value set just before the failed lookup. `getResourceName` turns it
    // into the full `package:type/entry` name, for example one ending in `id/sheet_title`.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown rather than returning null, so every caller either gets a fully bound
    // instance or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
