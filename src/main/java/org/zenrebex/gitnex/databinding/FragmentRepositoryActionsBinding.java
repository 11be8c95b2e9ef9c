/*
 * Wraps the fragment_repository_actions layout in an object whose final fields point at its
 * loader, empty-state include, refresh container and list. Callers inflate through one of the two
 * inflate methods or hand an existing view to bind. Every path ends in bind, which resolves all
 * four children up front and throws if any is absent, so later code can use the fields without
 * null checks.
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

import com.google.android.material.loadingindicator.LoadingIndicator;

import org.zenrebex.gitnex.R;

public final class FragmentRepositoryActionsBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it must be a CoordinatorLayout because bind casts to that type
   * before calling the constructor.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final LoadingIndicator expressiveLoader;

  /**
   * Nested binding for the included empty-state layout, built inside bind from the found include
   * view.
   */
  @NonNull public final LayoutEmptyStateBinding layoutEmpty;

  @NonNull public final SwipeRefreshLayout pullToRefresh;

  @NonNull public final RecyclerView recyclerView;

  private FragmentRepositoryActionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingIndicator expressiveLoader, @NonNull LayoutEmptyStateBinding layoutEmpty,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.expressiveLoader = expressiveLoader;
    this.layoutEmpty = layoutEmpty;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepositoryActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflated root measure with the parent's layout params without being
   * attached yet; addView happens afterwards only on request, so a true flag with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentRepositoryActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_repository_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepositoryActionsBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so when a lookup comes back null the labeled block is left
    // holding the ID of the first child that could not be found.
    int id;
    missingId: {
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
      // The include's own children are checked here, so a failure inside the empty-state layout
      // surfaces from that nested bind rather than from the message below.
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

      return new FragmentRepositoryActionsBinding((CoordinatorLayout) rootView, expressiveLoader,
          binding_layoutEmpty, pullToRefresh, recyclerView);
    }
    // Only runs after a break out of missingId; the resource name makes the NullPointerException
    // message readable, e.g. it shows the entry name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
