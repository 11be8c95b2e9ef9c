/*
 * Binds the notification settings layout by locating eight required views once and exposing them
 * as final fields. Callers either inflate R.layout.activity_settings_notifications through one of
 * the inflate methods, which then delegate to bind, or call bind on a view that is already
 * inflated. bind tracks the ID it is looking for, stops at the first view that is missing and
 * throws with that view's resource name, and otherwise builds the object through the private
 * constructor. getRoot returns the CoordinatorLayout at the top of the layout.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

import org.zenrebex.gitnex.R;

/**
 * ViewBinding for {@code ActivitySettingsNotificationsBinding}.
 */
public final class ActivitySettingsNotificationsBinding implements ViewBinding {
  /**
   * Private root reference; callers reach it only through getRoot, and bind supplies it as the
   * passed-in view cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is assigned once from a lookup that bind has already checked for null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout enableNotificationsFrame;

  @NonNull
  public final TextView enableNotificationsHeader;

  @NonNull
  public final MaterialSwitch enableNotificationsMode;

  @NonNull
  public final LinearLayout pollingDelayFrame;

  @NonNull
  public final TextView pollingDelayHeaderSelector;

  @NonNull
  public final TextView pollingDelaySelected;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private so that instances exist only after bind has found all eight views; no checks are
   * repeated here.
   */
  private ActivitySettingsNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout enableNotificationsFrame,
      @NonNull TextView enableNotificationsHeader,
      @NonNull MaterialSwitch enableNotificationsMode,
      @NonNull LinearLayout pollingDelayFrame, @NonNull TextView pollingDelayHeaderSelector,
      @NonNull TextView pollingDelaySelected, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.enableNotificationsFrame = enableNotificationsFrame;
    this.enableNotificationsHeader = enableNotificationsHeader;
    this.enableNotificationsMode = enableNotificationsMode;
    this.pollingDelayFrame = pollingDelayFrame;
    this.pollingDelayHeaderSelector = pollingDelayHeaderSelector;
    this.pollingDelaySelected = pollingDelaySelected;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only informs the layout params, and attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.activity_settings_notifications, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path can read which lookup was last attempted.
    int id;
    // Each step records its ID and then searches the views under rootView; the first null breaks
    // out. If pollingDelayFrame, the fifth of eight, is missing, id equals R.id.pollingDelayFrame
    // and the last three views are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.enableNotificationsFrame;
      LinearLayout enableNotificationsFrame = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsFrame == null) {
        break missingId;
      }

      id = R.id.enableNotificationsHeader;
      TextView enableNotificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsHeader == null) {
        break missingId;
      }

      id = R.id.enableNotificationsMode;
      MaterialSwitch enableNotificationsMode = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsMode == null) {
        break missingId;
      }

      id = R.id.pollingDelayFrame;
      LinearLayout pollingDelayFrame = ViewBindings.findChildViewById(rootView, id);
      if (pollingDelayFrame == null) {
        break missingId;
      }

      id = R.id.pollingDelayHeaderSelector;
      TextView pollingDelayHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (pollingDelayHeaderSelector == null) {
        break missingId;
      }

      id = R.id.pollingDelaySelected;
      TextView pollingDelaySelected = ViewBindings.findChildViewById(rootView, id);
      if (pollingDelaySelected == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded; the root cast throws
      // ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new ActivitySettingsNotificationsBinding((CoordinatorLayout) rootView, appBarLayout,
          enableNotificationsFrame, enableNotificationsHeader, enableNotificationsMode,
          pollingDelayFrame, pollingDelayHeaderSelector, pollingDelaySelected, topAppBar);
    }
    // Runs only after a break and converts the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
