/*
 * Exposes the views of the most-visited-repos layout as typed fields. Among them are two separate
 * lists, one for the main content and one for search results, and an empty-state section that gets
 * its own nested binding. Callers either inflate through one of the overloads or call bind on a
 * root they already have; both paths end in bind. bind checks eleven ids in order and builds the
 * binding only when all are found. The first absent id ends bind with a NullPointerException whose
 * message carries that id's resource name.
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

public final class ActivityMostVisitedReposBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton actionSearchDock;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final MaterialButton deleteAll;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  @NonNull
  public final OverflowLinearLayout dockedToolbarChild;

  @NonNull
  public final LoadingIndicator expressiveLoader;

  /**
   * Stores the binding made from the layout_empty view, not the raw view, so callers use its
   * fields for the empty-state content.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmpty;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * recyclerView and searchResultsRecycler come from different ids and are separate views; nothing
   * in this class links what they show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView searchResultsRecycler;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, and reached only from the return inside bind's labeled block, so each argument has
   * passed a null check.
   */
  private ActivityMostVisitedReposBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton actionSearchDock, @NonNull MaterialButton close,
      @NonNull MaterialButton deleteAll, @NonNull DockedToolbarLayout dockedToolbar,
      @NonNull OverflowLinearLayout dockedToolbarChild,
      @NonNull LoadingIndicator expressiveLoader, @NonNull LayoutEmptyStateBinding layoutEmpty,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView searchResultsRecycler, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.actionSearchDock = actionSearchDock;
    this.close = close;
    this.deleteAll = deleteAll;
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
  public static ActivityMostVisitedReposBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMostVisitedReposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root instead of the parent, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_most_visited_repos, parent, false);
    // Requires a non-null parent; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMostVisitedReposBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and each one writes its id before searching. A break therefore
    // leaves the failing id in id; for example, if close is missing, the lookups for delete_all
    // through search_view never run.
    missingId: {
      id = R.id.action_search_dock;
      MaterialButton actionSearchDock = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchDock == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete_all;
      MaterialButton deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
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
      // Created right after layout_empty is found, so the nested binding exists before the later
      // lookups run.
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

      // Only reached once all eleven views are found; the root is cast to CoordinatorLayout here
      // and throws ClassCastException if it is another type.
      return new ActivityMostVisitedReposBinding((CoordinatorLayout) rootView, actionSearchDock,
          close, deleteAll, dockedToolbar, dockedToolbarChild, expressiveLoader, binding_layoutEmpty,
          pullToRefresh, recyclerView, searchResultsRecycler, searchView);
    }
    // Converts the failing id to a name such as package:id/search_view, so the exception text
    // identifies the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
