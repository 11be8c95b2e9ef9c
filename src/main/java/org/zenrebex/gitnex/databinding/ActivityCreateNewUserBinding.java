/*
 * Binds the activity_create_new_user layout to ten typed, final view references under a
 * CoordinatorLayout root: an app bar, a toolbar and four text inputs, each as a TextInputEditText
 * paired with a separately found TextInputLayout. The inflate overloads only produce a root view
 * and hand it to bind. bind resolves all ten children before the private constructor runs and
 * otherwise throws, naming the first missing id, so callers never see a partly bound instance.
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

public final class ActivityCreateNewUserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText fullName;

  @NonNull
  public final TextInputLayout fullNameLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextInputEditText userEmail;

  @NonNull
  public final TextInputLayout userEmailLayout;

  /**
   * This class sets no input type or masking on the password field; it only holds the reference,
   * so whatever the field shows is decided outside this binding.
   */
  @NonNull
  public final TextInputEditText userPassword;

  @NonNull
  public final TextInputLayout userPasswordLayout;

  @NonNull
  public final TextInputEditText userUserName;

  @NonNull
  public final TextInputLayout userUserNameLayout;

  /**
   * Parameter order matches the lookup order in bind; eight arguments share two types, so swapping
   * userEmail and userPassword, for instance, would still compile but bind the wrong views.
   */
  private ActivityCreateNewUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText fullName,
      @NonNull TextInputLayout fullNameLayout, @NonNull MaterialToolbar topAppBar,
      @NonNull TextInputEditText userEmail, @NonNull TextInputLayout userEmailLayout,
      @NonNull TextInputEditText userPassword, @NonNull TextInputLayout userPasswordLayout,
      @NonNull TextInputEditText userUserName, @NonNull TextInputLayout userUserNameLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fullName = fullName;
    this.fullNameLayout = fullNameLayout;
    this.topAppBar = topAppBar;
    this.userEmail = userEmail;
    this.userEmailLayout = userEmailLayout;
    this.userPassword = userPassword;
    this.userPasswordLayout = userPasswordLayout;
    this.userUserName = userUserName;
    this.userUserNameLayout = userUserNameLayout;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is deferred to addView below because
    // inflating with attach set to true would return the parent, not the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_create_new_user, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewUserBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextInputEditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.fullNameLayout;
      TextInputLayout fullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLayout == null) {
        break missingId;
      }

      // Lookups run in id-name order, so topAppBar is checked before the user fields; if both
      // topAppBar and userEmail are absent, only topAppBar appears in the error.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextInputEditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userEmailLayout;
      TextInputLayout userEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLayout == null) {
        break missingId;
      }

      id = R.id.userPassword;
      TextInputEditText userPassword = ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      id = R.id.userPasswordLayout;
      TextInputLayout userPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordLayout == null) {
        break missingId;
      }

      id = R.id.userUserName;
      TextInputEditText userUserName = ViewBindings.findChildViewById(rootView, id);
      if (userUserName == null) {
        break missingId;
      }

      id = R.id.userUserNameLayout;
      TextInputLayout userUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userUserNameLayout == null) {
        break missingId;
      }

      // Reached only when all ten views were found; a layout root of any type other than
      // CoordinatorLayout throws ClassCastException at this cast.
      return new ActivityCreateNewUserBinding((CoordinatorLayout) rootView, appBarLayout, fullName,
          fullNameLayout, topAppBar, userEmail, userEmailLayout, userPassword, userPasswordLayout,
          userUserName, userUserNameLayout);
    }
    // id is whatever the failed lookup assigned: with the first six views present and userPassword
    // missing, the message names R.id.userPassword and the last three ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
