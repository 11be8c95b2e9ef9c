/*
 * Binds one row of the assignee list, exposing its avatar, name text and selection checkbox. The
 * row's RelativeLayout root doubles as the layoutFrame field. The inflate overloads build the row
 * and pass it to bind. bind looks up the three children by id and throws on the first one that is
 * missing.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class CustomAssigneesListBinding implements ViewBinding {
  /**
   * Row root; the cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView assigneesAvatar;

  @NonNull
  public final TextView assigneesName;

  @NonNull
  public final CheckBox assigneesSelection;

  /**
   * The same object as rootView rather than a separate child, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final RelativeLayout layoutFrame;

  private CustomAssigneesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView assigneesAvatar, @NonNull TextView assigneesName,
      @NonNull CheckBox assigneesSelection, @NonNull RelativeLayout layoutFrame) {
    this.rootView = rootView;
    this.assigneesAvatar = assigneesAvatar;
    this.assigneesName = assigneesName;
    this.assigneesSelection = assigneesSelection;
    this.layoutFrame = layoutFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAssigneesListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached, with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAssigneesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root is returned; the parent only shapes layout
    // parameters.
    View root = inflater.inflate(R.layout.custom_assignees_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAssigneesListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // With several children absent, the first one in this order is reported, for example
      // assigneesAvatar ahead of assigneesSelection.
      id = R.id.assigneesAvatar;
      ImageView assigneesAvatar = ViewBindings.findChildViewById(rootView, id);
      if (assigneesAvatar == null) {
        break missingId;
      }

      id = R.id.assigneesName;
      TextView assigneesName = ViewBindings.findChildViewById(rootView, id);
      if (assigneesName == null) {
        break missingId;
      }

      id = R.id.assigneesSelection;
      CheckBox assigneesSelection = ViewBindings.findChildViewById(rootView, id);
      if (assigneesSelection == null) {
        break missingId;
      }

      // No lookup is done because the frame is the root itself and cannot be missing; only the
      // cast can fail, if the root is not a RelativeLayout.
      RelativeLayout layoutFrame = (RelativeLayout) rootView;

      return new CustomAssigneesListBinding((RelativeLayout) rootView, assigneesAvatar,
          assigneesName, assigneesSelection, layoutFrame);
    }
    // The id set by the failed step becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
