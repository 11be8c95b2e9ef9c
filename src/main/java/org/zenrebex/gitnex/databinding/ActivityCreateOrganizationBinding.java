/*
 * Binds the activity_create_organization layout to six typed, final view references under a
 * CoordinatorLayout root: an app bar, a toolbar and two text inputs, each as a TextInputEditText
 * plus a separately found TextInputLayout. The inflate overloads only create the root view and
 * pass it to bind, which must resolve every child before the private constructor runs; a missing
 * child makes it throw, naming the first id not found, so no partly bound instance is ever
 * returned.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityCreateOrganizationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText newOrganizationDescription;

  /**
   * Each edit field and its layout are found by separate ids, so the layout must define both; one
   * of a pair being present does not guarantee the other.
   */
  @NonNull
  public final TextInputLayout newOrganizationDescriptionLayout;

  @NonNull
  public final TextInputEditText newOrganizationName;

  @NonNull
  public final TextInputLayout newOrganizationNameLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Arguments are positional and pairs share types, so swapping newOrganizationName and
   * newOrganizationDescription would still compile but bind each field to the other view.
   */
  private ActivityCreateOrganizationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText newOrganizationDescription,
      @NonNull TextInputLayout newOrganizationDescriptionLayout,
      @NonNull TextInputEditText newOrganizationName,
      @NonNull TextInputLayout newOrganizationNameLayout, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.newOrganizationDescription = newOrganizationDescription;
    this.newOrganizationDescriptionLayout = newOrganizationDescriptionLayout;
    this.newOrganizationName = newOrganizationName;
    this.newOrganizationNameLayout = newOrganizationNameLayout;
    this.topAppBar = topAppBar;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach stays false because inflating with attach
    // true returns the parent, not the layout root bind must search.
    View root = inflater.inflate(R.layout.activity_create_organization, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrganizationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.newOrganizationDescription;
      TextInputEditText newOrganizationDescription = ViewBindings.findChildViewById(rootView, id);
      if (newOrganizationDescription == null) {
        break missingId;
      }

      id = R.id.newOrganizationDescriptionLayout;
      TextInputLayout newOrganizationDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (newOrganizationDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.newOrganizationName;
      TextInputEditText newOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (newOrganizationName == null) {
        break missingId;
      }

      id = R.id.newOrganizationNameLayout;
      TextInputLayout newOrganizationNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (newOrganizationNameLayout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new ActivityCreateOrganizationBinding((CoordinatorLayout) rootView, appBarLayout,
          newOrganizationDescription, newOrganizationDescriptionLayout, newOrganizationName,
          newOrganizationNameLayout, topAppBar);
    }
    // id still holds the failed lookup: with appBarLayout and newOrganizationDescription found but
    // newOrganizationDescriptionLayout missing, that id's resource name goes into the message and
    // the remaining three ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
