/*
 * Binds the crash-reporting settings layout to typed fields. Either inflate method creates the
 * layout root and passes it to bind, which fetches each child by id. bind fails at the first
 * absent view with an exception naming that id. layoutReportingView is not fetched by id but is
 * the root itself, so it matches what getRoot returns. The private constructor sets every final
 * field once.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.zenrebex.gitnex.R;

public final class ActivitySettingsReportingBinding implements ViewBinding {
  /**
   * Exposed through getRoot and shared with layoutReportingView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SwitchMaterial crashReportsSwitch;

  @NonNull
  public final TextView enableReportsHeader;

  @NonNull
  public final RelativeLayout enableSendReports;

  /**
   * Assigned from the root view cast to LinearLayout rather than from a lookup, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout layoutReportingView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so callers must go through bind, which guarantees every argument was found.
   */
  private ActivitySettingsReportingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView close,
      @NonNull SwitchMaterial crashReportsSwitch, @NonNull TextView enableReportsHeader,
      @NonNull RelativeLayout enableSendReports, @NonNull LinearLayout layoutReportingView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.crashReportsSwitch = crashReportsSwitch;
    this.enableReportsHeader = enableReportsHeader;
    this.enableSendReports = enableSendReports;
    this.layoutReportingView = layoutReportingView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind expects; attachment follows
    // through addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsReportingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each check overwrites id before its lookup, so after a break id names the first missing
    // view; for example, a missing crashReportsSwitch leaves id at R.id.crashReportsSwitch.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.crashReportsSwitch;
      SwitchMaterial crashReportsSwitch = rootView.findViewById(id);
      if (crashReportsSwitch == null) {
        break missingId;
      }

      id = R.id.enableReportsHeader;
      TextView enableReportsHeader = rootView.findViewById(id);
      if (enableReportsHeader == null) {
        break missingId;
      }

      id = R.id.enableSendReports;
      RelativeLayout enableSendReports = rootView.findViewById(id);
      if (enableSendReports == null) {
        break missingId;
      }

      // Sets no id and so cannot break out. A root that is not a LinearLayout throws
      // ClassCastException here, and the toolbar lookups never run.
      LinearLayout layoutReportingView = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached after seven successful lookups. The same root is passed as both rootView and
      // layoutReportingView.
      return new ActivitySettingsReportingBinding((LinearLayout) rootView, appbar, close,
          crashReportsSwitch, enableReportsHeader, enableSendReports, layoutReportingView, toolbar,
          toolbarTitle);
    }
    // Resolves the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
