/*
 * Binds the create-file form: an app bar with toolbar, four text inputs for branch, commit
 * message, content and file name, each with its TextInputLayout wrapper, and an open-code-editor
 * text. The two inflate overloads feed the inflated root to bind. bind resolves all eleven child
 * views by id in declaration order and builds the binding only when each exists. A missing view
 * ends the lookup early and turns into a NullPointerException naming that id, so callers never see
 * a binding with null fields.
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

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivityCreateFileBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appBarLayout;

  // The edit text and its TextInputLayout come in pairs with separate ids. Text goes through the
  // edit text, while the layout field gives access to the wrapper's own methods such as setError.
  @NonNull public final TextInputEditText newFileBranches;

  @NonNull public final TextInputLayout newFileBranchesLayout;

  @NonNull public final TextInputEditText newFileCommitMessage;

  @NonNull public final TextInputLayout newFileCommitMessageLayout;

  @NonNull public final TextInputEditText newFileContent;

  @NonNull public final TextInputLayout newFileContentLayout;

  @NonNull public final TextInputEditText newFileName;

  @NonNull public final TextInputLayout newFileNameLayout;

  @NonNull public final TextView openCodeEditor;

  @NonNull public final MaterialToolbar topAppBar;

  // Private so a binding is built only through bind, after each view is confirmed non-null.
  private ActivityCreateFileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText newFileBranches,
      @NonNull TextInputLayout newFileBranchesLayout,
      @NonNull TextInputEditText newFileCommitMessage,
      @NonNull TextInputLayout newFileCommitMessageLayout,
      @NonNull TextInputEditText newFileContent, @NonNull TextInputLayout newFileContentLayout,
      @NonNull TextInputEditText newFileName, @NonNull TextInputLayout newFileNameLayout,
      @NonNull TextView openCodeEditor, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.newFileBranches = newFileBranches;
    this.newFileBranchesLayout = newFileBranchesLayout;
    this.newFileCommitMessage = newFileCommitMessage;
    this.newFileCommitMessageLayout = newFileCommitMessageLayout;
    this.newFileContent = newFileContent;
    this.newFileContentLayout = newFileContentLayout;
    this.newFileName = newFileName;
    this.newFileNameLayout = newFileNameLayout;
    this.openCodeEditor = openCodeEditor;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false on the inflater call keeps addView as the only place the root joins the
    // parent, so attachToParent true requires a non-null parent. Passing parent still lets the
    // root's layout attributes resolve against it.
    View root = inflater.inflate(R.layout.activity_create_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // Declaring id outside the block keeps it readable after break, which is how the error path
    // knows which lookup failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Resource ids mix snake_case and camelCase (new_file_branches beside
      // newFileBranchesLayout), while the field names are camelCase either way. The R.id constant
      // on each line must match the id name used in the layout.
      id = R.id.new_file_branches;
      TextInputEditText newFileBranches = ViewBindings.findChildViewById(rootView, id);
      if (newFileBranches == null) {
        break missingId;
      }

      id = R.id.newFileBranchesLayout;
      TextInputLayout newFileBranchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFileBranchesLayout == null) {
        break missingId;
      }

      id = R.id.newFileCommitMessage;
      TextInputEditText newFileCommitMessage = ViewBindings.findChildViewById(rootView, id);
      if (newFileCommitMessage == null) {
        break missingId;
      }

      id = R.id.newFileCommitMessageLayout;
      TextInputLayout newFileCommitMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFileCommitMessageLayout == null) {
        break missingId;
      }

      id = R.id.newFileContent;
      TextInputEditText newFileContent = ViewBindings.findChildViewById(rootView, id);
      if (newFileContent == null) {
        break missingId;
      }

      id = R.id.newFileContentLayout;
      TextInputLayout newFileContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFileContentLayout == null) {
        break missingId;
      }

      id = R.id.newFileName;
      TextInputEditText newFileName = ViewBindings.findChildViewById(rootView, id);
      if (newFileName == null) {
        break missingId;
      }

      id = R.id.newFileNameLayout;
      TextInputLayout newFileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFileNameLayout == null) {
        break missingId;
      }

      id = R.id.openCodeEditor;
      TextView openCodeEditor = ViewBindings.findChildViewById(rootView, id);
      if (openCodeEditor == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the constructor stores them without checks, so
      // its non-null fields rest on the lookups above.
      return new ActivityCreateFileBinding((CoordinatorLayout) rootView, appBarLayout,
          newFileBranches, newFileBranchesLayout, newFileCommitMessage, newFileCommitMessageLayout,
          newFileContent, newFileContentLayout, newFileName, newFileNameLayout, openCodeEditor,
          topAppBar);
    }
    // Example: if newFileContent is absent, id holds R.id.newFileContent here and the message ends
    // with id/newFileContent; newFileName and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
