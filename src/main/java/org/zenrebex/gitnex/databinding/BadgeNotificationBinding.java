/*
 * Binds the badge_notification layout, a LinearLayout root with one required text view that holds
 * the notification counter. inflate creates the view tree and defers to bind, which finds that
 * view by ID and returns a binding, or throws NullPointerException naming the ID when it is
 * absent.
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

import org.zenrebex.gitnex.R;

public final class BadgeNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counterBadgeNotification;

  private BadgeNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView counterBadgeNotification) {
    this.rootView = rootView;
    this.counterBadgeNotification = counterBadgeNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the badge root; attaching, if asked, is
    // done by the next step, and it throws if parent is null.
    View root = inflater.inflate(R.layout.badge_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeNotificationBinding bind(@NonNull View rootView) {
    // Lookups break out on the first missing view, whose ID is reported below.
    int id;
    missingId: {
      id = R.id.counterBadgeNotification;
      TextView counterBadgeNotification = ViewBindings.findChildViewById(rootView, id);
      if (counterBadgeNotification == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new BadgeNotificationBinding((LinearLayout) rootView, counterBadgeNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
