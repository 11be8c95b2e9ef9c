/*
 * Binds the activity_create_label layout to six typed, final view references under a
 * CoordinatorLayout root. Both inflate overloads end in bind, which is also the entry point for a
 * view inflated elsewhere. bind finds every child by id before the private constructor runs, so a
 * returned instance never holds a null field; if a child is absent it throws instead.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class ActivityCreateLabelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView colorPicker;

  @NonNull
  public final TextInputEditText labelName;

  @NonNull
  public final TextInputLayout labelNameLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what lets each field
   * carry NonNull.
   */
  private ActivityCreateLabelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView colorPicker,
      @NonNull TextInputEditText labelName, @NonNull TextInputLayout labelNameLayout,
      @NonNull TextView labelText, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.colorPicker = colorPicker;
    this.labelName = labelName;
    this.labelNameLayout = labelNameLayout;
    this.labelText = labelText;
    this.topAppBar = topAppBar;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false because with true, inflate would return the parent rather than the layout root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_create_label, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException despite the Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLabelBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      TextView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextInputEditText labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelNameLayout;
      TextInputLayout labelNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelNameLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only if all six lookups found a view; the cast requires the layout root to be a
      // CoordinatorLayout, and any other root type throws ClassCastException here.
      return new ActivityCreateLabelBinding((CoordinatorLayout) rootView, appBarLayout, colorPicker,
          labelName, labelNameLayout, labelText, topAppBar);
    }
    // id still holds the lookup that failed: if appBarLayout is found but colorPicker is not, id
    // is R.id.colorPicker and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
