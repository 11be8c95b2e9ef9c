/*
 * Binds the explore screen's layout, whose views include navigation buttons in a docked toolbar
 * and a container that hosts fragments. inflate builds the view tree from activity_explore and
 * calls bind. bind resolves ten child views by id in a fixed order, then calls the private
 * constructor. No nested binding is made here; every field holds a view found under the root. bind
 * throws on the first id it cannot find, so it never returns a partly filled binding.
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

public final class ActivityExploreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnDockSearch;

  @NonNull
  public final MaterialButton btnNavIssues;

  @NonNull
  public final MaterialButton btnNavOrganizations;

  @NonNull
  public final MaterialButton btnNavRepos;

  @NonNull
  public final MaterialButton btnNavUsers;

  /**
   * Typed as View, so any view carrying dock_divider is accepted. The other fields have narrower
   * types, so a view of a different class under those ids throws ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final View dockDivider;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  @NonNull
  public final OverflowLinearLayout dockedToolbarChild;

  /**
   * Fragments are placed into this container elsewhere; this class only exposes it and does
   * nothing with its contents.
   */
  @NonNull
  public final FragmentContainerView exploreContainer;

  /**
   * Called only from bind, after bind has confirmed that all ten views are present.
   */
  private ActivityExploreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnDockSearch,
      @NonNull MaterialButton btnNavIssues, @NonNull MaterialButton btnNavOrganizations,
      @NonNull MaterialButton btnNavRepos, @NonNull MaterialButton btnNavUsers,
      @NonNull View dockDivider, @NonNull DockedToolbarLayout dockedToolbar,
      @NonNull OverflowLinearLayout dockedToolbarChild,
      @NonNull FragmentContainerView exploreContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDockSearch = btnDockSearch;
    this.btnNavIssues = btnNavIssues;
    this.btnNavOrganizations = btnNavOrganizations;
    this.btnNavRepos = btnNavRepos;
    this.btnNavUsers = btnNavUsers;
    this.dockDivider = dockDivider;
    this.dockedToolbar = dockedToolbar;
    this.dockedToolbarChild = dockedToolbarChild;
    this.exploreContainer = exploreContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view bind received, cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; attaching, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_explore, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next. A break carries id out to the throw below,
    // so the exception names the first missing view in this order; for example, btn_back is
    // reported before explore_container.
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_dock_search;
      MaterialButton btnDockSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnDockSearch == null) {
        break missingId;
      }

      id = R.id.btn_nav_issues;
      MaterialButton btnNavIssues = ViewBindings.findChildViewById(rootView, id);
      if (btnNavIssues == null) {
        break missingId;
      }

      id = R.id.btn_nav_organizations;
      MaterialButton btnNavOrganizations = ViewBindings.findChildViewById(rootView, id);
      if (btnNavOrganizations == null) {
        break missingId;
      }

      id = R.id.btn_nav_repos;
      MaterialButton btnNavRepos = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRepos == null) {
        break missingId;
      }

      id = R.id.btn_nav_users;
      MaterialButton btnNavUsers = ViewBindings.findChildViewById(rootView, id);
      if (btnNavUsers == null) {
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

      id = R.id.explore_container;
      FragmentContainerView exploreContainer = ViewBindings.findChildViewById(rootView, id);
      if (exploreContainer == null) {
        break missingId;
      }

      // The root cast is the last step; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new ActivityExploreBinding((CoordinatorLayout) rootView, btnBack, btnDockSearch,
          btnNavIssues, btnNavOrganizations, btnNavRepos, btnNavUsers, dockDivider, dockedToolbar,
          dockedToolbarChild, exploreContainer);
    }
    // getResourceName gives the full name, such as package:id/explore_container, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
