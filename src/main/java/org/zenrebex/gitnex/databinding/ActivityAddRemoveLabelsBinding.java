/*
 * Binds the activity_add_remove_labels layout, whose root must be a RelativeLayout. Both inflate
 * methods build the view tree and hand it to bind, which only wraps the root because the binding
 * exposes no child views.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.zenrebex.gitnex.R;

public final class ActivityAddRemoveLabelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityAddRemoveLabelsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRemoveLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRemoveLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own view; when attachToParent is true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_add_remove_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRemoveLabelsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a RelativeLayout, this cast throws ClassCastException.
    return new ActivityAddRemoveLabelsBinding((RelativeLayout) rootView);
  }
}
