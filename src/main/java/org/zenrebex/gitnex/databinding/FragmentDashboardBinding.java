/*
 * Binds the dashboard fragment layout, whose root is a CoordinatorLayout, to four typed views: a
 * no-data TextView, a LinearProgressIndicator, a SwipeRefreshLayout and a RecyclerView. Either
 * inflate overload inflates the layout and passes the result to bind. bind constructs the object
 * only when all four are found, and otherwise throws naming the first missing id.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout, the type bind casts it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDashboardBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView noData,
      @NonNull LinearProgressIndicator progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout attributes of the root are not applied until the
    // fragment's container places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the fragment's own root comes back; with attachToParent true, parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Leaving this block by break skips construction, and id keeps the id of the lookup that
    // failed.
    missingId: {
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
      // Checked last, so a missing RecyclerView is reported only when the three other views were
      // found.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentDashboardBinding((CoordinatorLayout) rootView, noData, progressBar,
          pullToRefresh, recyclerView);
    }
    // Reached only by a break; the message carries the resolved name, such as one ending in
    // id/pullToRefresh, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
