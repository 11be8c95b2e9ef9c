/*
 * Binds the views of the bottomsheet_manual_version layout to typed fields, so callers reach the
 * close and save buttons, the version input and its layout, the loading indicator and the
 * containers without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves ten child views by id and throws on the first one that is
 * absent, so a returned instance has every field set. The root itself must be a ConstraintLayout;
 * it is kept privately for getRoot and also exposed as rootLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class BottomsheetManualVersionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that rootLayout holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  /**
   * The root view again, taken in bind by a cast rather than an id lookup, so unlike the other
   * fields it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextInputEditText versionInput;

  @NonNull
  public final TextInputLayout versionInputLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists;
   * that check is what lets each field be marked NonNull.
   */
  private BottomsheetManualVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnSave,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull LinearLayout formContainer,
      @NonNull ConstraintLayout headerLayout, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView sheetTitle, @NonNull TextInputEditText versionInput,
      @NonNull TextInputLayout versionInputLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.dragHandle = dragHandle;
    this.formContainer = formContainer;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sheetTitle = sheetTitle;
    this.versionInput = versionInput;
    this.versionInputLayout = versionInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until whoever
   * shows it adds it somewhere.
   */
  @NonNull
  public static BottomsheetManualVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then used for addView.
   */
  @NonNull
  public static BottomsheetManualVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the root can take layout params from parent
    // while any attaching happens separately below.
    View root = inflater.inflate(R.layout.bottomsheet_manual_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetManualVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break from this labelled block skips the constructor and falls through to the error lines,
    // with id still holding the lookup that failed; for example, if btn_close is found but btnSave
    // is not, the message names btnSave.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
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

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout; it
      // runs only after the first six lookups succeed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.versionInput;
      TextInputEditText versionInput = ViewBindings.findChildViewById(rootView, id);
      if (versionInput == null) {
        break missingId;
      }

      id = R.id.versionInputLayout;
      TextInputLayout versionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionInputLayout == null) {
        break missingId;
      }

      return new BottomsheetManualVersionBinding((ConstraintLayout) rootView, btnClose, btnSave,
          dragHandle, formContainer, headerLayout, loadingIndicator, rootLayout, scrollView,
          sheetTitle, versionInput, versionInputLayout);
    }
    // getResourceName turns the stored numeric id into its full package:type/entry name, so the
    // message says which view is missing rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
