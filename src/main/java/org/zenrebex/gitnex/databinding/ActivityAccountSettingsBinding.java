/*
 * Wraps the account settings screen's inflated view tree so that callers reach its fragment
 * container, navigation buttons, divider and docked toolbar through typed final fields instead of
 * repeated lookups. Both inflate overloads end in bind. bind searches for each required child by
 * id in a fixed order, stops at the first one that is absent, and throws with that id's resource
 * name. When every child is found, bind casts the root to CoordinatorLayout and passes all the
 * views to the private constructor. The fields are set only there, so a binding stays tied to the
 * one tree it was built from.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.overflow.OverflowLinearLayout;

import org.zenrebex.gitnex.R;

public final class ActivityAccountSettingsBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which returns the CoordinatorLayout that bind
   * cast the root to.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final FragmentContainerView accountSettingsContent;

  @NonNull public final MaterialButton btnBack;

  @NonNull public final MaterialButton btnDockAdd;

  @NonNull public final MaterialButton btnNavEmails;

  @NonNull public final MaterialButton btnNavSshKeys;

  @NonNull public final View dockDivider;

  @NonNull public final DockedToolbarLayout dockedToolbar;

  @NonNull public final OverflowLinearLayout dockedToolbarChild;

  private ActivityAccountSettingsBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView accountSettingsContent,
      @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnDockAdd,
      @NonNull MaterialButton btnNavEmails,
      @NonNull MaterialButton btnNavSshKeys,
      @NonNull View dockDivider,
      @NonNull DockedToolbarLayout dockedToolbar,
      @NonNull OverflowLinearLayout dockedToolbarChild) {
    this.rootView = rootView;
    this.accountSettingsContent = accountSettingsContent;
    this.btnBack = btnBack;
    this.btnDockAdd = btnDockAdd;
    this.btnNavEmails = btnNavEmails;
    this.btnNavSshKeys = btnNavSshKeys;
    this.dockDivider = dockDivider;
    this.dockedToolbar = dockedToolbar;
    this.dockedToolbarChild = dockedToolbarChild;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is not attached. The
    // caller must put getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent is used only
    // to build LayoutParams for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    if (attachToParent) {
      // Adding the root happens before bind, so the binding returned already sits in the parent.
      // The lookups in bind work the same whether or not the root is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      id = R.id.account_settings_content;
      FragmentContainerView accountSettingsContent =
          ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsContent == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_dock_add;
      MaterialButton btnDockAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDockAdd == null) {
        break missingId;
      }

      id = R.id.btn_nav_emails;
      MaterialButton btnNavEmails = ViewBindings.findChildViewById(rootView, id);
      if (btnNavEmails == null) {
        break missingId;
      }

      id = R.id.btn_nav_ssh_keys;
      MaterialButton btnNavSshKeys = ViewBindings.findChildViewById(rootView, id);
      if (btnNavSshKeys == null) {
        break missingId;
      }

      id = R.id.dock_divider;
      View dockDivider = ViewBindings.findChildViewById(rootView, id);
      if (dockDivider == null) {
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

      // The cast requires the layout's root to be a CoordinatorLayout. Any other root type would
      // fail here with ClassCastException, even after all eight children were found.
      return new ActivityAccountSettingsBinding((CoordinatorLayout) rootView,
          accountSettingsContent, btnBack, btnDockAdd, btnNavEmails, btnNavSshKeys, dockDivider,
          dockedToolbar, dockedToolbarChild);
    }
    // id still holds the last id assigned, which is the absent view. For example, if btn_back is
    // missing, account_settings_content was found, the later ids were never searched, and the
    // message ends with btn_back's full resource name in package:id/btn_back form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
