/*
 * Holds typed references to the views of the new-repository layout so an activity can reach them
 * without its own lookups. Callers either inflate the layout through one of the inflate methods,
 * which pass the inflated root to bind, or pass an existing root straight to bind. bind looks up
 * each child by id and stops at the first one it cannot find, throwing with that id's resource
 * name. When every view is found, it builds the instance with all fields set. The fields are final
 * and assigned once in the private constructor, so an instance never changes which views it points
 * to.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class ActivityNewRepoBinding implements ViewBinding {
  /**
   * Top of the inflated layout, kept private and returned by getRoot; bind fills it by casting the
   * view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button createNewRepoButton;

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

  /**
   * Typed as AutoCompleteTextView, so callers work with it through that class's API. Its
   * surrounding TextInputLayout is found separately as ownerSpinnerLayout.
   */
  @NonNull
  public final AutoCompleteTextView ownerSpinner;

  @NonNull
  public final TextInputLayout ownerSpinnerLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances only come from bind, which has already checked that every view is
   * present.
   */
  private ActivityNewRepoBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView close, @NonNull Button createNewRepoButton,
      @NonNull TextInputEditText newRepoDescription,
      @NonNull TextInputLayout newRepoDescriptionLayout, @NonNull TextInputEditText newRepoName,
      @NonNull TextInputLayout newRepoNameLayout, @NonNull CheckBox newRepoPrivate,
      @NonNull AutoCompleteTextView ownerSpinner, @NonNull TextInputLayout ownerSpinnerLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.createNewRepoButton = createNewRepoButton;
    this.newRepoDescription = newRepoDescription;
    this.newRepoDescriptionLayout = newRepoDescriptionLayout;
    this.newRepoName = newRepoName;
    this.newRepoNameLayout = newRepoNameLayout;
    this.newRepoPrivate = newRepoPrivate;
    this.ownerSpinner = ownerSpinner;
    this.ownerSpinnerLayout = ownerSpinnerLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityNewRepoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is then done by hand. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_repo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRepoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id holds the last id tried, so after a break it names the first view in this order that was
    // not found. For example, if close is absent, the appbar check has passed, id is R.id.close,
    // and the message names close.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.createNewRepoButton;
      Button createNewRepoButton = rootView.findViewById(id);
      if (createNewRepoButton == null) {
        break missingId;
      }

      id = R.id.newRepoDescription;
      TextInputEditText newRepoDescription = rootView.findViewById(id);
      if (newRepoDescription == null) {
        break missingId;
      }

      id = R.id.newRepoDescriptionLayout;
      TextInputLayout newRepoDescriptionLayout = rootView.findViewById(id);
      if (newRepoDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.newRepoName;
      TextInputEditText newRepoName = rootView.findViewById(id);
      if (newRepoName == null) {
        break missingId;
      }

      id = R.id.newRepoNameLayout;
      TextInputLayout newRepoNameLayout = rootView.findViewById(id);
      if (newRepoNameLayout == null) {
        break missingId;
      }

      id = R.id.newRepoPrivate;
      CheckBox newRepoPrivate = rootView.findViewById(id);
      if (newRepoPrivate == null) {
        break missingId;
      }

      id = R.id.ownerSpinner;
      AutoCompleteTextView ownerSpinner = rootView.findViewById(id);
      if (ownerSpinner == null) {
        break missingId;
      }

      id = R.id.ownerSpinnerLayout;
      TextInputLayout ownerSpinnerLayout = rootView.findViewById(id);
      if (ownerSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityNewRepoBinding((LinearLayout) rootView, appbar, close, createNewRepoButton,
          newRepoDescription, newRepoDescriptionLayout, newRepoName, newRepoNameLayout,
          newRepoPrivate, ownerSpinner, ownerSpinnerLayout, toolbar, toolbarTitle);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message points at
    // the exact layout entry. The exception is a NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
