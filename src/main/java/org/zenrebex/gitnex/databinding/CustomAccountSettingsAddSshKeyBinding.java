/*
 * Binds the add-SSH-key form, exposing the key and title inputs with their wrapping layouts, a
 * status switch, the scroll container and the save button as typed fields. The inflate overloads
 * create the tree and pass it to bind. bind resolves the seven children by id in a fixed order and
 * throws on the first one that is missing. The holder keeps only these final references, set once
 * in the private constructor.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class CustomAccountSettingsAddSshKeyBinding implements ViewBinding {
  /**
   * Form root; bind casts the passed view to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText key;

  @NonNull
  public final TextInputLayout keyLayout;

  @NonNull
  public final MaterialSwitch keyStatus;

  @NonNull
  public final TextInputEditText keyTitle;

  @NonNull
  public final TextInputLayout keyTitleLayout;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final MaterialButton save;

  private CustomAccountSettingsAddSshKeyBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText key, @NonNull TextInputLayout keyLayout,
      @NonNull MaterialSwitch keyStatus, @NonNull TextInputEditText keyTitle,
      @NonNull TextInputLayout keyTitleLayout, @NonNull NestedScrollView mainView,
      @NonNull MaterialButton save) {
    this.rootView = rootView;
    this.key = key;
    this.keyLayout = keyLayout;
    this.keyStatus = keyStatus;
    this.keyTitle = keyTitle;
    this.keyTitleLayout = keyTitleLayout;
    this.mainView = mainView;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAccountSettingsAddSshKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the form root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAccountSettingsAddSshKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the form root itself; a given parent only supplies layout
    // parameters, and attaching is handled below.
    View root = inflater.inflate(R.layout.custom_account_settings_add_ssh_key, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAccountSettingsAddSshKeyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The first failed lookup in this sequence decides the error; if key and save are both
      // absent, key is reported.
      id = R.id.key;
      TextInputEditText key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.keyLayout;
      TextInputLayout keyLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyLayout == null) {
        break missingId;
      }

      id = R.id.keyStatus;
      // The lookup's result takes its type from this variable, so a view of another class under
      // keyStatus throws a ClassCastException at this assignment rather than yielding null.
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

      id = R.id.mainView;
      NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new CustomAccountSettingsAddSshKeyBinding((LinearLayout) rootView, key, keyLayout,
          keyStatus, keyTitle, keyTitleLayout, mainView, save);
    }
    // Converts the id still set from the failed step into its full resource name, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
