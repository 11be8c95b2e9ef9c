/*
 * Holds direct references to the views of the bottomsheet_edit_profile layout: four text fields,
 * two switches, close and save buttons, a progress indicator, a drag handle, a header and a title.
 * Callers start with either inflate overload, which inflates the layout and passes its root to
 * bind, or call bind on a root they already have. bind resolves every child id and hands the views
 * to the private constructor, so a returned binding always has every field set. Nothing changes
 * after construction, and getRoot returns the root ConstraintLayout.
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

import org.zenrebex.gitnex.R;

public final class BottomsheetEditProfileBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is what the ViewBinding interface requires;
   * every other field is a public final handle to one child view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextInputEditText fullname;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialSwitch hideActivity;

  @NonNull
  public final MaterialSwitch hideEmail;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextInputEditText location;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextInputEditText website;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself checks nothing.
   */
  private BottomsheetEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull TextInputEditText description,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TextInputEditText fullname,
      @NonNull ConstraintLayout headerLayout, @NonNull MaterialSwitch hideActivity,
      @NonNull MaterialSwitch hideEmail, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull TextInputEditText location, @NonNull MaterialButton save,
      @NonNull TextView sheetTitle, @NonNull TextInputEditText website) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.description = description;
    this.dragHandle = dragHandle;
    this.fullname = fullname;
    this.headerLayout = headerLayout;
    this.hideActivity = hideActivity;
    this.hideEmail = hideEmail;
    this.loadingIndicator = loadingIndicator;
    this.location = location;
    this.save = save;
    this.sheetTitle = sheetTitle;
    this.website = website;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against and attaches nothing, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always deferred to the addView below; attachToParent true with a null parent
    // therefore throws a NullPointerException there.
    View root = inflater.inflate(R.layout.bottomsheet_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetEditProfileBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view not found.
    // If R.id.drag_handle is absent, btn_close and description have already been found and id
    // equals R.id.drag_handle when control reaches the throw.
    missingId: {
      id = R.id.btn_close;
      // Returns null when no descendant has this id. A view of another type under the id fails the
      // implicit cast with ClassCastException and never reaches the null check.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextInputEditText fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.hideActivity;
      MaterialSwitch hideActivity = ViewBindings.findChildViewById(rootView, id);
      if (hideActivity == null) {
        break missingId;
      }

      id = R.id.hideEmail;
      MaterialSwitch hideEmail = ViewBindings.findChildViewById(rootView, id);
      if (hideEmail == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.location;
      TextInputEditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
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

      id = R.id.website;
      TextInputEditText website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all twelve children were found.
      return new BottomsheetEditProfileBinding((ConstraintLayout) rootView, btnClose, description,
          dragHandle, fullname, headerLayout, hideActivity, hideEmail, loadingIndicator, location,
          save, sheetTitle, website);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
