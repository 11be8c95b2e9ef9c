/*
 * Binds the assignee selection dialog, exposing its title and the list of assignees as typed
 * fields. The inflate overloads build the tree and pass it to bind. bind finds both children by id
 * and throws, naming the missing one, if either is absent.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class CustomAssigneesSelectionDialogBinding implements ViewBinding {
  /**
   * Dialog root; bind casts the passed view to LinearLayout, so a root of another class throws a
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView assigneesRecyclerView;

  @NonNull
  public final TextView title;

  private CustomAssigneesSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView assigneesRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.assigneesRecyclerView = assigneesRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAssigneesSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the dialog root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAssigneesSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the dialog root rather than the parent; attaching is done
    // explicitly just below.
    View root = inflater.inflate(R.layout.custom_assignees_selection_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAssigneesSelectionDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The list is checked first, so if both children are absent the message names
      // assigneesRecyclerView.
      id = R.id.assigneesRecyclerView;
      RecyclerView assigneesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assigneesRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view.
      return new CustomAssigneesSelectionDialogBinding((LinearLayout) rootView,
          assigneesRecyclerView, title);
    }
    // The id left by the failed lookup is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
