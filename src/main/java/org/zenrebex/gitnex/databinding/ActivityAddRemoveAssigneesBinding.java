/*
 * Binds the activity_add_remove_assignees layout, whose root must be a RelativeLayout. Both
 * inflate methods build the view tree and pass it to bind, which only wraps the root because the
 * binding exposes no child views.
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

public final class ActivityAddRemoveAssigneesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityAddRemoveAssigneesBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRemoveAssigneesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRemoveAssigneesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own view rather than the parent; with
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_add_remove_assignees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRemoveAssigneesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new ActivityAddRemoveAssigneesBinding((RelativeLayout) rootView);
  }
}
