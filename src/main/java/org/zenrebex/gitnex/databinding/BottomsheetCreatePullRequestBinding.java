/*
 * Wraps the inflated bottom sheet layout for creating a pull request, exposing its header buttons,
 * title and body inputs, maintainer-edit switch, loading indicator, scroll and form containers,
 * and eight metadata cards as typed non-null fields. Seven cards are held as
 * ItemMetadataCardBinding and the attachments card as ItemMetadataAttachmentCardBinding. Each card
 * binding comes from passing the found card view to that binding's own bind, so the card's inner
 * views are reached through the field. Instances come from inflate, which inflates the layout
 * resource and binds it, or from bind on an existing tree. bind checks each view in order and only
 * then builds the object.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

public final class BottomsheetCreatePullRequestBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; rootLayout holds this same object.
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
   * Nested binding for the included card found by id card_assignees; its own fields reach the
   * card's children.
   */
  @NonNull
  public final ItemMetadataCardBinding cardAssignees;

  @NonNull
  public final ItemMetadataAttachmentCardBinding cardAttachments;

  @NonNull
  public final ItemMetadataCardBinding cardDueDate;

  @NonNull
  public final ItemMetadataCardBinding cardLabels;

  @NonNull
  public final ItemMetadataCardBinding cardMergeInto;

  @NonNull
  public final ItemMetadataCardBinding cardMilestone;

  @NonNull
  public final ItemMetadataCardBinding cardPullFrom;

  @NonNull
  public final ItemMetadataCardBinding cardReviewers;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final AccessibleEditText prBody;

  @NonNull
  public final TextInputLayout prBodyLayout;

  @NonNull
  public final TextInputEditText prTitle;

  @NonNull
  public final TextInputLayout prTitleLayout;

  /**
   * Not looked up by id: bind takes it by casting rootView itself, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final MaterialSwitch switchAllowMaintainerEdit;

  /**
   * Private so only bind creates instances, after every argument was found; it stores references
   * without checks.
   */
  private BottomsheetCreatePullRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBookmark, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnExpand, @NonNull MaterialButton btnSubmit,
      @NonNull ItemMetadataCardBinding cardAssignees,
      @NonNull ItemMetadataAttachmentCardBinding cardAttachments,
      @NonNull ItemMetadataCardBinding cardDueDate, @NonNull ItemMetadataCardBinding cardLabels,
      @NonNull ItemMetadataCardBinding cardMergeInto,
      @NonNull ItemMetadataCardBinding cardMilestone,
      @NonNull ItemMetadataCardBinding cardPullFrom, @NonNull ItemMetadataCardBinding cardReviewers,
      @NonNull ConstraintLayout descriptionContainer, @NonNull LinearLayout formContainer,
      @NonNull ConstraintLayout headerLayout, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull AccessibleEditText prBody, @NonNull TextInputLayout prBodyLayout,
      @NonNull TextInputEditText prTitle, @NonNull TextInputLayout prTitleLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView sheetTitle, @NonNull MaterialSwitch switchAllowMaintainerEdit) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnClose = btnClose;
    this.btnExpand = btnExpand;
    this.btnSubmit = btnSubmit;
    this.cardAssignees = cardAssignees;
    this.cardAttachments = cardAttachments;
    this.cardDueDate = cardDueDate;
    this.cardLabels = cardLabels;
    this.cardMergeInto = cardMergeInto;
    this.cardMilestone = cardMilestone;
    this.cardPullFrom = cardPullFrom;
    this.cardReviewers = cardReviewers;
    this.descriptionContainer = descriptionContainer;
    this.formContainer = formContainer;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.prBody = prBody;
    this.prBodyLayout = prBodyLayout;
    this.prTitle = prTitle;
    this.prTitleLayout = prTitleLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sheetTitle = sheetTitle;
    this.switchAllowMaintainerEdit = switchAllowMaintainerEdit;
  }

  /**
   * Returns the view passed to bind, the same reference as rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent layout parameters and
   * the caller must place it.
   */
  @NonNull
  public static BottomsheetCreatePullRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreatePullRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the layout's own root, which bind
    // needs, instead of the parent. parent is still given so the root gets layout parameters from
    // it.
    View root = inflater.inflate(R.layout.bottomsheet_create_pull_request, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are found in a fixed order beneath rootView, and the first null one ends the search.
   * For example, if the four buttons exist but card_assignees is missing, id is left at
   * R.id.card_assignees and the exception names it. Each card is bound right after it is found,
   * before any later lookup is tried.
   */
  @NonNull
  public static BottomsheetCreatePullRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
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

      id = R.id.card_assignees;
      // Fetched as a plain View because only its nested binding is kept. The null check comes
      // first so the card binding's bind never receives null.
      View cardAssignees = ViewBindings.findChildViewById(rootView, id);
      if (cardAssignees == null) {
        break missingId;
      }
      // Delegates to the card's own binding for the views inside the included card. This call runs
      // before the remaining lookups.
      ItemMetadataCardBinding binding_cardAssignees = ItemMetadataCardBinding.bind(cardAssignees);

      id = R.id.card_attachments;
      View cardAttachments = ViewBindings.findChildViewById(rootView, id);
      if (cardAttachments == null) {
        break missingId;
      }
      // The attachments card uses a different binding type from the other seven, so its field has
      // that type's members rather than ItemMetadataCardBinding's.
      ItemMetadataAttachmentCardBinding binding_cardAttachments = ItemMetadataAttachmentCardBinding.bind(cardAttachments);

      id = R.id.card_due_date;
      View cardDueDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDueDate == null) {
        break missingId;
      }
      ItemMetadataCardBinding binding_cardDueDate = ItemMetadataCardBinding.bind(cardDueDate);

      id = R.id.card_labels;
      View cardLabels = ViewBindings.findChildViewById(rootView, id);
      if (cardLabels == null) {
        break missingId;
      }
      ItemMetadataCardBinding binding_cardLabels = ItemMetadataCardBinding.bind(cardLabels);

      id = R.id.card_merge_into;
      View cardMergeInto = ViewBindings.findChildViewById(rootView, id);
      if (cardMergeInto == null) {
        break missingId;
      }
      ItemMetadataCardBinding binding_cardMergeInto = ItemMetadataCardBinding.bind(cardMergeInto);

      id = R.id.card_milestone;
      View cardMilestone = ViewBindings.findChildViewById(rootView, id);
      if (cardMilestone == null) {
        break missingId;
      }
      ItemMetadataCardBinding binding_cardMilestone = ItemMetadataCardBinding.bind(cardMilestone);

      id = R.id.card_pull_from;
      View cardPullFrom = ViewBindings.findChildViewById(rootView, id);
      if (cardPullFrom == null) {
        break missingId;
      }
      ItemMetadataCardBinding binding_cardPullFrom = ItemMetadataCardBinding.bind(cardPullFrom);

      id = R.id.card_reviewers;
      View cardReviewers = ViewBindings.findChildViewById(rootView, id);
      if (cardReviewers == null) {
        break missingId;
      }
      ItemMetadataCardBinding binding_cardReviewers = ItemMetadataCardBinding.bind(cardReviewers);

      id = R.id.description_container;
      ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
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

      id = R.id.prBody;
      AccessibleEditText prBody = ViewBindings.findChildViewById(rootView, id);
      if (prBody == null) {
        break missingId;
      }

      id = R.id.prBodyLayout;
      TextInputLayout prBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (prBodyLayout == null) {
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

      // Needs no lookup or null check because it is the root itself. The cast happens here, so a
      // root that is not a ConstraintLayout throws ClassCastException before scroll_view and the
      // later views are checked.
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

      id = R.id.switch_allow_maintainer_edit;
      MaterialSwitch switchAllowMaintainerEdit = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowMaintainerEdit == null) {
        break missingId;
      }

      return new BottomsheetCreatePullRequestBinding((ConstraintLayout) rootView, btnBookmark,
          btnClose, btnExpand, btnSubmit, binding_cardAssignees, binding_cardAttachments,
          binding_cardDueDate, binding_cardLabels, binding_cardMergeInto, binding_cardMilestone,
          binding_cardPullFrom, binding_cardReviewers, descriptionContainer, formContainer,
          headerLayout, loadingIndicator, prBody, prBodyLayout, prTitle, prTitleLayout, rootLayout,
          scrollView, sheetTitle, switchAllowMaintainerEdit);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that id into its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
