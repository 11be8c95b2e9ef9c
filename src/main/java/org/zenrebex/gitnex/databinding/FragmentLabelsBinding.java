/*
 * Wraps the view tree of the fragment_labels layout: a CoordinatorLayout root and five typed
 * views. These are a create button, an empty-state text, a progress indicator, the swipe-refresh
 * container and a list. Both inflate overloads end in bind. bind looks each id up in order and
 * returns an instance only when all five exist, so fields never need null checks afterwards.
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

/**
 * All references are final and set once by the private constructor.
 */
public final class FragmentLabelsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton createLabel;

  /**
   * Bound from the plain id noData. A layout reusing another screen's empty-state id would not
   * match here.
   */
  @NonNull
  public final TextView noData;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private FragmentLabelsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton createLabel, @NonNull TextView noData,
      @NonNull LinearProgressIndicator progressBar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.createLabel = createLabel;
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
  public static FragmentLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater. A given parent only provides layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_labels, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On the first null lookup the code jumps past the return with id naming that view. If noData
    // and recyclerView are both missing, only noData is reported, because it is checked second.
    missingId: {
      id = R.id.createLabel;
      ExtendedFloatingActionButton createLabel = ViewBindings.findChildViewById(rootView, id);
      if (createLabel == null) {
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

      // The cast assumes the layout's top element is a CoordinatorLayout. Otherwise it throws
      // ClassCastException here.
      return new FragmentLabelsBinding((CoordinatorLayout) rootView, createLabel, noData,
          progressBar, pullToRefresh, recyclerView);
    }
    // Turns the failing id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
