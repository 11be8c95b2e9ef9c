/*
 * Binds the organizations list layout. inflate builds R.layout.activity_organizations detached,
 * optionally attaches it to a parent, then calls bind on the root. bind looks up eleven children
 * by ID and stores them in final public fields, with getRoot returning the CoordinatorLayout root.
 * The layout_empty child is wrapped in its own LayoutEmptyStateBinding rather than kept as a view.
 * bind either yields a binding with every field filled or throws naming the first ID it did not
 * find.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.overflow.OverflowLinearLayout;
import com.google.android.material.search.SearchView;

import org.zenrebex.gitnex.R;

/**
 * Set once through the private constructor, so each instance carries references that bind already
 * checked for null.
 */
public final class ActivityOrganizationsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot hands back this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnNewOrg;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  @NonNull
  public final OverflowLinearLayout dockedToolbarChild;

  @NonNull
  public final LoadingIndicator expressiveLoader;

  /**
   * Nested binding for the layout_empty child, giving access to that sub-layout's own views. It is
   * created during bind before pullToRefresh and the later views are looked up.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmpty;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView searchResultsRecycler;

  @NonNull
  public final SearchView searchView;

  /**
   * Private so instances come only from bind, which supplies every argument after its lookups
   * succeed.
   */
  private ActivityOrganizationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnNewOrg,
      @NonNull MaterialButton btnSearch, @NonNull DockedToolbarLayout dockedToolbar,
      @NonNull OverflowLinearLayout dockedToolbarChild,
      @NonNull LoadingIndicator expressiveLoader, @NonNull LayoutEmptyStateBinding layoutEmpty,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView searchResultsRecycler, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNewOrg = btnNewOrg;
    this.btnSearch = btnSearch;
    this.dockedToolbar = dockedToolbar;
    this.dockedToolbarChild = dockedToolbarChild;
    this.expressiveLoader = expressiveLoader;
    this.layoutEmpty = layoutEmpty;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.searchResultsRecycler = searchResultsRecycler;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot to a hierarchy and the root
    // starts without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. The
    // parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_organizations, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so the flag is only
    // valid with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // Lookups run in a fixed order. The first null breaks out with id naming it, and only a pass
    // with no nulls returns from inside the block.
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_new_org;
      MaterialButton btnNewOrg = ViewBindings.findChildViewById(rootView, id);
      if (btnNewOrg == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      id = R.id.expressive_loader;
      LoadingIndicator expressiveLoader = ViewBindings.findChildViewById(rootView, id);
      if (expressiveLoader == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Converts the found view into its nested binding immediately. Any exception from that bind
      // ends this method before the remaining IDs are checked.
      LayoutEmptyStateBinding binding_layoutEmpty = LayoutEmptyStateBinding.bind(layoutEmpty);

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_results_recycler;
      RecyclerView searchResultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecycler == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a CoordinatorLayout; any other root
      // throws ClassCastException here.
      return new ActivityOrganizationsBinding((CoordinatorLayout) rootView, btnBack, btnNewOrg,
          btnSearch, dockedToolbar, dockedToolbarChild, expressiveLoader, binding_layoutEmpty,
          pullToRefresh, recyclerView, searchResultsRecycler, searchView);
    }
    // Builds the error from the failing ID's full package:type/entry name. For example, a missing
    // btn_new_org gives a message ending in id/btn_new_org.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
