/*
 * Binds the create-issue form: an app bar with toolbar, a submit button, a note text and a
 * RecyclerView for markdown preview. It also holds text inputs for title, description, assignees,
 * labels and due date, drop-down fields for milestone and template, and a progress indicator. Both
 * inflate overloads pass the new root to bind, which resolves all twenty child views by id in a
 * fixed order and only then calls the private constructor. The first id that yields no view stops
 * the lookups and is reported in a NullPointerException, so any binding callers hold has every
 * field set.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivityCreateIssueBinding implements ViewBinding {
  // Held privately and exposed only through getRoot, which returns the CoordinatorLayout type so
  // callers need no cast.
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final MaterialButton createNewIssueButton;

  @NonNull public final TextView insertNote;

  // Declared as a RecyclerView, so the layout element under markdown_preview must be one or a
  // subclass; bind's assignment checks this.
  @NonNull public final RecyclerView markdownPreview;

  @NonNull public final TextInputEditText newIssueAssigneesList;

  @NonNull public final TextInputLayout newIssueAssigneesListLayout;

  @NonNull public final TextInputEditText newIssueDescription;

  @NonNull public final TextInputLayout newIssueDescriptionLayout;

  @NonNull public final TextInputEditText newIssueDueDate;

  @NonNull public final TextInputLayout newIssueDueDateLayout;

  @NonNull public final TextInputEditText newIssueLabels;

  @NonNull public final TextInputLayout newIssueLabelsLayout;

  // Typed AutoCompleteTextView, which takes a ListAdapter of choices, unlike the TextInputEditText
  // fields. Each such field has a separate TextInputLayout field with its own id.
  @NonNull public final AutoCompleteTextView newIssueMilestoneSpinner;

  @NonNull public final TextInputLayout newIssueMilestoneSpinnerLayout;

  @NonNull public final AutoCompleteTextView newIssueTemplateSpinner;

  @NonNull public final TextInputLayout newIssueTemplateSpinnerLayout;

  @NonNull public final TextInputEditText newIssueTitle;

  @NonNull public final TextInputLayout newIssueTitleLayout;

  // Its id is progressBar here, while the commits binding looks up progress_bar; each binding uses
  // the constant of its own layout.
  @NonNull public final LinearProgressIndicator progressBar;

  @NonNull public final MaterialToolbar topAppBar;

  // The constructor only stores references. It is private, and bind calls it only after all twenty
  // lookups returned non-null, which is what the @NonNull on each field relies on.
  private ActivityCreateIssueBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton createNewIssueButton,
      @NonNull TextView insertNote, @NonNull RecyclerView markdownPreview,
      @NonNull TextInputEditText newIssueAssigneesList,
      @NonNull TextInputLayout newIssueAssigneesListLayout,
      @NonNull TextInputEditText newIssueDescription,
      @NonNull TextInputLayout newIssueDescriptionLayout,
      @NonNull TextInputEditText newIssueDueDate,
      @NonNull TextInputLayout newIssueDueDateLayout,
      @NonNull TextInputEditText newIssueLabels,
      @NonNull TextInputLayout newIssueLabelsLayout,
      @NonNull AutoCompleteTextView newIssueMilestoneSpinner,
      @NonNull TextInputLayout newIssueMilestoneSpinnerLayout,
      @NonNull AutoCompleteTextView newIssueTemplateSpinner,
      @NonNull TextInputLayout newIssueTemplateSpinnerLayout,
      @NonNull TextInputEditText newIssueTitle, @NonNull TextInputLayout newIssueTitleLayout,
      @NonNull LinearProgressIndicator progressBar, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.createNewIssueButton = createNewIssueButton;
    this.insertNote = insertNote;
    this.markdownPreview = markdownPreview;
    this.newIssueAssigneesList = newIssueAssigneesList;
    this.newIssueAssigneesListLayout = newIssueAssigneesListLayout;
    this.newIssueDescription = newIssueDescription;
    this.newIssueDescriptionLayout = newIssueDescriptionLayout;
    this.newIssueDueDate = newIssueDueDate;
    this.newIssueDueDateLayout = newIssueDueDateLayout;
    this.newIssueLabels = newIssueLabels;
    this.newIssueLabelsLayout = newIssueLabelsLayout;
    this.newIssueMilestoneSpinner = newIssueMilestoneSpinner;
    this.newIssueMilestoneSpinnerLayout = newIssueMilestoneSpinnerLayout;
    this.newIssueTemplateSpinner = newIssueTemplateSpinner;
    this.newIssueTemplateSpinnerLayout = newIssueTemplateSpinnerLayout;
    this.newIssueTitle = newIssueTitle;
    this.newIssueTitleLayout = newIssueTitleLayout;
    this.progressBar = progressBar;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does it, so attachToParent true
    // needs a non-null parent. Passing parent here still lets the root's layout attributes be read
    // against it.
    View root = inflater.inflate(R.layout.activity_create_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Accepts a root from any source, such as one already inflated elsewhere, but the root must be a
  // CoordinatorLayout because of the cast before construction.
  @NonNull
  public static ActivityCreateIssueBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, which only decides which id is reported
      // when several views are missing.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.createNewIssueButton;
      MaterialButton createNewIssueButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewIssueButton == null) {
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

      id = R.id.newIssueAssigneesList;
      TextInputEditText newIssueAssigneesList = ViewBindings.findChildViewById(rootView, id);
      if (newIssueAssigneesList == null) {
        break missingId;
      }

      id = R.id.newIssueAssigneesListLayout;
      TextInputLayout newIssueAssigneesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (newIssueAssigneesListLayout == null) {
        break missingId;
      }

      id = R.id.newIssueDescription;
      TextInputEditText newIssueDescription = ViewBindings.findChildViewById(rootView, id);
      if (newIssueDescription == null) {
        break missingId;
      }

      id = R.id.newIssueDescriptionLayout;
      TextInputLayout newIssueDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (newIssueDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.newIssueDueDate;
      TextInputEditText newIssueDueDate = ViewBindings.findChildViewById(rootView, id);
      if (newIssueDueDate == null) {
        break missingId;
      }

      id = R.id.newIssueDueDateLayout;
      TextInputLayout newIssueDueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (newIssueDueDateLayout == null) {
        break missingId;
      }

      id = R.id.newIssueLabels;
      TextInputEditText newIssueLabels = ViewBindings.findChildViewById(rootView, id);
      if (newIssueLabels == null) {
        break missingId;
      }

      id = R.id.newIssueLabelsLayout;
      TextInputLayout newIssueLabelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newIssueLabelsLayout == null) {
        break missingId;
      }

      id = R.id.newIssueMilestoneSpinner;
      // findChildViewById returns a generic type, so the cast to AutoCompleteTextView happens on
      // this assignment. A view of another class under that id throws ClassCastException, not the
      // missing-view error.
      AutoCompleteTextView newIssueMilestoneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (newIssueMilestoneSpinner == null) {
        break missingId;
      }

      id = R.id.newIssueMilestoneSpinnerLayout;
      TextInputLayout newIssueMilestoneSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newIssueMilestoneSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.newIssueTemplateSpinner;
      AutoCompleteTextView newIssueTemplateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (newIssueTemplateSpinner == null) {
        break missingId;
      }

      id = R.id.newIssueTemplateSpinnerLayout;
      TextInputLayout newIssueTemplateSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newIssueTemplateSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.newIssueTitle;
      TextInputEditText newIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (newIssueTitle == null) {
        break missingId;
      }

      id = R.id.newIssueTitleLayout;
      TextInputLayout newIssueTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (newIssueTitleLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Twenty views plus the root are passed in constructor order. Swapping two arguments of the
      // same type, such as two TextInputLayouts, would compile and mix up the fields.
      return new ActivityCreateIssueBinding((CoordinatorLayout) rootView, appBarLayout,
          createNewIssueButton, insertNote, markdownPreview, newIssueAssigneesList,
          newIssueAssigneesListLayout, newIssueDescription, newIssueDescriptionLayout,
          newIssueDueDate, newIssueDueDateLayout, newIssueLabels, newIssueLabelsLayout,
          newIssueMilestoneSpinner, newIssueMilestoneSpinnerLayout, newIssueTemplateSpinner,
          newIssueTemplateSpinnerLayout, newIssueTitle, newIssueTitleLayout, progressBar, topAppBar);
    }
    // Example: suppose every view up to newIssueDueDate is found and newIssueDueDateLayout is
    // absent. Then id holds that constant, getResourceName gives a name in package:type/entry form
    // ending in id/newIssueDueDateLayout, and the remaining ten lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so bind keeps its @NonNull return and callers cannot
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
