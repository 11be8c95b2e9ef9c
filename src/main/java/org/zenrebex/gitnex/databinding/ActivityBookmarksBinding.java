/*
 * Wraps the bookmarks screen layout so callers reach each of its views as a typed field instead of
 * looking them up by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds every required child, wraps the empty-state child in its own binding, and hands all
 * of them to the private constructor. A missing view stops bind with an exception that names its
 * id, so a returned binding has every field filled, and no field changes after construction.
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

import org.zenrebex.gitnex.R;

public final class ActivityBookmarksBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to CoordinatorLayout as its last
   * step, so a root of another type throws ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView bookmarksList;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnDeleteAll;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  @NonNull
  public final OverflowLinearLayout dockedToolbarChild;

  @NonNull
  public final LoadingIndicator expressiveLoader;

  /**
   * Holds the nested binding built from the layout_empty view rather than the view itself, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmpty;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityBookmarksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView bookmarksList, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnDeleteAll, @NonNull MaterialButton btnSearch,
      @NonNull DockedToolbarLayout dockedToolbar,
      @NonNull OverflowLinearLayout dockedToolbarChild,
      @NonNull LoadingIndicator expressiveLoader, @NonNull LayoutEmptyStateBinding layoutEmpty,
      @NonNull SwipeRefreshLayout pullToRefresh) {
    this.rootView = rootView;
    this.bookmarksList = bookmarksList;
    this.btnBack = btnBack;
    this.btnDeleteAll = btnDeleteAll;
    this.btnSearch = btnSearch;
    this.dockedToolbar = dockedToolbar;
    this.dockedToolbarChild = dockedToolbarChild;
    this.expressiveLoader = expressiveLoader;
    this.layoutEmpty = layoutEmpty;
    this.pullToRefresh = pullToRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: the parent still supplies
    // layout params, but the call returns the new root instead of the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_bookmarks, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarksBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return inside this labeled block leaves bind with a binding; any break jumps
    // past the block, where id still holds the id that failed.
    missingId: {
      id = R.id.bookmarksList;
      RecyclerView bookmarksList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksList == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete_all;
      MaterialButton btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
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
      // Built as soon as its view is found, before pullToRefresh is looked up.
      LayoutEmptyStateBinding binding_layoutEmpty = LayoutEmptyStateBinding.bind(layoutEmpty);

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      return new ActivityBookmarksBinding((CoordinatorLayout) rootView, bookmarksList, btnBack,
          btnDeleteAll, btnSearch, dockedToolbar, dockedToolbarChild, expressiveLoader,
          binding_layoutEmpty, pullToRefresh);
    }
    // Turns the numeric id into its resource name (package:type/entry) for the message. If
    // btn_delete_all and pullToRefresh are both absent, only btn_delete_all is reported, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
