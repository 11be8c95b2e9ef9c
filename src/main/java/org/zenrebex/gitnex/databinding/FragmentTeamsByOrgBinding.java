/*
 * Gives typed access to four views of the fragment_teams_by_org layout, which has a RelativeLayout
 * root. inflate creates the tree from that layout and passes the root to bind. bind resolves each
 * view by id in order and returns a holder only when all four are found; otherwise it throws
 * naming the first missing id.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

public final class FragmentTeamsByOrgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noDataTeams;

  /**
   * Resolved from the id progressBar, and bind throws if the layout has no child with that id.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTeamsByOrgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noDataTeams, @NonNull LinearProgressIndicator progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noDataTeams = noDataTeams;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamsByOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamsByOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout params. Attaching is done below on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_teams_by_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamsByOrgBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break carries the failing id out of the
    // block. With pullToRefresh missing, two lookups succeed and the error names pullToRefresh.
    missingId: {
      id = R.id.noDataTeams;
      TextView noDataTeams = ViewBindings.findChildViewById(rootView, id);
      if (noDataTeams == null) {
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

      // Reached only when all four views were found, and the root must be a RelativeLayout for
      // this cast.
      return new FragmentTeamsByOrgBinding((RelativeLayout) rootView, noDataTeams, progressBar,
          pullToRefresh, recyclerView);
    }
    // Converts the failing id to its resource name so the error names the view rather than giving
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
