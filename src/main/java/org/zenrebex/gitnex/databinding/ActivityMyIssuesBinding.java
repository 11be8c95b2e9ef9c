/*
 * Gives the my-issues screen typed access to its views through one immutable binding object. The
 * main list and the search-results list are separate RecyclerViews, and the empty-state area is
 * wrapped in a nested binding. inflate creates the tree from activity_my_issues and delegates to
 * bind. bind must find all eleven ids before it constructs anything, and it throws
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityMyIssuesBinding implements ViewBinding {
  /**
   * Not public; callers get it from getRoot, which returns the view bind was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  @NonNull
  public final OverflowLinearLayout dockedToolbarChild;

  @NonNull
  public final LoadingIndicator expressiveLoader;

  /**
   * Nested binding for the layout_empty view; it is created inside bind, so callers never wrap
   * that view themselves.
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
   * Private so instances come only from bind, which passes views that are already known to be
   * non-null.
   */
  private ActivityMyIssuesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnMore,
      @NonNull MaterialButton btnSearch, @NonNull DockedToolbarLayout dockedToolbar,
      @NonNull OverflowLinearLayout dockedToolbarChild,
      @NonNull LoadingIndicator expressiveLoader, @NonNull LayoutEmptyStateBinding layoutEmpty,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView searchResultsRecycler, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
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
  public static ActivityMyIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; attaching is done separately so
    // the returned value is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_my_issues, parent, false);
    // attachToParent true assumes a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIssuesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break means a lookup failed, and id still holds that lookup's id;
    // leaving by the return means all lookups succeeded. If btn_more and search_view are both
    // missing, the message names btn_more.
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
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
      // The empty-state view is wrapped before pullToRefresh and the lists are looked up.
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

      // Casts the root to CoordinatorLayout only after every lookup succeeds; any other root type
      // throws ClassCastException here.
      return new ActivityMyIssuesBinding((CoordinatorLayout) rootView, btnBack, btnMore, btnSearch,
          dockedToolbar, dockedToolbarChild, expressiveLoader, binding_layoutEmpty, pullToRefresh,
          recyclerView, searchResultsRecycler, searchView);
    }
    // getResourceName gives a name such as package:id/btn_more; an id without a name throws
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
