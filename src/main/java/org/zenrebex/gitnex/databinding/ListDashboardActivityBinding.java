/*
 * Wraps the inflated list_dashboard_activity layout and exposes its child views as typed final
 * fields, so callers do not look them up again. Both inflate overloads load the layout and pass
 * its root to bind. bind resolves each required view by ID in a fixed order and calls the private
 * constructor only once all are found. A layout lacking any listed view fails in bind with that
 * view's resource name rather than producing a partly filled binding.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class ListDashboardActivityBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a root of another class throws
   * ClassCastException once the lookups reach that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final TextView createdTime;

  @NonNull
  public final LinearLayout dashInfoFrame;

  @NonNull
  public final LinearLayout dashTextFrame;

  /**
   * Not a child view: this is the same object as rootView, because bind assigns the cast root here
   * without any ID lookup.
   */
  @NonNull
  public final LinearLayout dashboardLayoutCardsFrame;

  @NonNull
  public final LinearLayout headerDetailSection;

  @NonNull
  public final LinearLayout infoSection;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout type;

  @NonNull
  public final TextView typeDetails;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Private, so bind is the only caller, and by then every argument has been checked for null.
   */
  private ListDashboardActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardLayout, @NonNull TextView createdTime,
      @NonNull LinearLayout dashInfoFrame, @NonNull LinearLayout dashTextFrame,
      @NonNull LinearLayout dashboardLayoutCardsFrame, @NonNull LinearLayout headerDetailSection,
      @NonNull LinearLayout infoSection, @NonNull TextView text, @NonNull LinearLayout type,
      @NonNull TextView typeDetails, @NonNull ImageView typeIcon, @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.createdTime = createdTime;
    this.dashInfoFrame = dashInfoFrame;
    this.dashTextFrame = dashTextFrame;
    this.dashboardLayoutCardsFrame = dashboardLayoutCardsFrame;
    this.headerDetailSection = headerDetailSection;
    this.infoSection = infoSection;
    this.text = text;
    this.type = type;
    this.typeDetails = typeDetails;
    this.typeIcon = typeIcon;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout_* attributes are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static ListDashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and the parent only supplies layout
    // params. Attaching is done separately below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.list_dashboard_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDashboardActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id always holds the last ID tried, so after a break it names the view that came back null.
    // For example, if cardLayout is found but created_time is absent, id is R.id.created_time and
    // no later lookup runs.
    missingId: {
      id = R.id.cardLayout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.created_time;
      TextView createdTime = ViewBindings.findChildViewById(rootView, id);
      if (createdTime == null) {
        break missingId;
      }

      id = R.id.dash_info_frame;
      LinearLayout dashInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (dashInfoFrame == null) {
        break missingId;
      }

      id = R.id.dash_text_frame;
      LinearLayout dashTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (dashTextFrame == null) {
        break missingId;
      }

      // Taken from the root itself: ViewBindings.findChildViewById searches only beneath the root,
      // so it could never return the root.
      LinearLayout dashboardLayoutCardsFrame = (LinearLayout) rootView;

      id = R.id.header_detail_section;
      LinearLayout headerDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailSection == null) {
        break missingId;
      }

      id = R.id.info_section;
      LinearLayout infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.type;
      LinearLayout type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_details;
      TextView typeDetails = ViewBindings.findChildViewById(rootView, id);
      if (typeDetails == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ListDashboardActivityBinding((LinearLayout) rootView, cardLayout, createdTime,
          dashInfoFrame, dashTextFrame, dashboardLayoutCardsFrame, headerDetailSection, infoSection,
          text, type, typeDetails, typeIcon, userAvatar);
    }
    // getResourceName turns the numeric ID into "package:type/entry" form, giving a message such
    // as "Missing required view with ID: <package>:id/created_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
