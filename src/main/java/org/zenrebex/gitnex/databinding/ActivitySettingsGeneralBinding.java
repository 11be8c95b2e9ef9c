/*
 * Binds the general settings layout: it finds fourteen required views, including two
 * MaterialSwitch controls, and keeps them in final public fields for the screen that shows this
 * layout. The inflate overloads inflate R.layout.activity_settings_general and then go through
 * bind, so every path to an instance runs the same checks. bind searches for each view in a fixed
 * order, records the ID being sought before each search, and throws on the first one that is
 * missing. The private constructor only copies the checked references, and getRoot hands back the
 * CoordinatorLayout at the top of the tree.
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
 * ViewBinding for {@code ActivitySettingsGeneralBinding}.
 */
public final class ActivitySettingsGeneralBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored privately and returned by getRoot; it is the view bind
   * received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public fields from here on are filled only from bind's successful lookups, so none of them
   * is null once an instance exists.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialSwitch crashReportsSwitch;

  @NonNull
  public final LinearLayout customTabsFrame;

  @NonNull
  public final TextView customTabsHeader;

  @NonNull
  public final TextView enableReportsHeader;

  @NonNull
  public final LinearLayout enableSendReports;

  @NonNull
  public final TextView generalDeepLinkDefaultScreen;

  @NonNull
  public final TextView generalDeepLinkSelected;

  @NonNull
  public final LinearLayout homeScreenFrame;

  @NonNull
  public final TextView homeScreenHeaderSelector;

  @NonNull
  public final TextView homeScreenSelected;

  @NonNull
  public final LinearLayout setDefaultLinkHandler;

  @NonNull
  public final MaterialSwitch switchTabs;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Only bind calls this, and it does so after all fourteen lookups have succeeded; the
   * constructor itself validates nothing.
   */
  private ActivitySettingsGeneralBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialSwitch crashReportsSwitch,
      @NonNull LinearLayout customTabsFrame, @NonNull TextView customTabsHeader,
      @NonNull TextView enableReportsHeader, @NonNull LinearLayout enableSendReports,
      @NonNull TextView generalDeepLinkDefaultScreen, @NonNull TextView generalDeepLinkSelected,
      @NonNull LinearLayout homeScreenFrame, @NonNull TextView homeScreenHeaderSelector,
      @NonNull TextView homeScreenSelected, @NonNull LinearLayout setDefaultLinkHandler,
      @NonNull MaterialSwitch switchTabs, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.crashReportsSwitch = crashReportsSwitch;
    this.customTabsFrame = customTabsFrame;
    this.customTabsHeader = customTabsHeader;
    this.enableReportsHeader = enableReportsHeader;
    this.enableSendReports = enableSendReports;
    this.generalDeepLinkDefaultScreen = generalDeepLinkDefaultScreen;
    this.generalDeepLinkSelected = generalDeepLinkSelected;
    this.homeScreenFrame = homeScreenFrame;
    this.homeScreenHeaderSelector = homeScreenHeaderSelector;
    this.homeScreenSelected = homeScreenSelected;
    this.setDefaultLinkHandler = setDefaultLinkHandler;
    this.switchTabs = switchTabs;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching, for a caller that will
   * place the root itself.
   */
  @NonNull
  public static ActivitySettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape layout params; attach is fixed to false here, and
    // attachToParent is honoured by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_settings_general, parent, false);
    // A true attachToParent with a null parent fails at addView, so a caller asking to attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a required view is missing the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsGeneralBinding bind(@NonNull View rootView) {
    // Holds the ID of whichever lookup is in progress; because it lives outside the labelled
    // block, the error path can still read it after a break.
    int id;
    // Lookups run in the listed order, and the first null ends the block. For instance, if
    // crashReportsSwitch is absent, id is R.id.crashReportsSwitch when the break happens,
    // appBarLayout has been found but is discarded, and the twelve later views are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.crashReportsSwitch;
      // The result type is inferred from the variable, so a view with this ID that is not a
      // MaterialSwitch throws ClassCastException rather than taking the missing-view path.
      MaterialSwitch crashReportsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (crashReportsSwitch == null) {
        break missingId;
      }

      id = R.id.customTabsFrame;
      LinearLayout customTabsFrame = ViewBindings.findChildViewById(rootView, id);
      if (customTabsFrame == null) {
        break missingId;
      }

      id = R.id.customTabsHeader;
      TextView customTabsHeader = ViewBindings.findChildViewById(rootView, id);
      if (customTabsHeader == null) {
        break missingId;
      }

      id = R.id.enableReportsHeader;
      TextView enableReportsHeader = ViewBindings.findChildViewById(rootView, id);
      if (enableReportsHeader == null) {
        break missingId;
      }

      id = R.id.enableSendReports;
      LinearLayout enableSendReports = ViewBindings.findChildViewById(rootView, id);
      if (enableSendReports == null) {
        break missingId;
      }

      id = R.id.generalDeepLinkDefaultScreen;
      TextView generalDeepLinkDefaultScreen = ViewBindings.findChildViewById(rootView, id);
      if (generalDeepLinkDefaultScreen == null) {
        break missingId;
      }

      id = R.id.generalDeepLinkSelected;
      TextView generalDeepLinkSelected = ViewBindings.findChildViewById(rootView, id);
      if (generalDeepLinkSelected == null) {
        break missingId;
      }

      id = R.id.homeScreenFrame;
      LinearLayout homeScreenFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenFrame == null) {
        break missingId;
      }

      id = R.id.homeScreenHeaderSelector;
      TextView homeScreenHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenHeaderSelector == null) {
        break missingId;
      }

      id = R.id.homeScreenSelected;
      TextView homeScreenSelected = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenSelected == null) {
        break missingId;
      }

      id = R.id.setDefaultLinkHandler;
      LinearLayout setDefaultLinkHandler = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultLinkHandler == null) {
        break missingId;
      }

      id = R.id.switchTabs;
      MaterialSwitch switchTabs = ViewBindings.findChildViewById(rootView, id);
      if (switchTabs == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view; the cast then requires the root itself to be
      // a CoordinatorLayout, or ClassCastException is thrown.
      return new ActivitySettingsGeneralBinding((CoordinatorLayout) rootView, appBarLayout,
          crashReportsSwitch, customTabsFrame, customTabsHeader, enableReportsHeader,
          enableSendReports, generalDeepLinkDefaultScreen, generalDeepLinkSelected, homeScreenFrame,
          homeScreenHeaderSelector, homeScreenSelected, setDefaultLinkHandler, switchTabs,
          topAppBar);
    }
    // Only reachable after a break; the numeric ID is converted to its resource name so that the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type reports a required reference that could not be found; the message names
    // the first view that was missing, not every one that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
