/*
 * Binds the item_assignee row, whose root is a ListItemLayout containing an avatar, full-name and
 * username texts, a card and a checkbox. Callers obtain an instance through inflate or bind; both
 * routes resolve all five children once and keep them in final fields. The checkbox and the card
 * are exposed separately, so selection state and card styling are handled through distinct
 * references.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.R;

public final class ItemAssigneeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ListItemLayout, so the layout's root
   * element must be of that type.
   */
  @NonNull private final ListItemLayout rootView;

  @NonNull public final ShapeableImageView assigneeAvatar;

  @NonNull public final TextView assigneeFullname;

  @NonNull public final TextView assigneeUsername;

  /**
   * Card view inside the row, separate from the root; styling or click handling can target it
   * without touching the outer ListItemLayout.
   */
  @NonNull public final ListItemCardView card;

  /**
   * Selection control for the row; its checked state lives on the view itself, and this field only
   * references it.
   */
  @NonNull public final MaterialCheckBox checkbox;

  private ItemAssigneeBinding(@NonNull ListItemLayout rootView,
      @NonNull ShapeableImageView assigneeAvatar, @NonNull TextView assigneeFullname,
      @NonNull TextView assigneeUsername, @NonNull ListItemCardView card,
      @NonNull MaterialCheckBox checkbox) {
    this.rootView = rootView;
    this.assigneeAvatar = assigneeAvatar;
    this.assigneeFullname = assigneeFullname;
    this.assigneeUsername = assigneeUsername;
    this.card = card;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssigneeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent for layout params but never lets the inflater attach; when
   * attachToParent is true the root is added with parent.addView, which requires a non-null
   * parent.
   */
  @NonNull
  public static ItemAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assignee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssigneeBinding bind(@NonNull View rootView) {
    // Last ID assigned before a failed lookup; the five searches follow avatar, full name,
    // username, card, checkbox, so with the card and checkbox both missing the card's ID is
    // reported.
    int id;
    missingId: {
      id = R.id.assignee_avatar;
      ShapeableImageView assigneeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (assigneeAvatar == null) {
        break missingId;
      }

      id = R.id.assignee_fullname;
      TextView assigneeFullname = ViewBindings.findChildViewById(rootView, id);
      if (assigneeFullname == null) {
        break missingId;
      }

      id = R.id.assignee_username;
      TextView assigneeUsername = ViewBindings.findChildViewById(rootView, id);
      if (assigneeUsername == null) {
        break missingId;
      }

      id = R.id.card;
      ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Every lookup passed at this point, so the constructor receives five non-null views plus
      // the cast root.
      return new ItemAssigneeBinding((ListItemLayout) rootView, assigneeAvatar, assigneeFullname,
          assigneeUsername, card, checkbox);
    }
    // Entered only after a break; the numeric ID becomes a resource name so the exception says
    // which of the five views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
