/*
 * Inflates or wraps the commit-details layout and exposes its one required child, a FrameLayout
 * container, alongside the CoordinatorLayout root. Both inflate overloads funnel into bind. bind
 * looks the container up by id and either builds the binding or throws an exception naming the
 * missing id.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivityCommitDetailsBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  // Public and final so callers reach the container without another lookup; bind guarantees it is
  // non-null.
  @NonNull public final FrameLayout fragmentContainer;

  private ActivityCommitDetailsBinding(
      @NonNull CoordinatorLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read the root's layout attributes against
    // the parent while leaving attachment to the step below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_commit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityCommitDetailsBinding((CoordinatorLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
