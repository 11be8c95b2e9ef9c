/*
 * Binds the add-email form, exposing its scroll container, save button, email input and the layout
 * wrapping that input as typed fields. The inflate overloads build the view tree and pass it to
 * bind. bind checks each child by id in a fixed order and either constructs the holder or throws,
 * naming the first missing view.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class CustomAccountSettingsAddNewEmailBinding implements ViewBinding {
  /**
   * Form root; bind casts the passed view to LinearLayout, so a root of another class fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextInputEditText userEmail;

  @NonNull
  public final TextInputLayout userEmailLayout;

  private CustomAccountSettingsAddNewEmailBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView mainView, @NonNull MaterialButton save,
      @NonNull TextInputEditText userEmail, @NonNull TextInputLayout userEmailLayout) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.save = save;
    this.userEmail = userEmail;
    this.userEmailLayout = userEmailLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAccountSettingsAddNewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the form root is detached and gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAccountSettingsAddNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the form root instead of the parent;
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.custom_account_settings_add_new_email, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAccountSettingsAddNewEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Order matters only for the error: with both mainView and userEmail absent, the message
      // names mainView.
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

      // Reached only when all four lookups returned a view, so every public field is non-null.
      return new CustomAccountSettingsAddNewEmailBinding((LinearLayout) rootView, mainView, save,
          userEmail, userEmailLayout);
    }
    // The id left from the failed step becomes its full resource name for the message, for example
    // one ending in id/userEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
