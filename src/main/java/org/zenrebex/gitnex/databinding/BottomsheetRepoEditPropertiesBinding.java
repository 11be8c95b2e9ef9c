/*
 * Inflates the bottomsheet_repo_edit_properties layout and holds final, typed references to its
 * ConstraintLayout root and 23 child views: text inputs with their layouts, switches, buttons, two
 * progress indicators and a scroll view. The inflate overloads delegate to bind. bind checks every
 * ID in a fixed order and either returns a fully populated instance or throws for the first ID it
 * cannot find. No field is looked up again after construction, so code that replaces a view in the
 * tree must bind again to see it.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BottomsheetRepoEditPropertiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  /**
   * expressiveLoader and processingRequest are separate required indicators of different classes;
   * bind fails if either one is missing from the layout.
   */
  @NonNull
  public final LoadingIndicator expressiveLoader;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final CircularProgressIndicator processingRequest;

  @NonNull
  public final MaterialSwitch repoAsTemplate;

  @NonNull
  public final TextInputEditText repoDescription;

  @NonNull
  public final TextInputLayout repoDescriptionLayout;

  @NonNull
  public final MaterialSwitch repoEnableForceMerge;

  @NonNull
  public final MaterialSwitch repoEnableIssues;

  @NonNull
  public final MaterialSwitch repoEnableMerge;

  @NonNull
  public final MaterialSwitch repoEnablePr;

  @NonNull
  public final MaterialSwitch repoEnableRebase;

  @NonNull
  public final MaterialSwitch repoEnableSquash;

  @NonNull
  public final MaterialSwitch repoEnableTimer;

  @NonNull
  public final MaterialSwitch repoEnableWiki;

  @NonNull
  public final TextInputEditText repoName;

  @NonNull
  public final TextInputLayout repoNameLayout;

  @NonNull
  public final MaterialSwitch repoPrivate;

  @NonNull
  public final TextInputEditText repoWebsite;

  @NonNull
  public final TextInputLayout repoWebsiteLayout;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Ten parameters are MaterialSwitch, three are TextInputEditText, three are TextInputLayout and
   * two are MaterialButton. Swapping two arguments of the same type compiles without complaint but
   * makes, for example, repoEnableMerge control the rebase switch. The order of arguments here and
   * in the call inside bind must therefore match position for position.
   */
  private BottomsheetRepoEditPropertiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull LoadingIndicator expressiveLoader,
      @NonNull ConstraintLayout headerLayout, @NonNull NestedScrollView mainView,
      @NonNull CircularProgressIndicator processingRequest,
      @NonNull MaterialSwitch repoAsTemplate, @NonNull TextInputEditText repoDescription,
      @NonNull TextInputLayout repoDescriptionLayout,
      @NonNull MaterialSwitch repoEnableForceMerge, @NonNull MaterialSwitch repoEnableIssues,
      @NonNull MaterialSwitch repoEnableMerge, @NonNull MaterialSwitch repoEnablePr,
      @NonNull MaterialSwitch repoEnableRebase, @NonNull MaterialSwitch repoEnableSquash,
      @NonNull MaterialSwitch repoEnableTimer, @NonNull MaterialSwitch repoEnableWiki,
      @NonNull TextInputEditText repoName, @NonNull TextInputLayout repoNameLayout,
      @NonNull MaterialSwitch repoPrivate, @NonNull TextInputEditText repoWebsite,
      @NonNull TextInputLayout repoWebsiteLayout, @NonNull MaterialButton save,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.expressiveLoader = expressiveLoader;
    this.headerLayout = headerLayout;
    this.mainView = mainView;
    this.processingRequest = processingRequest;
    this.repoAsTemplate = repoAsTemplate;
    this.repoDescription = repoDescription;
    this.repoDescriptionLayout = repoDescriptionLayout;
    this.repoEnableForceMerge = repoEnableForceMerge;
    this.repoEnableIssues = repoEnableIssues;
    this.repoEnableMerge = repoEnableMerge;
    this.repoEnablePr = repoEnablePr;
    this.repoEnableRebase = repoEnableRebase;
    this.repoEnableSquash = repoEnableSquash;
    this.repoEnableTimer = repoEnableTimer;
    this.repoEnableWiki = repoEnableWiki;
    this.repoName = repoName;
    this.repoNameLayout = repoNameLayout;
    this.repoPrivate = repoPrivate;
    this.repoWebsite = repoWebsite;
    this.repoWebsiteLayout = repoWebsiteLayout;
    this.save = save;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRepoEditPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no container to resolve against.
    // Prefer the three-argument form when the destination parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRepoEditPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and not the parent.
    // parent still supplies the layout params. Attaching happens manually below, and passing true
    // requires a non-null parent, because parent.addView runs without a check.
    View root = inflater.inflate(R.layout.bottomsheet_repo_edit_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRepoEditPropertiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so when a lookup breaks out of this block, the code after it
    // knows exactly which view was missing.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.expressive_loader;
      // The found view is cast to the declared local type. A view of a different class carrying
      // this ID throws ClassCastException here and never reaches the missing-ID message.
      LoadingIndicator expressiveLoader = ViewBindings.findChildViewById(rootView, id);
      if (expressiveLoader == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mainView;
      NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The ID is processing_request in snake case, while the delete sheet's binding looks up
      // processingRequest. Both map to a field named processingRequest, so the two layouts cannot
      // share the same lookup.
      id = R.id.processing_request;
      CircularProgressIndicator processingRequest = ViewBindings.findChildViewById(rootView, id);
      if (processingRequest == null) {
        break missingId;
      }

      id = R.id.repoAsTemplate;
      MaterialSwitch repoAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (repoAsTemplate == null) {
        break missingId;
      }

      id = R.id.repoDescription;
      TextInputEditText repoDescription = ViewBindings.findChildViewById(rootView, id);
      if (repoDescription == null) {
        break missingId;
      }

      id = R.id.repoDescriptionLayout;
      TextInputLayout repoDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (repoDescriptionLayout == null) {
        break missingId;
      }

      // The switch lookups do not depend on each other. Their order only decides which ID is named
      // when more than one is missing.
      id = R.id.repoEnableForceMerge;
      MaterialSwitch repoEnableForceMerge = ViewBindings.findChildViewById(rootView, id);
      if (repoEnableForceMerge == null) {
        break missingId;
      }

      id = R.id.repoEnableIssues;
      MaterialSwitch repoEnableIssues = ViewBindings.findChildViewById(rootView, id);
      if (repoEnableIssues == null) {
        break missingId;
      }

      id = R.id.repoEnableMerge;
      MaterialSwitch repoEnableMerge = ViewBindings.findChildViewById(rootView, id);
      if (repoEnableMerge == null) {
        break missingId;
      }

      id = R.id.repoEnablePr;
      MaterialSwitch repoEnablePr = ViewBindings.findChildViewById(rootView, id);
      if (repoEnablePr == null) {
        break missingId;
      }

      id = R.id.repoEnableRebase;
      MaterialSwitch repoEnableRebase = ViewBindings.findChildViewById(rootView, id);
      if (repoEnableRebase == null) {
        break missingId;
      }

      id = R.id.repoEnableSquash;
      MaterialSwitch repoEnableSquash = ViewBindings.findChildViewById(rootView, id);
      if (repoEnableSquash == null) {
        break missingId;
      }

      id = R.id.repoEnableTimer;
      MaterialSwitch repoEnableTimer = ViewBindings.findChildViewById(rootView, id);
      if (repoEnableTimer == null) {
        break missingId;
      }

      id = R.id.repoEnableWiki;
      MaterialSwitch repoEnableWiki = ViewBindings.findChildViewById(rootView, id);
      if (repoEnableWiki == null) {
        break missingId;
      }

      // repoName and repoNameLayout are found separately by their own IDs, not the edit text
      // through its layout, so each must carry its own ID in the layout.
      id = R.id.repoName;
      TextInputEditText repoName = ViewBindings.findChildViewById(rootView, id);
      if (repoName == null) {
        break missingId;
      }

      id = R.id.repoNameLayout;
      TextInputLayout repoNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (repoNameLayout == null) {
        break missingId;
      }

      id = R.id.repoPrivate;
      MaterialSwitch repoPrivate = ViewBindings.findChildViewById(rootView, id);
      if (repoPrivate == null) {
        break missingId;
      }

      id = R.id.repoWebsite;
      TextInputEditText repoWebsite = ViewBindings.findChildViewById(rootView, id);
      if (repoWebsite == null) {
        break missingId;
      }

      id = R.id.repoWebsiteLayout;
      TextInputLayout repoWebsiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (repoWebsiteLayout == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // Reached only after all 23 lookups return non-null. The cast requires the inflated root to
      // be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new BottomsheetRepoEditPropertiesBinding((ConstraintLayout) rootView, btnClose,
          expressiveLoader, headerLayout, mainView, processingRequest, repoAsTemplate,
          repoDescription, repoDescriptionLayout, repoEnableForceMerge, repoEnableIssues,
          repoEnableMerge, repoEnablePr, repoEnableRebase, repoEnableSquash, repoEnableTimer,
          repoEnableWiki, repoName, repoNameLayout, repoPrivate, repoWebsite, repoWebsiteLayout,
          save, sheetTitle);
    }
    // Example: everything through repoEnableTimer is found but repoEnableWiki is absent. id then
    // holds R.id.repoEnableWiki and the message ends with package:id/repoEnableWiki. Views later
    // in the order, such as save, are not checked, so their absence shows only after this one is
    // added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
