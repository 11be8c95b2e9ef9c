/*
 * Binds the nav_header layout, whose root is a FrameLayout, to typed fields for its account list,
 * avatar images and user text views. The inflate overloads load the layout and pass its root to
 * bind. bind checks the six child IDs in order and builds the instance only when every one is
 * found. A missing view ends in a NullPointerException that names its ID.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind takes it from the cast root rather than from an ID lookup.
   */
  @NonNull
  public final FrameLayout navHeaderFrame;

  @NonNull
  public final RecyclerView userAccounts;

  @NonNull
  public final MaterialCardView userAccountsFrame;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userAvatarBackground;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userFullname;

  /**
   * Private; only bind calls it, after every child view has been confirmed non-null.
   */
  private NavHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout navHeaderFrame,
      @NonNull RecyclerView userAccounts, @NonNull MaterialCardView userAccountsFrame,
      @NonNull ImageView userAvatar, @NonNull ImageView userAvatarBackground,
      @NonNull TextView userEmail, @NonNull TextView userFullname) {
    this.rootView = rootView;
    this.navHeaderFrame = navHeaderFrame;
    this.userAccounts = userAccounts;
    this.userAccountsFrame = userAccountsFrame;
    this.userAvatar = userAvatar;
    this.userAvatarBackground = userAvatarBackground;
    this.userEmail = userEmail;
    this.userFullname = userFullname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind gets the inflated root and not the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any ID is checked.
      FrameLayout navHeaderFrame = (FrameLayout) rootView;

      // Lookups run in this order and stop at the first null, leaving id set to that view's ID.
      // For example, with userAccounts present and userAccountsFrame absent, id is
      // R.id.userAccountsFrame and the four later views are never searched.
      id = R.id.userAccounts;
      RecyclerView userAccounts = ViewBindings.findChildViewById(rootView, id);
      if (userAccounts == null) {
        break missingId;
      }

      id = R.id.userAccountsFrame;
      MaterialCardView userAccountsFrame = ViewBindings.findChildViewById(rootView, id);
      if (userAccountsFrame == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarBackground;
      ImageView userAvatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBackground == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userFullname;
      TextView userFullname = ViewBindings.findChildViewById(rootView, id);
      if (userFullname == null) {
        break missingId;
      }

      return new NavHeaderBinding((FrameLayout) rootView, navHeaderFrame, userAccounts,
          userAccountsFrame, userAvatar, userAvatarBackground, userEmail, userFullname);
    }
    // Resolves the numeric ID to its resource name, so the message reads like "Missing required
    // view with ID: <package>:id/userAvatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
