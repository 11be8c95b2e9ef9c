/*
 * Binds the create-file bottom sheet layout to typed references for its buttons, text inputs,
 * containers, switch and progress indicator, plus two nested bindings for included card layouts.
 * inflate creates the view tree and passes its root to bind. bind looks up each required child by
 * id, wraps the two card views in their own binding classes, and constructs the binding only after
 * every lookup succeeds. The resulting object never changes; callers use its public fields to fill
 * and react to the form and getRoot to get the view to display. A missing view ends bind with a
 * NullPointerException naming that view's id.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

/**
 * Holds 22 public fields plus the private root. Only bind can create an instance, so every field
 * is non-null once one exists.
 */
public final class BottomsheetCreateFileBinding implements ViewBinding {
  /**
   * Same object as rootLayout; this reference backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBookmark;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnExpand;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Holds the binding that bind builds from the card_branch view, not the view itself, so callers
   * reach the card through that binding.
   */
  @NonNull
  public final ItemMetadataCardBinding cardBranch;

  @NonNull
  public final MaterialCardView cardDeleteInfo;

  /**
   * Like cardBranch, a nested binding built from the card_upload view.
   */
  @NonNull
  public final ItemMetadataSingleUploadCardBinding cardUpload;

  @NonNull
  public final TextInputEditText commitMessage;

  @NonNull
  public final TextInputLayout commitMessageLayout;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout contentToolbar;

  @NonNull
  public final AccessibleEditText fileContent;

  @NonNull
  public final TextInputLayout fileContentLayout;

  @NonNull
  public final TextInputEditText fileName;

  @NonNull
  public final TextInputLayout fileNameLayout;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  /**
   * Refers to the same ConstraintLayout as the private root, giving public field access to it;
   * bind takes both from the root view it was given.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final MaterialSwitch switchCreatePr;

  private BottomsheetCreateFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBookmark, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnExpand, @NonNull MaterialButton btnSubmit,
      @NonNull ItemMetadataCardBinding cardBranch, @NonNull MaterialCardView cardDeleteInfo,
      @NonNull ItemMetadataSingleUploadCardBinding cardUpload,
      @NonNull TextInputEditText commitMessage, @NonNull TextInputLayout commitMessageLayout,
      @NonNull ConstraintLayout contentContainer, @NonNull LinearLayout contentToolbar,
      @NonNull AccessibleEditText fileContent, @NonNull TextInputLayout fileContentLayout,
      @NonNull TextInputEditText fileName, @NonNull TextInputLayout fileNameLayout,
      @NonNull LinearLayout formContainer, @NonNull ConstraintLayout headerLayout,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView sheetTitle,
      @NonNull MaterialSwitch switchCreatePr) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnClose = btnClose;
    this.btnExpand = btnExpand;
    this.btnSubmit = btnSubmit;
    this.cardBranch = cardBranch;
    this.cardDeleteInfo = cardDeleteInfo;
    this.cardUpload = cardUpload;
    this.commitMessage = commitMessage;
    this.commitMessageLayout = commitMessageLayout;
    this.contentContainer = contentContainer;
    this.contentToolbar = contentToolbar;
    this.fileContent = fileContent;
    this.fileContentLayout = fileContentLayout;
    this.fileName = fileName;
    this.fileNameLayout = fileNameLayout;
    this.formContainer = formContainer;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sheetTitle = sheetTitle;
    this.switchCreatePr = switchCreatePr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCreateFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the simpler case, false keeps the parent to supplying layout params. Attaching happens
    // below, so bind gets the sheet's own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_create_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCreateFileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so its resource name can be reported.
    int id;
    // Lookups run in alphabetical order of field name, and id is updated before each one. When
    // several views are missing, the first in that order is the one reported.
    missingId: {
      id = R.id.btn_bookmark;
      MaterialButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      MaterialButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_branch;
      // Looked up as a plain View because only its binding is kept. The null check must come
      // before bind is called on it.
      View cardBranch = ViewBindings.findChildViewById(rootView, id);
      if (cardBranch == null) {
        break missingId;
      }
      // Wraps the included card in its own binding. An exception thrown by that call propagates
      // straight out of this method instead of reaching the missing-id message below.
      ItemMetadataCardBinding binding_cardBranch = ItemMetadataCardBinding.bind(cardBranch);

      id = R.id.card_delete_info;
      MaterialCardView cardDeleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardDeleteInfo == null) {
        break missingId;
      }

      id = R.id.card_upload;
      View cardUpload = ViewBindings.findChildViewById(rootView, id);
      if (cardUpload == null) {
        break missingId;
      }
      ItemMetadataSingleUploadCardBinding binding_cardUpload = ItemMetadataSingleUploadCardBinding.bind(cardUpload);

      id = R.id.commitMessage;
      TextInputEditText commitMessage = ViewBindings.findChildViewById(rootView, id);
      if (commitMessage == null) {
        break missingId;
      }

      id = R.id.commitMessageLayout;
      TextInputLayout commitMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commitMessageLayout == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_toolbar;
      LinearLayout contentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentToolbar == null) {
        break missingId;
      }

      id = R.id.fileContent;
      // The generic lookup casts to the declared type at this assignment. A view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      AccessibleEditText fileContent = ViewBindings.findChildViewById(rootView, id);
      if (fileContent == null) {
        break missingId;
      }

      id = R.id.fileContentLayout;
      TextInputLayout fileContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileContentLayout == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextInputEditText fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileNameLayout;
      TextInputLayout fileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLayout == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this layout. The cast can fail only with
      // ClassCastException, never by breaking to the missing-id report, and it runs after the
      // earlier lookups, so a missing earlier view is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.switch_create_pr;
      MaterialSwitch switchCreatePr = ViewBindings.findChildViewById(rootView, id);
      if (switchCreatePr == null) {
        break missingId;
      }

      // rootView is cast again for the private root, so rootLayout and getRoot return the same
      // object.
      return new BottomsheetCreateFileBinding((ConstraintLayout) rootView, btnBookmark, btnClose,
          btnExpand, btnSubmit, binding_cardBranch, cardDeleteInfo, binding_cardUpload,
          commitMessage, commitMessageLayout, contentContainer, contentToolbar, fileContent,
          fileContentLayout, fileName, fileNameLayout, formContainer, headerLayout,
          loadingIndicator, rootLayout, scrollView, sheetTitle, switchCreatePr);
    }
    // Reached only by a break. getResourceName gives the id's package:type/entry name, so a
    // missing scroll_view shows its entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
