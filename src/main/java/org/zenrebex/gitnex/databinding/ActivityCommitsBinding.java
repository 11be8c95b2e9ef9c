/*
 * Binds the commits screen layout: an app bar with toolbar, title and close icon, a
 * pull-to-refresh list, a progress indicator and an empty-data text. Callers either inflate the
 * layout or pass an existing root to bind, and both routes end in bind. bind looks up all eight
 * child views by id in a fixed order and hands them to the private constructor, so a binding
 * exists only when every view was found.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivityCommitsBinding implements ViewBinding {
  // Kept private and returned through getRoot as the CoordinatorLayout type, so callers get the
  // exact layout type without casting.
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appbar;

  @NonNull public final ImageView close;

  @NonNull public final TextView noDataCommits;

  @NonNull public final LinearProgressIndicator progressBar;

  @NonNull public final SwipeRefreshLayout pullToRefresh;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final MaterialToolbar toolbar;

  @NonNull public final TextView toolbarTitle;

  private ActivityCommitsBinding(
      @NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView close, @NonNull TextView noDataCommits,
      @NonNull LinearProgressIndicator progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.noDataCommits = noDataCommits;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case: the root is inflated without layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a CoordinatorLayout, since bind casts it; a different root type
    // would fail with ClassCastException rather than the missing-view message.
    View root = inflater.inflate(R.layout.activity_commits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      // Each lookup assigns to a typed local, so a view found under the id but of another class
      // fails with ClassCastException at that assignment.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.noDataCommits;
      TextView noDataCommits = ViewBindings.findChildViewById(rootView, id);
      if (noDataCommits == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All eight views were found, so every public field is non-null from here on.
      return new ActivityCommitsBinding((CoordinatorLayout) rootView, appbar, close,
          noDataCommits, progressBar, pullToRefresh, recyclerView, toolbar, toolbarTitle);
    }
    // id still holds the last id tried, so the message names the first view not found. With appbar
    // present and close absent, the message ends in id/close, and the later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
