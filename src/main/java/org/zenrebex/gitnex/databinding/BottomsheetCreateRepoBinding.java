/*
 * Binds the create-repository bottom sheet layout to typed references of its views, so callers
 * reach each control through a field instead of looking it up again. A caller either inflates the
 * layout with one of the two inflate methods or passes an already inflated root to bind. Both
 * paths end in bind, which finds every required view by id and hands them all to the private
 * constructor. The object keeps no state beyond these final references. The root must be a
 * ConstraintLayout that contains every listed id, or bind throws.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

/**
 * Implements ViewBinding so code that only knows that interface can still get the sheet's root
 * through getRoot. Every view field is public and final and is assigned once in the constructor,
 * so a binding always points at the views it was built with.
 */
public final class BottomsheetCreateRepoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the interface's View return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final CircularProgressIndicator creationIndicator;

  @NonNull
  public final TextInputEditText defaultBranch;

  @NonNull
  public final TextInputLayout defaultBranchLayout;

  @NonNull
  public final TextInputLayout gitignoreLayout;

  @NonNull
  public final AutoCompleteTextView gitignoreTemplates;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AutoCompleteTextView issueLabels;

  @NonNull
  public final TextInputLayout issueLabelsLayout;

  @NonNull
  public final TextInputLayout licenseLayout;

  @NonNull
  public final AutoCompleteTextView licenses;

  /**
   * Declared as the app's AccessibleEditText, so the layout must use that class for this id.
   * ViewBindings.findChildViewById returns an unchecked generic, so a view of another class would
   * fail with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final AccessibleEditText newRepoDescription;

  @NonNull
  public final TextInputLayout newRepoDescriptionLayout;

  @NonNull
  public final TextInputEditText newRepoName;

  @NonNull
  public final TextInputLayout newRepoNameLayout;

  @NonNull
  public final AutoCompleteTextView ownerSpinner;

  @NonNull
  public final TextInputLayout ownerSpinnerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LoadingIndicator setupLoader;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final MaterialSwitch switchPrivate;

  @NonNull
  public final MaterialSwitch switchTemplate;

  private BottomsheetCreateRepoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnCreate,
      @NonNull FrameLayout buttonContainer,
      @NonNull CircularProgressIndicator creationIndicator,
      @NonNull TextInputEditText defaultBranch, @NonNull TextInputLayout defaultBranchLayout,
      @NonNull TextInputLayout gitignoreLayout,
      @NonNull AutoCompleteTextView gitignoreTemplates, @NonNull ConstraintLayout headerLayout,
      @NonNull AutoCompleteTextView issueLabels, @NonNull TextInputLayout issueLabelsLayout,
      @NonNull TextInputLayout licenseLayout, @NonNull AutoCompleteTextView licenses,
      @NonNull AccessibleEditText newRepoDescription,
      @NonNull TextInputLayout newRepoDescriptionLayout,
      @NonNull TextInputEditText newRepoName, @NonNull TextInputLayout newRepoNameLayout,
      @NonNull AutoCompleteTextView ownerSpinner, @NonNull TextInputLayout ownerSpinnerLayout,
      @NonNull NestedScrollView scrollView, @NonNull LoadingIndicator setupLoader,
      @NonNull TextView sheetTitle, @NonNull MaterialSwitch switchPrivate,
      @NonNull MaterialSwitch switchTemplate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCreate = btnCreate;
    this.buttonContainer = buttonContainer;
    this.creationIndicator = creationIndicator;
    this.defaultBranch = defaultBranch;
    this.defaultBranchLayout = defaultBranchLayout;
    this.gitignoreLayout = gitignoreLayout;
    this.gitignoreTemplates = gitignoreTemplates;
    this.headerLayout = headerLayout;
    this.issueLabels = issueLabels;
    this.issueLabelsLayout = issueLabelsLayout;
    this.licenseLayout = licenseLayout;
    this.licenses = licenses;
    this.newRepoDescription = newRepoDescription;
    this.newRepoDescriptionLayout = newRepoDescriptionLayout;
    this.newRepoName = newRepoName;
    this.newRepoNameLayout = newRepoNameLayout;
    this.ownerSpinner = ownerSpinner;
    this.ownerSpinnerLayout = ownerSpinnerLayout;
    this.scrollView = scrollView;
    this.setupLoader = setupLoader;
    this.sheetTitle = sheetTitle;
    this.switchPrivate = switchPrivate;
    this.switchTemplate = switchTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static BottomsheetCreateRepoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's LayoutParams from, so the
    // root's layout_ attributes are dropped until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is passed only so LayoutInflater can
    // create matching LayoutParams for the root. Attaching is done separately below so that
    // inflate returns the layout root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.bottomsheet_create_repo, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCreateRepoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path. id is set
    // before every lookup, so on exit it holds the id that was not found. For example, if
    // btn_close and btn_create are found but buttonContainer is not, the break leaves id equal to
    // R.id.buttonContainer, and the exception names that resource.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_create;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.creation_indicator;
      CircularProgressIndicator creationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (creationIndicator == null) {
        break missingId;
      }

      id = R.id.defaultBranch;
      TextInputEditText defaultBranch = ViewBindings.findChildViewById(rootView, id);
      if (defaultBranch == null) {
        break missingId;
      }

      id = R.id.defaultBranchLayout;
      TextInputLayout defaultBranchLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultBranchLayout == null) {
        break missingId;
      }

      id = R.id.gitignoreLayout;
      TextInputLayout gitignoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (gitignoreLayout == null) {
        break missingId;
      }

      id = R.id.gitignoreTemplates;
      AutoCompleteTextView gitignoreTemplates = ViewBindings.findChildViewById(rootView, id);
      if (gitignoreTemplates == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.issueLabels;
      AutoCompleteTextView issueLabels = ViewBindings.findChildViewById(rootView, id);
      if (issueLabels == null) {
        break missingId;
      }

      id = R.id.issueLabelsLayout;
      TextInputLayout issueLabelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueLabelsLayout == null) {
        break missingId;
      }

      id = R.id.licenseLayout;
      TextInputLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.licenses;
      AutoCompleteTextView licenses = ViewBindings.findChildViewById(rootView, id);
      if (licenses == null) {
        break missingId;
      }

      id = R.id.newRepoDescription;
      // The found view is assigned as AccessibleEditText, so a plain text field under this id
      // throws here rather than reaching the field.
      AccessibleEditText newRepoDescription = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setup_loader;
      LoadingIndicator setupLoader = ViewBindings.findChildViewById(rootView, id);
      if (setupLoader == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.switchPrivate;
      MaterialSwitch switchPrivate = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivate == null) {
        break missingId;
      }

      id = R.id.switchTemplate;
      MaterialSwitch switchTemplate = ViewBindings.findChildViewById(rootView, id);
      if (switchTemplate == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, and only after all the lookups have succeeded, so it never
      // shows up as a missing-view error.
      return new BottomsheetCreateRepoBinding((ConstraintLayout) rootView, btnClose, btnCreate,
          buttonContainer, creationIndicator, defaultBranch, defaultBranchLayout, gitignoreLayout,
          gitignoreTemplates, headerLayout, issueLabels, issueLabelsLayout, licenseLayout, licenses,
          newRepoDescription, newRepoDescriptionLayout, newRepoName, newRepoNameLayout, ownerSpinner,
          ownerSpinnerLayout, scrollView, setupLoader, sheetTitle, switchPrivate, switchTemplate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods end in bind, so a layout that lacks any listed id fails at inflation
    // time with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
