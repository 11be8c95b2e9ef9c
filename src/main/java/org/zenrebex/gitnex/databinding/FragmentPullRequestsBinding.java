/*
 * Wraps the pull request list layout so callers reach its root CoordinatorLayout and five child
 * views through typed final fields instead of repeated id lookups. An instance comes from inflate,
 * which builds R.layout.fragment_pull_requests and hands the tree to bind, or from calling bind
 * directly on a tree the caller already has. bind resolves every view before the private
 * constructor runs, so a returned binding never holds a null field, and a missing view ends in an
 * exception instead.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

public final class FragmentPullRequestsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ExtendedFloatingActionButton createPullRequest;

  public final TextView noData;

  public final LinearProgressIndicator progressBar;

  public final SwipeRefreshLayout pullToRefresh;

  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way in; the views are stored unchecked because bind has already
   * checked them.
   */
  private FragmentPullRequestsBinding(CoordinatorLayout rootView,
      ExtendedFloatingActionButton createPullRequest, TextView noData,
      LinearProgressIndicator progressBar, SwipeRefreshLayout pullToRefresh,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.createPullRequest = createPullRequest;
    this.noData = noData;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPullRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still lets it give
    // the root that parent's layout params; attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_pull_requests, parent, false);
    // With attachToParent true and parent null this dereferences null, which is why the
    // one-argument inflate passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPullRequestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.createPullRequest;
      // Checks run in the alphabetical order of the field names; if several views are missing,
      // only the first failing id is reported.
      ExtendedFloatingActionButton createPullRequest = ViewBindings.findChildViewById(rootView, id);
      if (createPullRequest == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      // A root that is not a CoordinatorLayout fails here with ClassCastException, after every
      // lookup has passed.
      return new FragmentPullRequestsBinding((CoordinatorLayout) rootView, createPullRequest,
          noData, progressBar, pullToRefresh, recyclerView);
    }
    // Turns the numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
