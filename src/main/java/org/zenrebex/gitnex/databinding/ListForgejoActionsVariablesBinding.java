/*
 * Wraps one inflated variable-row layout and exposes its copy and delete icons, outer card, value
 * card and three text views as typed final fields. The inflate overloads build the view tree and
 * hand its root to bind. bind resolves each child by id in a fixed order and either returns a
 * binding or throws an exception naming the first id that was missing. Nothing is shared between
 * instances, and every field is set once in the private constructor.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.R;

public final class ListForgejoActionsVariablesBinding implements ViewBinding {
  @NonNull
  private final ListItemLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ListItemCardView card;

  @NonNull
  public final TextView labelValue;

  @NonNull
  public final MaterialCardView valueCard;

  @NonNull
  public final TextView variableName;

  @NonNull
  public final TextView variableValue;

  private ListForgejoActionsVariablesBinding(@NonNull ListItemLayout rootView,
      @NonNull ImageView btnCopy, @NonNull ImageView btnDelete, @NonNull ListItemCardView card,
      @NonNull TextView labelValue, @NonNull MaterialCardView valueCard,
      @NonNull TextView variableName, @NonNull TextView variableValue) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.card = card;
    this.labelValue = labelValue;
    this.valueCard = valueCard;
    this.variableName = variableName;
    this.variableValue = variableValue;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ListForgejoActionsVariablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListForgejoActionsVariablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false because true would make the inflater return the
    // parent rather than the row. When attachToParent is true it is added explicitly, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_forgejo_actions_variables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListForgejoActionsVariablesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, starting with btn_copy. The first null result breaks out
    // with id still set to that lookup, so exactly one missing id is ever reported.
    missingId: {
      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Each result is checked against the declared local type when it is assigned. A view with
      // the right id but the wrong class, for example a plain card under value_card, throws
      // ClassCastException instead of the missing-id error.
      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.label_value;
      TextView labelValue = ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      id = R.id.value_card;
      MaterialCardView valueCard = ViewBindings.findChildViewById(rootView, id);
      if (valueCard == null) {
        break missingId;
      }

      id = R.id.variable_name;
      TextView variableName = ViewBindings.findChildViewById(rootView, id);
      if (variableName == null) {
        break missingId;
      }

      id = R.id.variable_value;
      TextView variableValue = ViewBindings.findChildViewById(rootView, id);
      if (variableValue == null) {
        break missingId;
      }

      // The cast to ListItemLayout runs only after every child is found, so a root of another type
      // is detected last.
      return new ListForgejoActionsVariablesBinding((ListItemLayout) rootView, btnCopy, btnDelete,
          card, labelValue, valueCard, variableName, variableValue);
    }
    // For example, with btn_delete absent, id still holds R.id.btn_delete. The exception message
    // is the fixed prefix plus that id's full resource name, and card and the later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
