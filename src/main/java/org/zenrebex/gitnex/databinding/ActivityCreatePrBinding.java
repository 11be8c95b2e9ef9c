/*
 * Binds the views of the activity_create_pr layout to typed final fields, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which end in bind, or pass an already inflated root to bind directly. bind looks up
 * nineteen child views by id in a fixed order and hands them, with the root, to the private
 * constructor, so every returned instance holds all of them. The first id that finds no view stops
 * the search and raises a NullPointerException naming that id's resource, and getRoot returns the
 * CoordinatorLayout the binding was built on.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class ActivityCreatePrBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView insertNote;

  /**
   * Found under R.id.markdown_preview rather than an id matching the field name; bind assigns it
   * as a RecyclerView, so a view of another type under that id fails with ClassCastException
   * instead of the missing-view NullPointerException.
   */
  @NonNull
  public final RecyclerView markdownPreview;

  @NonNull
  public final TextInputEditText mergeIntoBranchSpinner;

  @NonNull
  public final TextInputLayout mergeIntoBranchSpinnerLayout;

  /**
   * Typed AutoCompleteTextView, unlike the branch fields typed TextInputEditText; the view in the
   * layout under R.id.milestonesSpinner must be castable to this declared type.
   */
  @NonNull
  public final AutoCompleteTextView milestonesSpinner;

  @NonNull
  public final TextInputLayout milestonesSpinnerLayout;

  @NonNull
  public final TextInputEditText prBody;

  @NonNull
  public final TextInputLayout prBodyLayout;

  @NonNull
  public final TextInputEditText prDueDate;

  @NonNull
  public final TextInputLayout prDueDateLayout;

  @NonNull
  public final TextInputEditText prLabels;

  @NonNull
  public final TextInputLayout prLabelsLayout;

  @NonNull
  public final TextInputEditText prTitle;

  @NonNull
  public final TextInputLayout prTitleLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextInputEditText pullFromBranchSpinner;

  @NonNull
  public final TextInputLayout pullFromBranchSpinnerLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityCreatePrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView insertNote,
      @NonNull RecyclerView markdownPreview, @NonNull TextInputEditText mergeIntoBranchSpinner,
      @NonNull TextInputLayout mergeIntoBranchSpinnerLayout,
      @NonNull AutoCompleteTextView milestonesSpinner,
      @NonNull TextInputLayout milestonesSpinnerLayout, @NonNull TextInputEditText prBody,
      @NonNull TextInputLayout prBodyLayout, @NonNull TextInputEditText prDueDate,
      @NonNull TextInputLayout prDueDateLayout, @NonNull TextInputEditText prLabels,
      @NonNull TextInputLayout prLabelsLayout, @NonNull TextInputEditText prTitle,
      @NonNull TextInputLayout prTitleLayout, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextInputEditText pullFromBranchSpinner,
      @NonNull TextInputLayout pullFromBranchSpinnerLayout, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.insertNote = insertNote;
    this.markdownPreview = markdownPreview;
    this.mergeIntoBranchSpinner = mergeIntoBranchSpinner;
    this.mergeIntoBranchSpinnerLayout = mergeIntoBranchSpinnerLayout;
    this.milestonesSpinner = milestonesSpinner;
    this.milestonesSpinnerLayout = milestonesSpinnerLayout;
    this.prBody = prBody;
    this.prBodyLayout = prBodyLayout;
    this.prDueDate = prDueDate;
    this.prDueDateLayout = prDueDateLayout;
    this.prLabels = prLabels;
    this.prLabelsLayout = prLabelsLayout;
    this.prTitle = prTitle;
    this.prTitleLayout = prTitleLayout;
    this.progressBar = progressBar;
    this.pullFromBranchSpinner = pullFromBranchSpinner;
    this.pullFromBranchSpinnerLayout = pullFromBranchSpinnerLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns the root handed to bind; through the inflate methods this is the freshly inflated
   * layout root, added to parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not added to
   * any view group.
   */
  @NonNull
  public static ActivityCreatePrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so parent can supply layout params
   * while the add happens as a separate step; when attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityCreatePrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_pr, parent, false);
    if (attachToParent) {
      // The add happens before bind, so if bind then throws for a missing view, the root is
      // already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so when a lookup returns null, the break leaves id
   * naming that view. For example, with no R.id.prBody view, the seven earlier lookups succeed, id
   * becomes R.id.prBody, and the exception message ends with that resource name. Only the first
   * absent id is reported, even when several are missing.
   */
  @NonNull
  public static ActivityCreatePrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.insertNote;
      TextView insertNote = ViewBindings.findChildViewById(rootView, id);
      if (insertNote == null) {
        break missingId;
      }

      id = R.id.markdown_preview;
      RecyclerView markdownPreview = ViewBindings.findChildViewById(rootView, id);
      if (markdownPreview == null) {
        break missingId;
      }

      id = R.id.mergeIntoBranchSpinner;
      TextInputEditText mergeIntoBranchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mergeIntoBranchSpinner == null) {
        break missingId;
      }

      id = R.id.mergeIntoBranchSpinnerLayout;
      TextInputLayout mergeIntoBranchSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeIntoBranchSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.milestonesSpinner;
      AutoCompleteTextView milestonesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (milestonesSpinner == null) {
        break missingId;
      }

      id = R.id.milestonesSpinnerLayout;
      TextInputLayout milestonesSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (milestonesSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.prBody;
      TextInputEditText prBody = ViewBindings.findChildViewById(rootView, id);
      if (prBody == null) {
        break missingId;
      }

      id = R.id.prBodyLayout;
      TextInputLayout prBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (prBodyLayout == null) {
        break missingId;
      }

      id = R.id.prDueDate;
      TextInputEditText prDueDate = ViewBindings.findChildViewById(rootView, id);
      if (prDueDate == null) {
        break missingId;
      }

      id = R.id.prDueDateLayout;
      TextInputLayout prDueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (prDueDateLayout == null) {
        break missingId;
      }

      id = R.id.prLabels;
      TextInputEditText prLabels = ViewBindings.findChildViewById(rootView, id);
      if (prLabels == null) {
        break missingId;
      }

      id = R.id.prLabelsLayout;
      TextInputLayout prLabelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (prLabelsLayout == null) {
        break missingId;
      }

      id = R.id.prTitle;
      TextInputEditText prTitle = ViewBindings.findChildViewById(rootView, id);
      if (prTitle == null) {
        break missingId;
      }

      id = R.id.prTitleLayout;
      TextInputLayout prTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (prTitleLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pullFromBranchSpinner;
      TextInputEditText pullFromBranchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pullFromBranchSpinner == null) {
        break missingId;
      }

      id = R.id.pullFromBranchSpinnerLayout;
      TextInputLayout pullFromBranchSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullFromBranchSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the root itself to be a
      // CoordinatorLayout, or it throws ClassCastException.
      return new ActivityCreatePrBinding((CoordinatorLayout) rootView, appBarLayout, insertNote,
          markdownPreview, mergeIntoBranchSpinner, mergeIntoBranchSpinnerLayout, milestonesSpinner,
          milestonesSpinnerLayout, prBody, prBodyLayout, prDueDate, prDueDateLayout, prLabels,
          prLabelsLayout, prTitle, prTitleLayout, progressBar, pullFromBranchSpinner,
          pullFromBranchSpinnerLayout, topAppBar);
    }
    // Runs only after a break; getResourceName turns the integer id into its package:type/entry
    // name, and throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
