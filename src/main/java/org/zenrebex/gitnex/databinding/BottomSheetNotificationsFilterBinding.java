/*
 * Binds the notifications filter bottom-sheet layout, whose root is a LinearLayout, to five typed
 * child views: a header, its frame, a FlexboxLayout section and two TextViews. Either inflate
 * overload inflates the layout and passes the new view to bind. bind returns an instance only when
 * every child is found, and otherwise throws with the name of the first missing id.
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

public final class BottomSheetNotificationsFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the LinearLayout type so that callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final LinearLayout notificationsFilterHeadFrame;

  @NonNull
  public final FlexboxLayout notificationsFilterSection;

  @NonNull
  public final TextView readNotifications;

  @NonNull
  public final TextView unreadNotifications;

  private BottomSheetNotificationsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader,
      @NonNull LinearLayout notificationsFilterHeadFrame,
      @NonNull FlexboxLayout notificationsFilterSection,
      @NonNull TextView readNotifications, @NonNull TextView unreadNotifications) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.notificationsFilterHeadFrame = notificationsFilterHeadFrame;
    this.notificationsFilterSection = notificationsFilterSection;
    this.readNotifications = readNotifications;
    this.unreadNotifications = unreadNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotificationsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout attributes produce no LayoutParams, so the container
    // that receives getRoot() decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotificationsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the sheet's own root; when attachToParent is true
    // the root is added below, and parent must not be null then.
    View root = inflater.inflate(R.layout.bottom_sheet_notifications_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotificationsFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block at once with id set to the view that was not found, so
    // construction is skipped.
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.notificationsFilterHeadFrame;
      LinearLayout notificationsFilterHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (notificationsFilterHeadFrame == null) {
        break missingId;
      }

      id = R.id.notificationsFilterSection;
      FlexboxLayout notificationsFilterSection = ViewBindings.findChildViewById(rootView, id);
      if (notificationsFilterSection == null) {
        break missingId;
      }

      id = R.id.readNotifications;
      TextView readNotifications = ViewBindings.findChildViewById(rootView, id);
      if (readNotifications == null) {
        break missingId;
      }

      // Last in the order, so it is reported only when the four views before it were all found.
      id = R.id.unreadNotifications;
      TextView unreadNotifications = ViewBindings.findChildViewById(rootView, id);
      if (unreadNotifications == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after every child
      // was found.
      return new BottomSheetNotificationsFilterBinding((LinearLayout) rootView, bottomSheetHeader,
          notificationsFilterHeadFrame, notificationsFilterSection, readNotifications,
          unreadNotifications);
    }
    // Only a break reaches this line; the numeric id is resolved to its resource name, such as one
    // ending in id/readNotifications, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
