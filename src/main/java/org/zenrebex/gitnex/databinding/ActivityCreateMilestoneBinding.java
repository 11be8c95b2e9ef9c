/*
 * Binds the activity_create_milestone layout to nine typed, final view references under a
 * CoordinatorLayout root: an app bar, a toolbar, a preview TextView and three text inputs, each
 * exposed as a TextInputEditText plus a separately found TextInputLayout. Every inflate path ends
 * in bind, which must resolve all nine children before the private constructor runs, or else
 * throws, naming the first id it could not find.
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

public final class ActivityCreateMilestoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Looked up by the id markdown_preview; the field name is only the camel-case form of that id,
   * so renaming the field does not change which view is bound.
   */
  @NonNull
  public final TextView markdownPreview;

  /**
   * Each edit field and its TextInputLayout are bound independently by their own ids, so finding
   * one of a pair says nothing about whether the other exists.
   */
  @NonNull
  public final TextInputEditText milestoneDescription;

  @NonNull
  public final TextInputLayout milestoneDescriptionLayout;

  @NonNull
  public final TextInputEditText milestoneDueDate;

  @NonNull
  public final TextInputLayout milestoneDueDateLayout;

  @NonNull
  public final TextInputEditText milestoneTitle;

  @NonNull
  public final TextInputLayout milestoneTitleLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Arguments are positional and several share a type, so swapping, for example, milestoneTitle
   * and milestoneDueDate would still compile but bind the wrong views.
   */
  private ActivityCreateMilestoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView markdownPreview,
      @NonNull TextInputEditText milestoneDescription,
      @NonNull TextInputLayout milestoneDescriptionLayout,
      @NonNull TextInputEditText milestoneDueDate, @NonNull TextInputLayout milestoneDueDateLayout,
      @NonNull TextInputEditText milestoneTitle, @NonNull TextInputLayout milestoneTitleLayout,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.markdownPreview = markdownPreview;
    this.milestoneDescription = milestoneDescription;
    this.milestoneDescriptionLayout = milestoneDescriptionLayout;
    this.milestoneDueDate = milestoneDueDate;
    this.milestoneDueDateLayout = milestoneDueDateLayout;
    this.milestoneTitle = milestoneTitle;
    this.milestoneTitleLayout = milestoneTitleLayout;
    this.topAppBar = topAppBar;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build its layout params, while attaching stays false
    // here because a true value would make inflate return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_create_milestone, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMilestoneBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.markdown_preview;
      TextView markdownPreview = ViewBindings.findChildViewById(rootView, id);
      if (markdownPreview == null) {
        break missingId;
      }

      id = R.id.milestoneDescription;
      TextInputEditText milestoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (milestoneDescription == null) {
        break missingId;
      }

      id = R.id.milestoneDescriptionLayout;
      TextInputLayout milestoneDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (milestoneDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.milestoneDueDate;
      TextInputEditText milestoneDueDate = ViewBindings.findChildViewById(rootView, id);
      if (milestoneDueDate == null) {
        break missingId;
      }

      id = R.id.milestoneDueDateLayout;
      TextInputLayout milestoneDueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (milestoneDueDateLayout == null) {
        break missingId;
      }

      id = R.id.milestoneTitle;
      TextInputEditText milestoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (milestoneTitle == null) {
        break missingId;
      }

      id = R.id.milestoneTitleLayout;
      TextInputLayout milestoneTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (milestoneTitleLayout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a layout root that is not a CoordinatorLayout
      // fails this cast with ClassCastException.
      return new ActivityCreateMilestoneBinding((CoordinatorLayout) rootView, appBarLayout,
          markdownPreview, milestoneDescription, milestoneDescriptionLayout, milestoneDueDate,
          milestoneDueDateLayout, milestoneTitle, milestoneTitleLayout, topAppBar);
    }
    // If appBarLayout and markdown_preview resolve but milestoneDescription does not, id is
    // R.id.milestoneDescription on arrival here; the later six views are never checked, so only
    // that one name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
