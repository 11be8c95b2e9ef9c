/*
 * Binds the views of the activity_create_release layout to typed final fields. The inflate methods
 * inflate that layout and finish in bind, while bind can also wrap a root inflated elsewhere. bind
 * finds fourteen child views by id in a fixed order and passes them, with the root, to the private
 * constructor. The first id that finds no view ends the search and is reported by resource name in
 * a NullPointerException, so a returned binding has every field set.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityCreateReleaseBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot, and it is the same view object passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView insertNote;

  /**
   * Looked up by R.id.markdown_preview and typed TextView here; a view of another type under that
   * id makes the assignment in bind throw ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final TextView markdownPreview;

  @NonNull
  public final TextInputEditText releaseBranch;

  @NonNull
  public final TextInputLayout releaseBranchLayout;

  @NonNull
  public final TextInputEditText releaseContent;

  @NonNull
  public final TextInputLayout releaseContentLayout;

  @NonNull
  public final CheckBox releaseDraft;

  @NonNull
  public final TextInputEditText releaseTagName;

  @NonNull
  public final TextInputLayout releaseTagNameLayout;

  @NonNull
  public final TextInputEditText releaseTitle;

  @NonNull
  public final TextInputLayout releaseTitleLayout;

  @NonNull
  public final CheckBox releaseType;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityCreateReleaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView insertNote,
      @NonNull TextView markdownPreview, @NonNull TextInputEditText releaseBranch,
      @NonNull TextInputLayout releaseBranchLayout, @NonNull TextInputEditText releaseContent,
      @NonNull TextInputLayout releaseContentLayout, @NonNull CheckBox releaseDraft,
      @NonNull TextInputEditText releaseTagName, @NonNull TextInputLayout releaseTagNameLayout,
      @NonNull TextInputEditText releaseTitle, @NonNull TextInputLayout releaseTitleLayout,
      @NonNull CheckBox releaseType, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.insertNote = insertNote;
    this.markdownPreview = markdownPreview;
    this.releaseBranch = releaseBranch;
    this.releaseBranchLayout = releaseBranchLayout;
    this.releaseContent = releaseContent;
    this.releaseContentLayout = releaseContentLayout;
    this.releaseDraft = releaseDraft;
    this.releaseTagName = releaseTagName;
    this.releaseTagNameLayout = releaseTagNameLayout;
    this.releaseTitle = releaseTitle;
    this.releaseTitleLayout = releaseTitleLayout;
    this.releaseType = releaseType;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns the CoordinatorLayout given to the constructor, the root of the bound layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root carries no parent layout params.
   */
  @NonNull
  public static ActivityCreateReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only for layout params and adds the root afterwards;
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityCreateReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_release, parent, false);
    if (attachToParent) {
      // Adding before bind means a failed lookup still leaves the root attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes id before searching, so on a null result the break carries the failing id out
   * of the block. For example, without an R.id.releaseDraft view, the seven lookups before it
   * succeed, id holds R.id.releaseDraft, and that name ends the exception message. Searching stops
   * at the first gap, so later missing ids go unreported.
   */
  @NonNull
  public static ActivityCreateReleaseBinding bind(@NonNull View rootView) {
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
      TextView markdownPreview = ViewBindings.findChildViewById(rootView, id);
      if (markdownPreview == null) {
        break missingId;
      }

      id = R.id.releaseBranch;
      TextInputEditText releaseBranch = ViewBindings.findChildViewById(rootView, id);
      if (releaseBranch == null) {
        break missingId;
      }

      id = R.id.releaseBranchLayout;
      TextInputLayout releaseBranchLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseBranchLayout == null) {
        break missingId;
      }

      id = R.id.releaseContent;
      TextInputEditText releaseContent = ViewBindings.findChildViewById(rootView, id);
      if (releaseContent == null) {
        break missingId;
      }

      id = R.id.releaseContentLayout;
      TextInputLayout releaseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseContentLayout == null) {
        break missingId;
      }

      id = R.id.releaseDraft;
      CheckBox releaseDraft = ViewBindings.findChildViewById(rootView, id);
      if (releaseDraft == null) {
        break missingId;
      }

      id = R.id.releaseTagName;
      TextInputEditText releaseTagName = ViewBindings.findChildViewById(rootView, id);
      if (releaseTagName == null) {
        break missingId;
      }

      id = R.id.releaseTagNameLayout;
      TextInputLayout releaseTagNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseTagNameLayout == null) {
        break missingId;
      }

      id = R.id.releaseTitle;
      TextInputEditText releaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (releaseTitle == null) {
        break missingId;
      }

      id = R.id.releaseTitleLayout;
      TextInputLayout releaseTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseTitleLayout == null) {
        break missingId;
      }

      id = R.id.releaseType;
      CheckBox releaseType = ViewBindings.findChildViewById(rootView, id);
      if (releaseType == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root must be a CoordinatorLayout, or the cast
      // throws ClassCastException.
      return new ActivityCreateReleaseBinding((CoordinatorLayout) rootView, appBarLayout,
          insertNote, markdownPreview, releaseBranch, releaseBranchLayout, releaseContent,
          releaseContentLayout, releaseDraft, releaseTagName, releaseTagNameLayout, releaseTitle,
          releaseTitleLayout, releaseType, topAppBar);
    }
    // Reached only by a break; getResourceName maps the int id to its package:type/entry name and
    // throws Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
