/*
 * Binds the bottom_sheet_create_action_variable layout, whose NestedScrollView root holds two
 * header texts, a header frame, cancel and create buttons, and name, value and description inputs.
 * inflate creates the views unattached, attaches them on request, and calls bind. bind finds all
 * eleven child views by ID in a fixed order and returns a binding only when every one is present.
 * Otherwise it throws NullPointerException with the resource name of the first missing ID.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class BottomSheetCreateActionVariableBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the view with ID bottomSheetHeader; bottomSheetHeader1 below holds a different view, ID
   * bottom_sheet_header, so the two fields are not interchangeable.
   */
  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final TextView bottomSheetHeader1;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton createButton;

  @NonNull
  public final LinearLayout headerFrame;

  /**
   * Each of the three inputs has two fields, the TextInputEditText and its TextInputLayout, looked
   * up under separate IDs; a change to one ID does not affect the other.
   */
  @NonNull
  public final TextInputEditText variableDescription;

  @NonNull
  public final TextInputLayout variableDescriptionLayout;

  @NonNull
  public final TextInputEditText variableName;

  @NonNull
  public final TextInputLayout variableNameLayout;

  @NonNull
  public final TextInputEditText variableValue;

  @NonNull
  public final TextInputLayout variableValueLayout;

  private BottomSheetCreateActionVariableBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bottomSheetHeader, @NonNull TextView bottomSheetHeader1,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton createButton,
      @NonNull LinearLayout headerFrame, @NonNull TextInputEditText variableDescription,
      @NonNull TextInputLayout variableDescriptionLayout,
      @NonNull TextInputEditText variableName, @NonNull TextInputLayout variableNameLayout,
      @NonNull TextInputEditText variableValue, @NonNull TextInputLayout variableValueLayout) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.bottomSheetHeader1 = bottomSheetHeader1;
    this.cancelButton = cancelButton;
    this.createButton = createButton;
    this.headerFrame = headerFrame;
    this.variableDescription = variableDescription;
    this.variableDescriptionLayout = variableDescriptionLayout;
    this.variableName = variableName;
    this.variableNameLayout = variableNameLayout;
    this.variableValue = variableValue;
    this.variableValueLayout = variableValueLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateActionVariableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root starts detached, without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreateActionVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the scroll view root; a given parent only sets
    // layout params, and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_create_action_variable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateActionVariableBinding bind(@NonNull View rootView) {
    // Lookups break out on the first missing view, whose ID is reported below.
    int id;
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      // The camel-case form of this ID matches the field above, so its field carries the suffix 1;
      // both IDs must exist or bind throws.
      id = R.id.bottom_sheet_header;
      TextView bottomSheetHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader1 == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.create_button;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.headerFrame;
      LinearLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      // From here, inputs are found description, name, value, each edit text before its layout;
      // that order decides which ID is reported when several are missing.
      id = R.id.variable_description;
      TextInputEditText variableDescription = ViewBindings.findChildViewById(rootView, id);
      if (variableDescription == null) {
        break missingId;
      }

      id = R.id.variable_description_layout;
      TextInputLayout variableDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (variableDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.variable_name;
      TextInputEditText variableName = ViewBindings.findChildViewById(rootView, id);
      if (variableName == null) {
        break missingId;
      }

      id = R.id.variable_name_layout;
      TextInputLayout variableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (variableNameLayout == null) {
        break missingId;
      }

      id = R.id.variable_value;
      TextInputEditText variableValue = ViewBindings.findChildViewById(rootView, id);
      if (variableValue == null) {
        break missingId;
      }

      id = R.id.variable_value_layout;
      TextInputLayout variableValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (variableValueLayout == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type makes this cast throw
      // ClassCastException.
      return new BottomSheetCreateActionVariableBinding((NestedScrollView) rootView,
          bottomSheetHeader, bottomSheetHeader1, cancelButton, createButton, headerFrame,
          variableDescription, variableDescriptionLayout, variableName, variableNameLayout,
          variableValue, variableValueLayout);
    }
    // For example, if headerFrame and every view after it are absent, id is R.id.headerFrame here,
    // since the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
