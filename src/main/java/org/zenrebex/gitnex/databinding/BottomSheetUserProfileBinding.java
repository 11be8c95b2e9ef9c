/*
 * Binds the user-profile bottom sheet layout, exposing its header, follow and unfollow texts, head
 * frame and flexbox section as typed fields. The inflate overloads build the tree and pass it to
 * bind. bind looks up each child by id in a fixed order and either returns the holder or throws,
 * naming the first missing view.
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

import com.google.android.flexbox.FlexboxLayout;

import org.zenrebex.gitnex.R;

public final class BottomSheetUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final TextView followUser;

  @NonNull
  public final TextView unfollowUser;

  @NonNull
  public final LinearLayout usersProfileHeadFrame;

  @NonNull
  public final FlexboxLayout usersProfileSection;

  private BottomSheetUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader, @NonNull TextView followUser,
      @NonNull TextView unfollowUser, @NonNull LinearLayout usersProfileHeadFrame,
      @NonNull FlexboxLayout usersProfileSection) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.followUser = followUser;
    this.unfollowUser = unfollowUser;
    this.usersProfileHeadFrame = usersProfileHeadFrame;
    this.usersProfileSection = usersProfileSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the sheet root
    // itself; a given parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_user_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; null together with true throws
      // a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The first failed lookup in this sequence decides the error; with both followUser and
      // usersProfileSection absent, followUser is reported.
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.followUser;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.unfollowUser;
      TextView unfollowUser = ViewBindings.findChildViewById(rootView, id);
      if (unfollowUser == null) {
        break missingId;
      }

      id = R.id.usersProfileHeadFrame;
      LinearLayout usersProfileHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (usersProfileHeadFrame == null) {
        break missingId;
      }

      id = R.id.usersProfileSection;
      FlexboxLayout usersProfileSection = ViewBindings.findChildViewById(rootView, id);
      if (usersProfileSection == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new BottomSheetUserProfileBinding((LinearLayout) rootView, bottomSheetHeader,
          followUser, unfollowUser, usersProfileHeadFrame, usersProfileSection);
    }
    // Turns the id left by the failed step into its full resource name for the message; for
    // example, a missing follow text gives a name ending in id/followUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
