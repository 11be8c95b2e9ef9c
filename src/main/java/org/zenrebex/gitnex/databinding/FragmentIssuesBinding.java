/*
 * Wraps the view tree of the fragment_issues layout: a CoordinatorLayout root and seven typed
 * views. These are a create button, an empty-state text, a progress indicator, the swipe-refresh
 * container, the main list, and a pinned-issues frame with its own list. inflate builds the tree
 * and hands it to bind. bind checks each id in order and returns an instance only when every view
 * exists; otherwise it throws with the first missing id.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * Every reference is final and set once through the private constructor.
 */
public final class FragmentIssuesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton createNewIssue;

  @NonNull
  public final TextView noDataIssues;

  /**
   * The frame and rvPinnedIssues are separate views, each with its own id, so both must exist for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout pinnedIssuesFrame;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPinnedIssues;

  /**
   * Private: bind is the only caller, after it has checked each argument.
   */
  private FragmentIssuesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton createNewIssue, @NonNull TextView noDataIssues,
      @NonNull LinearLayout pinnedIssuesFrame, @NonNull LinearProgressIndicator progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvPinnedIssues) {
    this.rootView = rootView;
    this.createNewIssue = createNewIssue;
    this.noDataIssues = noDataIssues;
    this.pinnedIssuesFrame = pinnedIssuesFrame;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.rvPinnedIssues = rvPinnedIssues;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent only lends layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.fragment_issues, parent, false);
    // A true flag with a null parent throws, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssuesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup exits the block with id set to that view, and the rest are skipped. If
    // createNewIssue is missing, later views are not searched at all.
    missingId: {
      id = R.id.createNewIssue;
      ExtendedFloatingActionButton createNewIssue = ViewBindings.findChildViewById(rootView, id);
      if (createNewIssue == null) {
        break missingId;
      }

      id = R.id.noDataIssues;
      TextView noDataIssues = ViewBindings.findChildViewById(rootView, id);
      if (noDataIssues == null) {
        break missingId;
      }

      id = R.id.pinnedIssuesFrame;
      LinearLayout pinnedIssuesFrame = ViewBindings.findChildViewById(rootView, id);
      if (pinnedIssuesFrame == null) {
        break missingId;
      }

      // Bound from the id progressBar, not progress_bar, so a layout that uses the other spelling
      // fails here.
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

      id = R.id.rvPinnedIssues;
      RecyclerView rvPinnedIssues = ViewBindings.findChildViewById(rootView, id);
      if (rvPinnedIssues == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout.
      return new FragmentIssuesBinding((CoordinatorLayout) rootView, createNewIssue, noDataIssues,
          pinnedIssuesFrame, progressBar, pullToRefresh, recyclerView, rvPinnedIssues);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
