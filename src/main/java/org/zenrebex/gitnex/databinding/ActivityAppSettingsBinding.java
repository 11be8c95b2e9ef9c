/*
 * Exposes the app settings screen's views as typed fields: a back button, docked toolbar, a
 * LinearLayout main frame, nine settings rows, a scroll view and a title. Each row is an include
 * wrapped in its own ItemSettingsRowBinding. Both inflate overloads inflate the layout, optionally
 * attach it, and then call bind. bind runs fourteen lookups in a fixed order, from btn_back
 * through the rows to title. The first lookup that returns null breaks out to an exception naming
 * that id. Only when all lookups succeed does bind cast the root to CoordinatorLayout and build
 * the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.overflow.OverflowLinearLayout;

import org.zenrebex.gitnex.R;

public final class ActivityAppSettingsBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final MaterialButton btnBack;

  @NonNull public final DockedToolbarLayout dockedToolbar;

  @NonNull public final OverflowLinearLayout dockedToolbarChild;

  /**
   * main_frame is typed LinearLayout in this layout, while the administration binding types the
   * same id as ConstraintLayout.
   */
  @NonNull public final LinearLayout mainFrame;

  /**
   * Each row field wraps one include of the settings-row layout. The nine rows share a type but
   * hold separate views, so a listener set on rowAbout affects only that row.
   */
  @NonNull public final ItemSettingsRowBinding rowAbout;

  @NonNull public final ItemSettingsRowBinding rowAppearance;

  @NonNull public final ItemSettingsRowBinding rowBackup;

  @NonNull public final ItemSettingsRowBinding rowCodeEditor;

  @NonNull public final ItemSettingsRowBinding rowDiscoverApps;

  @NonNull public final ItemSettingsRowBinding rowGeneral;

  @NonNull public final ItemSettingsRowBinding rowNotifications;

  @NonNull public final ItemSettingsRowBinding rowRateApp;

  @NonNull public final ItemSettingsRowBinding rowSecurity;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextView title;

  /**
   * Sixteen parameters, nine of them of the same row type. A transposed argument at the call in
   * bind would compile silently and swap two rows' views.
   */
  private ActivityAppSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull DockedToolbarLayout dockedToolbar,
      @NonNull OverflowLinearLayout dockedToolbarChild, @NonNull LinearLayout mainFrame,
      @NonNull ItemSettingsRowBinding rowAbout,
      @NonNull ItemSettingsRowBinding rowAppearance, @NonNull ItemSettingsRowBinding rowBackup,
      @NonNull ItemSettingsRowBinding rowCodeEditor,
      @NonNull ItemSettingsRowBinding rowDiscoverApps,
      @NonNull ItemSettingsRowBinding rowGeneral,
      @NonNull ItemSettingsRowBinding rowNotifications, @NonNull ItemSettingsRowBinding rowRateApp,
      @NonNull ItemSettingsRowBinding rowSecurity, @NonNull NestedScrollView scrollView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dockedToolbar = dockedToolbar;
    this.dockedToolbarChild = dockedToolbarChild;
    this.mainFrame = mainFrame;
    this.rowAbout = rowAbout;
    this.rowAppearance = rowAppearance;
    this.rowBackup = rowBackup;
    this.rowCodeEditor = rowCodeEditor;
    this.rowDiscoverApps = rowDiscoverApps;
    this.rowGeneral = rowGeneral;
    this.rowNotifications = rowNotifications;
    this.rowRateApp = rowRateApp;
    this.rowSecurity = rowSecurity;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent LayoutParams. The caller must place getRoot()
    // into the UI.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the root's LayoutParams. Adding the
    // root happens in the next step, when requested.
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a lookup then fails, the root remains added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.docked_toolbar;
      DockedToolbarLayout dockedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbar == null) {
        break missingId;
      }

      id = R.id.docked_toolbar_child;
      OverflowLinearLayout dockedToolbarChild = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbarChild == null) {
        break missingId;
      }

      id = R.id.main_frame;
      LinearLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.rowAbout;
      // A plain View suffices because only the include's root is needed. ItemSettingsRowBinding
      // then resolves the row's inner views.
      View rowAbout = ViewBindings.findChildViewById(rootView, id);
      if (rowAbout == null) {
        break missingId;
      }
      // Each row is wrapped immediately after its null check. An exception from binding a row's
      // inner views surfaces before the following rows are searched.
      ItemSettingsRowBinding binding_rowAbout = ItemSettingsRowBinding.bind(rowAbout);

      id = R.id.rowAppearance;
      View rowAppearance = ViewBindings.findChildViewById(rootView, id);
      if (rowAppearance == null) {
        break missingId;
      }
      ItemSettingsRowBinding binding_rowAppearance = ItemSettingsRowBinding.bind(rowAppearance);

      id = R.id.rowBackup;
      View rowBackup = ViewBindings.findChildViewById(rootView, id);
      if (rowBackup == null) {
        break missingId;
      }
      ItemSettingsRowBinding binding_rowBackup = ItemSettingsRowBinding.bind(rowBackup);

      id = R.id.rowCodeEditor;
      View rowCodeEditor = ViewBindings.findChildViewById(rootView, id);
      if (rowCodeEditor == null) {
        break missingId;
      }
      ItemSettingsRowBinding binding_rowCodeEditor = ItemSettingsRowBinding.bind(rowCodeEditor);

      id = R.id.rowDiscoverApps;
      View rowDiscoverApps = ViewBindings.findChildViewById(rootView, id);
      if (rowDiscoverApps == null) {
        break missingId;
      }
      // rowDiscoverApps is looked up fifth among the rows, in the same alphabetical order as the
      // field declarations. Only the choice of which missing id is reported first depends on this
      // order.
      ItemSettingsRowBinding binding_rowDiscoverApps = ItemSettingsRowBinding.bind(rowDiscoverApps);

      id = R.id.rowGeneral;
      View rowGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rowGeneral == null) {
        break missingId;
      }
      ItemSettingsRowBinding binding_rowGeneral = ItemSettingsRowBinding.bind(rowGeneral);

      id = R.id.rowNotifications;
      View rowNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rowNotifications == null) {
        break missingId;
      }
      ItemSettingsRowBinding binding_rowNotifications = ItemSettingsRowBinding.bind(rowNotifications);

      id = R.id.rowRateApp;
      View rowRateApp = ViewBindings.findChildViewById(rootView, id);
      if (rowRateApp == null) {
        break missingId;
      }
      ItemSettingsRowBinding binding_rowRateApp = ItemSettingsRowBinding.bind(rowRateApp);

      id = R.id.rowSecurity;
      View rowSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rowSecurity == null) {
        break missingId;
      }
      // rowSecurity is the ninth and last row. After it, only scrollView and title remain to be
      // found.
      ItemSettingsRowBinding binding_rowSecurity = ItemSettingsRowBinding.bind(rowSecurity);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast needs a CoordinatorLayout root,
      // and the row bindings must follow the constructor's parameter order exactly.
      return new ActivityAppSettingsBinding((CoordinatorLayout) rootView, btnBack, dockedToolbar,
          dockedToolbarChild, mainFrame, binding_rowAbout, binding_rowAppearance, binding_rowBackup,
          binding_rowCodeEditor, binding_rowDiscoverApps, binding_rowGeneral,
          binding_rowNotifications, binding_rowRateApp, binding_rowSecurity, scrollView, title);
    }
    // For example, if rowBackup's include were absent, lookups from btn_back through rowAppearance
    // succeed and id then holds R.id.rowBackup. The message ends with that resource's name in
    // package:id/rowBackup form, and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
