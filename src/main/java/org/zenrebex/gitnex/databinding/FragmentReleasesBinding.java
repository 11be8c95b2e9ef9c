/*
 * Exposes the release list layout as typed final fields over a CoordinatorLayout root, in the same
 * shape as the pull request binding: inflate builds R.layout.fragment_releases and passes it to
 * bind, and bind finds the five child views, throws on the first one missing, and only then
 * constructs the binding. Callers that already hold an inflated tree can call bind themselves.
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

public final class FragmentReleasesBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ExtendedFloatingActionButton createRelease;

  public final TextView noDataReleases;

  /**
   * Filled from the view whose id is progress_bar, not progressBar, so renaming either side must
   * keep bind's lookup in step.
   */
  public final LinearProgressIndicator progressBar;

  public final SwipeRefreshLayout pullToRefresh;

  public final RecyclerView recyclerView;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private FragmentReleasesBinding(CoordinatorLayout rootView,
      ExtendedFloatingActionButton createRelease, TextView noDataReleases,
      LinearProgressIndicator progressBar, SwipeRefreshLayout pullToRefresh,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.createRelease = createRelease;
    this.noDataReleases = noDataReleases;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_releases, parent, false);
    // Passing true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleasesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.createRelease;
      // The local's declared type adds a cast, so a view of another class under this id throws
      // ClassCastException here.
      ExtendedFloatingActionButton createRelease = ViewBindings.findChildViewById(rootView, id);
      if (createRelease == null) {
        break missingId;
      }

      id = R.id.noDataReleases;
      TextView noDataReleases = ViewBindings.findChildViewById(rootView, id);
      if (noDataReleases == null) {
        break missingId;
      }

      // The one snake_case id in this lookup chain; a missing view reports that name.
      id = R.id.progress_bar;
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

      // The root must be a CoordinatorLayout or this cast throws.
      return new FragmentReleasesBinding((CoordinatorLayout) rootView, createRelease,
          noDataReleases, progressBar, pullToRefresh, recyclerView);
    }
    // id still holds whichever lookup failed, because each break leaves before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
