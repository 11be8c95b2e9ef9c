/*
 * Binds the organization team details layout. inflate builds R.layout.activity_org_team_details
 * detached, optionally adds it to a parent, and passes its root to bind. bind resolves ten child
 * views by ID in a fixed order and stores them alongside the root. The root is exposed twice, as
 * rootView behind getRoot and as the public rootLayout field, both the same CoordinatorLayout
 * object. bind either returns a complete binding or throws naming the first ID it could not find.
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

/**
 * Immutable holder whose fields are filled only through bind, so every reference it exposes was
 * found when it was created.
 */
public final class ActivityOrgTeamDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnDockAdd;

  @NonNull
  public final MaterialButton btnDockSearch;

  @NonNull
  public final MaterialButton btnNavMembers;

  @NonNull
  public final MaterialButton btnNavPermissions;

  @NonNull
  public final MaterialButton btnNavRepos;

  @NonNull
  public final OverflowLinearLayout dockContainer;

  /**
   * Typed as plain View, so whatever view class carries dock_divider in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View dockDivider;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  @NonNull
  public final FragmentContainerView orgTeamsDetailsContainer;

  /**
   * Same object as rootView, kept public so callers can reach the root as a field as well as
   * through getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Private and only assigns its arguments; bind is the one place that supplies them.
   */
  private ActivityOrgTeamDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnDockAdd,
      @NonNull MaterialButton btnDockSearch, @NonNull MaterialButton btnNavMembers,
      @NonNull MaterialButton btnNavPermissions, @NonNull MaterialButton btnNavRepos,
      @NonNull OverflowLinearLayout dockContainer, @NonNull View dockDivider,
      @NonNull DockedToolbarLayout dockedToolbar,
      @NonNull FragmentContainerView orgTeamsDetailsContainer,
      @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDockAdd = btnDockAdd;
    this.btnDockSearch = btnDockSearch;
    this.btnNavMembers = btnNavMembers;
    this.btnNavPermissions = btnNavPermissions;
    this.btnNavRepos = btnNavRepos;
    this.dockContainer = dockContainer;
    this.dockDivider = dockDivider;
    this.dockedToolbar = dockedToolbar;
    this.orgTeamsDetailsContainer = orgTeamsDetailsContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root rather than the
    // parent. The optional parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_org_team_details, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgTeamDetailsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // A null lookup breaks out with id set to the failing ID, skipping the return. Falling out of
    // this block always means failure.
    missingId: {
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

      id = R.id.btn_dock_search;
      MaterialButton btnDockSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnDockSearch == null) {
        break missingId;
      }

      id = R.id.btn_nav_members;
      MaterialButton btnNavMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnNavMembers == null) {
        break missingId;
      }

      id = R.id.btn_nav_permissions;
      MaterialButton btnNavPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnNavPermissions == null) {
        break missingId;
      }

      id = R.id.btn_nav_repos;
      MaterialButton btnNavRepos = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRepos == null) {
        break missingId;
      }

      id = R.id.dock_container;
      OverflowLinearLayout dockContainer = ViewBindings.findChildViewById(rootView, id);
      if (dockContainer == null) {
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

      id = R.id.org_teams_details_container;
      FragmentContainerView orgTeamsDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orgTeamsDetailsContainer == null) {
        break missingId;
      }

      // rootLayout is not looked up by ID but taken from the root itself, so it can never trigger
      // the missing-ID path. A non-CoordinatorLayout root throws ClassCastException at this cast
      // instead.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new ActivityOrgTeamDetailsBinding((CoordinatorLayout) rootView, btnBack, btnDockAdd,
          btnDockSearch, btnNavMembers, btnNavPermissions, btnNavRepos, dockContainer, dockDivider,
          dockedToolbar, orgTeamsDetailsContainer, rootLayout);
    }
    // Reports the first missing ID by full resource name. For example, a missing btn_nav_repos
    // produces a message ending in id/btn_nav_repos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
