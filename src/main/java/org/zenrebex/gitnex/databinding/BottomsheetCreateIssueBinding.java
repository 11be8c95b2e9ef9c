/*
 * Holds typed references to the views of the create-issue bottom sheet layout, so callers can
 * reach them without their own id lookups. The inflate methods build the view tree from
 * R.layout.bottomsheet_create_issue and pass its root to bind. bind finds each required child by
 * id, wraps the four metadata card views and the attachment card view in their own binding
 * objects, and passes everything to the private constructor. bind either returns a fully populated
 * instance or throws, so every public field of a returned object is non-null. All fields are final
 * and set once, so a binding stays tied to the one view tree it was built from.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

/**
 * Implements ViewBinding so generic code can call getRoot(). The constructor is private, so
 * instances come only from bind or the inflate methods.
 */
public final class BottomsheetCreateIssueBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot(). It is the same object as the public
   * rootLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBookmark;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final MaterialButton btnExpand;

  /**
   * Nested binding built by ItemMetadataCardBinding.bind on the card_assignees view, so the card's
   * inner views are reached through it. The due date, labels and milestone cards use the same
   * binding type.
   */
  @NonNull
  public final ItemMetadataCardBinding cardAssignees;

  /**
   * Uses a different binding type from the other four cards; it is built by
   * ItemMetadataAttachmentCardBinding.bind on the card_attachments view.
   */
  @NonNull
  public final ItemMetadataAttachmentCardBinding cardAttachments;

  @NonNull
  public final ItemMetadataCardBinding cardDueDate;

  @NonNull
  public final ItemMetadataCardBinding cardLabels;

  @NonNull
  public final ItemMetadataCardBinding cardMilestone;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AccessibleEditText issueDescription;

  @NonNull
  public final TextInputLayout issueDescriptionLayout;

  @NonNull
  public final TextInputLayout issueTemplateLayout;

  @NonNull
  public final AutoCompleteTextView issueTemplateSpinner;

  @NonNull
  public final TextInputEditText issueTitle;

  @NonNull
  public final TextInputLayout issueTitleLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  /**
   * Not found by id: bind fills it from the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Only bind calls this, after every lookup has succeeded. Several parameters share a type (four
   * MaterialButton, four ItemMetadataCardBinding, three ConstraintLayout, three TextInputLayout),
   * so a swapped argument in bind would still compile and silently bind the wrong view.
   */
  private BottomsheetCreateIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBookmark, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnCreate, @NonNull MaterialButton btnExpand,
      @NonNull ItemMetadataCardBinding cardAssignees,
      @NonNull ItemMetadataAttachmentCardBinding cardAttachments,
      @NonNull ItemMetadataCardBinding cardDueDate, @NonNull ItemMetadataCardBinding cardLabels,
      @NonNull ItemMetadataCardBinding cardMilestone,
      @NonNull ConstraintLayout descriptionContainer, @NonNull LinearLayout formContainer,
      @NonNull ConstraintLayout headerLayout, @NonNull AccessibleEditText issueDescription,
      @NonNull TextInputLayout issueDescriptionLayout,
      @NonNull TextInputLayout issueTemplateLayout,
      @NonNull AutoCompleteTextView issueTemplateSpinner,
      @NonNull TextInputEditText issueTitle, @NonNull TextInputLayout issueTitleLayout,
      @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnClose = btnClose;
    this.btnCreate = btnCreate;
    this.btnExpand = btnExpand;
    this.cardAssignees = cardAssignees;
    this.cardAttachments = cardAttachments;
    this.cardDueDate = cardDueDate;
    this.cardLabels = cardLabels;
    this.cardMilestone = cardMilestone;
    this.descriptionContainer = descriptionContainer;
    this.formContainer = formContainer;
    this.headerLayout = headerLayout;
    this.issueDescription = issueDescription;
    this.issueDescriptionLayout = issueDescriptionLayout;
    this.issueTemplateLayout = issueTemplateLayout;
    this.issueTemplateSpinner = issueTemplateSpinner;
    this.issueTitle = issueTitle;
    this.issueTitleLayout = issueTitleLayout;
    this.loadingIndicator = loadingIndicator;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sheetTitle = sheetTitle;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout, typed narrower than the View declared by
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to turn them into
   * layout params, and the root is attached nowhere.
   */
  @NonNull
  public static BottomsheetCreateIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. A non-null parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.bottomsheet_create_issue, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any NullPointerException from a missing view in bind propagates out of inflate unchanged.
    return bind(root);
  }

  /**
   * Looks up the required views in the order their fields are declared and returns a binding only
   * when all are found. If several are missing, only the first in that order is reported. For
   * example, with btn_close and sheet_title both absent, the block breaks at btn_close and the
   * exception names only that id.
   */
  @NonNull
  public static BottomsheetCreateIssueBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_bookmark;
      // findChildViewById searches the views below rootView and returns null when no id matches.
      // The target type comes from the variable, so a view of an unrelated class with this id
      // throws ClassCastException here instead of returning null.
      MaterialButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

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

      id = R.id.btn_expand;
      MaterialButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.card_assignees;
      // Card views are fetched as plain View and null-checked before the nested bind, so a missing
      // card is reported by its own id.
      View cardAssignees = ViewBindings.findChildViewById(rootView, id);
      if (cardAssignees == null) {
        break missingId;
      }
      // If ItemMetadataCardBinding.bind throws, the exception leaves this method directly and
      // skips the missing-id message below.
      ItemMetadataCardBinding binding_cardAssignees = ItemMetadataCardBinding.bind(cardAssignees);

      id = R.id.card_attachments;
      View cardAttachments = ViewBindings.findChildViewById(rootView, id);
      if (cardAttachments == null) {
        break missingId;
      }
      // Same pattern as the other cards, but with the attachment card's binding type.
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

      id = R.id.card_milestone;
      View cardMilestone = ViewBindings.findChildViewById(rootView, id);
      if (cardMilestone == null) {
        break missingId;
      }
      ItemMetadataCardBinding binding_cardMilestone = ItemMetadataCardBinding.bind(cardMilestone);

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

      id = R.id.issueDescription;
      AccessibleEditText issueDescription = ViewBindings.findChildViewById(rootView, id);
      if (issueDescription == null) {
        break missingId;
      }

      id = R.id.issueDescriptionLayout;
      TextInputLayout issueDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.issueTemplateLayout;
      TextInputLayout issueTemplateLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueTemplateLayout == null) {
        break missingId;
      }

      id = R.id.issueTemplateSpinner;
      AutoCompleteTextView issueTemplateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (issueTemplateSpinner == null) {
        break missingId;
      }

      id = R.id.issueTitle;
      TextInputEditText issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
        break missingId;
      }

      id = R.id.issueTitleLayout;
      TextInputLayout issueTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueTitleLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // rootLayout is cast from the root rather than looked up, because findChildViewById searches
      // only below rootView. A root that is not a ConstraintLayout throws ClassCastException here.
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

      // Reached only when every lookup above succeeded. The root is cast again for the rootView
      // parameter, giving the same object as rootLayout.
      return new BottomsheetCreateIssueBinding((ConstraintLayout) rootView, btnBookmark, btnClose,
          btnCreate, btnExpand, binding_cardAssignees, binding_cardAttachments,
          binding_cardDueDate, binding_cardLabels, binding_cardMilestone, descriptionContainer,
          formContainer, headerLayout, issueDescription, issueDescriptionLayout,
          issueTemplateLayout, issueTemplateSpinner, issueTitle, issueTitleLayout,
          loadingIndicator, rootLayout, scrollView, sheetTitle);
    }
    // Reached only by a break, with id still holding the failed lookup's id. getResourceName
    // expands it to the full resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no catch at call sites and names one id only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
