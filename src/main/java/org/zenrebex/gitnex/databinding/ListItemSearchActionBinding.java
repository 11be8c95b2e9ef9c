/*
 * Wraps one inflated user row and exposes its avatar image and container, name texts, add and
 * remove buttons, card and a ConstraintLayout barrier as typed final fields. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves all eight children by id in a fixed
 * order, then either returns a binding or throws an exception naming the first id that is absent.
 * Both buttons are always bound, so deciding which one is shown is left to the caller.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.R;

public final class ListItemSearchActionBinding implements ViewBinding {
  @NonNull
  private final ListItemLayout rootView;

  @NonNull
  public final MaterialButton addCollaboratorButtonAdd;

  @NonNull
  public final MaterialButton addCollaboratorButtonRemove;

  @NonNull
  public final MaterialCardView avatarContainer;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing. It is
   * still a required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierActions;

  @NonNull
  public final ListItemCardView card;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final TextView userName;

  private ListItemSearchActionBinding(@NonNull ListItemLayout rootView,
      @NonNull MaterialButton addCollaboratorButtonAdd,
      @NonNull MaterialButton addCollaboratorButtonRemove,
      @NonNull MaterialCardView avatarContainer, @NonNull Barrier barrierActions,
      @NonNull ListItemCardView card, @NonNull ImageView userAvatar,
      @NonNull TextView userFullName, @NonNull TextView userName) {
    this.rootView = rootView;
    this.addCollaboratorButtonAdd = addCollaboratorButtonAdd;
    this.addCollaboratorButtonRemove = addCollaboratorButtonRemove;
    this.avatarContainer = avatarContainer;
    this.barrierActions = barrierActions;
    this.card = card;
    this.userAvatar = userAvatar;
    this.userFullName = userFullName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the row detached and without a container's layout params.
   */
  @NonNull
  public static ListItemSearchActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false because true would return the parent instead of
    // the row. It is then added by hand when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_search_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchActionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. id always holds the lookup in progress, so the throw after
    // the block reports that lookup alone.
    missingId: {
      // The id constants mix camelCase and snake_case names. Each must match the layout exactly,
      // so renaming an id in the layout requires the matching change here.
      id = R.id.addCollaboratorButtonAdd;
      MaterialButton addCollaboratorButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (addCollaboratorButtonAdd == null) {
        break missingId;
      }

      id = R.id.addCollaboratorButtonRemove;
      MaterialButton addCollaboratorButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (addCollaboratorButtonRemove == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      MaterialCardView avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.barrier_actions;
      Barrier barrierActions = ViewBindings.findChildViewById(rootView, id);
      if (barrierActions == null) {
        break missingId;
      }

      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Every result is checked against the declared local type on assignment. A view with the
      // right id but the wrong class throws ClassCastException here instead of the missing-id
      // error.
      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userFullName;
      TextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ListItemLayout only after all children are found, so a root of another
      // type is reported last, as a ClassCastException.
      return new ListItemSearchActionBinding((ListItemLayout) rootView, addCollaboratorButtonAdd,
          addCollaboratorButtonRemove, avatarContainer, barrierActions, card, userAvatar,
          userFullName, userName);
    }
    // For example, with userFullName absent, the seven lookups before it succeed and id stays
    // R.id.userFullName. The message ends with that id's full resource name, and userName is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
