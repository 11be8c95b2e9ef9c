/*
 * Holds typed references to the views of the list_collaborators_search layout, so callers reach
 * them without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up eight child views by ID and wraps them, with the RelativeLayout root, in a
 * new instance. Use inflate when a fresh view is needed, or bind when a view for this layout
 * already exists. If any required child is absent, bind throws instead of returning a partial
 * object, so every public field is non-null once construction succeeds.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

/**
 * Every field is final and set once by the private constructor, so a binding points at the same
 * views for its whole life.
 */
public final class ListCollaboratorsSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addCollaboratorButtonAdd;

  @NonNull
  public final ImageView addCollaboratorButtonRemove;

  @NonNull
  public final MaterialCardView avatarFrame;

  @NonNull
  public final LinearLayout frameAddCollaborator;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final LinearLayout userInfoSection;

  @NonNull
  public final TextView userName;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ListCollaboratorsSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addCollaboratorButtonAdd, @NonNull ImageView addCollaboratorButtonRemove,
      @NonNull MaterialCardView avatarFrame, @NonNull LinearLayout frameAddCollaborator,
      @NonNull ImageView userAvatar, @NonNull TextView userFullName,
      @NonNull LinearLayout userInfoSection, @NonNull TextView userName) {
    this.rootView = rootView;
    this.addCollaboratorButtonAdd = addCollaboratorButtonAdd;
    this.addCollaboratorButtonRemove = addCollaboratorButtonRemove;
    this.avatarFrame = avatarFrame;
    this.frameAddCollaborator = frameAddCollaborator;
    this.userAvatar = userAvatar;
    this.userFullName = userFullName;
    this.userInfoSection = userInfoSection;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCollaboratorsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCollaboratorsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so the
    // returned view is the layout root rather than the parent; parent is still passed so layout
    // parameters are built for it.
    View root = inflater.inflate(R.layout.list_collaborators_search, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCollaboratorsSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any missing view jump to the error path with id still holding the ID
    // that failed; for example, if userAvatar is absent the block is left after four successful
    // lookups and the message names userAvatar.
    missingId: {
      id = R.id.addCollaboratorButtonAdd;
      // findChildViewById searches the descendants of rootView for the ID and returns null rather
      // than throwing when nothing matches.
      ImageView addCollaboratorButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (addCollaboratorButtonAdd == null) {
        break missingId;
      }

      id = R.id.addCollaboratorButtonRemove;
      ImageView addCollaboratorButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (addCollaboratorButtonRemove == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      MaterialCardView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.frameAddCollaborator;
      LinearLayout frameAddCollaborator = ViewBindings.findChildViewById(rootView, id);
      if (frameAddCollaborator == null) {
        break missingId;
      }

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

      id = R.id.userInfoSection;
      LinearLayout userInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSection == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException after all lookups succeed.
      return new ListCollaboratorsSearchBinding((RelativeLayout) rootView, addCollaboratorButtonAdd,
          addCollaboratorButtonRemove, avatarFrame, frameAddCollaborator, userAvatar, userFullName,
          userInfoSection, userName);
    }
    // Turns the failing numeric ID into its resource name, so the exception names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
