/*
 * Gives typed access to the views of the fragment_pull_request_commits layout: a loading
 * indicator, an included empty-state block, a swipe-to-refresh container and a RecyclerView. Both
 * inflate overloads end in bind, which looks each view up once and stores it in a final field.
 * bind either returns an instance with every field filled or throws, so callers never receive a
 * binding with a missing view.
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

public final class FragmentPullRequestCommitsBinding implements ViewBinding {
  /**
   * Inflated root, handed back by getRoot; bind casts the incoming view to CoordinatorLayout, so a
   * layout whose root is another type fails with ClassCastException instead of binding.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final LoadingIndicator expressiveLoader;

  /**
   * Holds the included empty-state layout as its own binding object rather than as a raw View, so
   * its children are reached through this field.
   */
  @NonNull public final LayoutEmptyStateBinding layoutEmpty;

  @NonNull public final SwipeRefreshLayout pullToRefresh;

  @NonNull public final RecyclerView recyclerView;

  private FragmentPullRequestCommitsBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentPullRequestCommitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root picks up its layout params; attach is
   * always false there, and the view is added by hand when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentPullRequestCommitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pull_request_commits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPullRequestCommitsBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so a break can report exactly which view was absent; lookups run
    // in field order, so with both pullToRefresh and recyclerView missing the message names
    // pullToRefresh.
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
      // Runs only after the include's view is found; the nested bind then checks the include's own
      // children and can throw by itself.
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

      return new FragmentPullRequestCommitsBinding((CoordinatorLayout) rootView, expressiveLoader,
          binding_layoutEmpty, pullToRefresh, recyclerView);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
