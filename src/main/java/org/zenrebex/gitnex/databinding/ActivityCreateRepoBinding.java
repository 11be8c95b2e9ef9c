/*
 * Binds the views of the activity_create_repo layout to typed final fields for the code that shows
 * that layout. Both inflate methods inflate the layout and end in bind, and bind can also wrap a
 * root inflated elsewhere. bind searches for sixteen child views by id in a fixed order and hands
 * them, with the root, to the private constructor. If any id finds no view, the search stops there
 * and a NullPointerException names that id's resource, so no binding exists with an unset field.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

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

public final class ActivityCreateRepoBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; it is the object passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText defaultBranch;

  @NonNull
  public final TextInputLayout defaultBranchFrame;

  /**
   * One of three AutoCompleteTextView fields, with licenses and ownerSpinner; the view under each
   * of their ids must be castable to that type, or bind throws ClassCastException at the
   * assignment.
   */
  @NonNull
  public final AutoCompleteTextView issueLabels;

  @NonNull
  public final TextInputLayout issueLabelsFrame;

  /**
   * Declared, passed and looked up before licenses; this order decides only which id is reported
   * when several views are missing.
   */
  @NonNull
  public final TextInputLayout licenseFrame;

  @NonNull
  public final AutoCompleteTextView licenses;

  @NonNull
  public final TextInputEditText newRepoDescription;

  @NonNull
  public final TextInputLayout newRepoDescriptionLayout;

  @NonNull
  public final TextInputEditText newRepoName;

  @NonNull
  public final TextInputLayout newRepoNameLayout;

  @NonNull
  public final CheckBox newRepoPrivate;

  @NonNull
  public final AutoCompleteTextView ownerSpinner;

  @NonNull
  public final TextInputLayout ownerSpinnerLayout;

  @NonNull
  public final CheckBox setAsTemplate;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private and called only from bind after every lookup succeeded, which is what keeps each
   * public field non-null.
   */
  private ActivityCreateRepoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText defaultBranch,
      @NonNull TextInputLayout defaultBranchFrame, @NonNull AutoCompleteTextView issueLabels,
      @NonNull TextInputLayout issueLabelsFrame, @NonNull TextInputLayout licenseFrame,
      @NonNull AutoCompleteTextView licenses, @NonNull TextInputEditText newRepoDescription,
      @NonNull TextInputLayout newRepoDescriptionLayout, @NonNull TextInputEditText newRepoName,
      @NonNull TextInputLayout newRepoNameLayout, @NonNull CheckBox newRepoPrivate,
      @NonNull AutoCompleteTextView ownerSpinner, @NonNull TextInputLayout ownerSpinnerLayout,
      @NonNull CheckBox setAsTemplate, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.defaultBranch = defaultBranch;
    this.defaultBranchFrame = defaultBranchFrame;
    this.issueLabels = issueLabels;
    this.issueLabelsFrame = issueLabelsFrame;
    this.licenseFrame = licenseFrame;
    this.licenses = licenses;
    this.newRepoDescription = newRepoDescription;
    this.newRepoDescriptionLayout = newRepoDescriptionLayout;
    this.newRepoName = newRepoName;
    this.newRepoNameLayout = newRepoNameLayout;
    this.newRepoPrivate = newRepoPrivate;
    this.ownerSpinner = ownerSpinner;
    this.ownerSpinnerLayout = ownerSpinnerLayout;
    this.setAsTemplate = setAsTemplate;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns the root passed to the constructor; after inflate it is the new layout root, in parent
   * only if attachToParent was true.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root has no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityCreateRepoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but never attaches; the separate addView needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityCreateRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_repo, parent, false);
    if (attachToParent) {
      // This runs before bind, so a root whose lookups fail is still left inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search, so a null result breaks out with id naming the absent view. For
   * example, if R.id.ownerSpinner is missing, the twelve lookups before it succeed, id holds
   * R.id.ownerSpinner, and the message reports its resource name. Only the first missing id is
   * ever reported.
   */
  @NonNull
  public static ActivityCreateRepoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.defaultBranch;
      TextInputEditText defaultBranch = ViewBindings.findChildViewById(rootView, id);
      if (defaultBranch == null) {
        break missingId;
      }

      id = R.id.defaultBranchFrame;
      TextInputLayout defaultBranchFrame = ViewBindings.findChildViewById(rootView, id);
      if (defaultBranchFrame == null) {
        break missingId;
      }

      id = R.id.issueLabels;
      AutoCompleteTextView issueLabels = ViewBindings.findChildViewById(rootView, id);
      if (issueLabels == null) {
        break missingId;
      }

      id = R.id.issueLabelsFrame;
      TextInputLayout issueLabelsFrame = ViewBindings.findChildViewById(rootView, id);
      if (issueLabelsFrame == null) {
        break missingId;
      }

      id = R.id.licenseFrame;
      TextInputLayout licenseFrame = ViewBindings.findChildViewById(rootView, id);
      if (licenseFrame == null) {
        break missingId;
      }

      id = R.id.licenses;
      AutoCompleteTextView licenses = ViewBindings.findChildViewById(rootView, id);
      if (licenses == null) {
        break missingId;
      }

      id = R.id.newRepoDescription;
      TextInputEditText newRepoDescription = ViewBindings.findChildViewById(rootView, id);
      if (newRepoDescription == null) {
        break missingId;
      }

      id = R.id.newRepoDescriptionLayout;
      TextInputLayout newRepoDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (newRepoDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.newRepoName;
      TextInputEditText newRepoName = ViewBindings.findChildViewById(rootView, id);
      if (newRepoName == null) {
        break missingId;
      }

      id = R.id.newRepoNameLayout;
      TextInputLayout newRepoNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (newRepoNameLayout == null) {
        break missingId;
      }

      id = R.id.newRepoPrivate;
      CheckBox newRepoPrivate = ViewBindings.findChildViewById(rootView, id);
      if (newRepoPrivate == null) {
        break missingId;
      }

      id = R.id.ownerSpinner;
      AutoCompleteTextView ownerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ownerSpinner == null) {
        break missingId;
      }

      id = R.id.ownerSpinnerLayout;
      TextInputLayout ownerSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.setAsTemplate;
      CheckBox setAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (setAsTemplate == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return views; the root must itself be a
      // CoordinatorLayout, or the cast throws ClassCastException.
      return new ActivityCreateRepoBinding((CoordinatorLayout) rootView, appBarLayout, defaultBranch,
          defaultBranchFrame, issueLabels, issueLabelsFrame, licenseFrame, licenses,
          newRepoDescription, newRepoDescriptionLayout, newRepoName, newRepoNameLayout,
          newRepoPrivate, ownerSpinner, ownerSpinnerLayout, setAsTemplate, topAppBar);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/entry
    // name, and throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
