/*
 * Binds a list_action_variables row: a LinearLayout root holding a MaterialCardView and TextViews
 * for a variable's data, description and name. inflate creates the tree, and bind resolves the
 * four children in one pass, returning a binding only if all of them exist. Callers then use the
 * public final fields and getRoot.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class ListActionVariablesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView variableData;

  @NonNull
  public final TextView variableDescription;

  @NonNull
  public final TextView variableName;

  /**
   * Private so that every instance has all four children set, as checked by bind.
   */
  private ListActionVariablesBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull TextView variableData, @NonNull TextView variableDescription,
      @NonNull TextView variableName) {
    this.rootView = rootView;
    this.card = card;
    this.variableData = variableData;
    this.variableDescription = variableDescription;
    this.variableName = variableName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActionVariablesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActionVariablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag is applied by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_action_variables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActionVariablesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order is card, variable_data, variable_description, variable_name. The first null breaks
    // with id set to that child, so a missing variable_description is reported even when
    // variable_name is also missing.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.variable_data;
      TextView variableData = ViewBindings.findChildViewById(rootView, id);
      if (variableData == null) {
        break missingId;
      }

      id = R.id.variable_description;
      TextView variableDescription = ViewBindings.findChildViewById(rootView, id);
      if (variableDescription == null) {
        break missingId;
      }

      id = R.id.variable_name;
      TextView variableName = ViewBindings.findChildViewById(rootView, id);
      if (variableName == null) {
        break missingId;
      }

      return new ListActionVariablesBinding((LinearLayout) rootView, card, variableData,
          variableDescription, variableName);
    }
    // Only reached through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
