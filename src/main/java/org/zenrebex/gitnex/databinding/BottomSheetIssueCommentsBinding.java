/*
 * Binds the issue comments bottom sheet layout: a LinearLayout root with a header, a divider,
 * comment menu TextViews, a reaction button container, two FlexboxLayout sections and link and
 * share entries. inflate produces the root view and passes it to bind, which resolves thirteen
 * children by id in a fixed order. The private constructor runs only after all of them are found.
 * commentDivider is held as a plain View, unlike the other fields, which carry their widget types.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import org.zenrebex.gitnex.R;

public final class BottomSheetIssueCommentsBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; bind's cast sets it, so the layout's root element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  /**
   * Typed as plain View, so any widget under this id satisfies the lookup. The typed fields, by
   * contrast, fail with ClassCastException if their id points to a different widget class.
   */
  @NonNull
  public final View commentDivider;

  @NonNull
  public final TextView commentMenuCopy;

  @NonNull
  public final TextView commentMenuDelete;

  @NonNull
  public final TextView commentMenuEdit;

  @NonNull
  public final TextView commentMenuQuote;

  @NonNull
  public final LinearLayout commentReactionButtons;

  @NonNull
  public final TextView issueCommentCopyUrl;

  @NonNull
  public final TextView issueCommentShare;

  @NonNull
  public final LinearLayout issueComments;

  @NonNull
  public final FlexboxLayout issueCommentsSection;

  @NonNull
  public final FlexboxLayout issueOtherSection;

  @NonNull
  public final TextView open;

  /**
   * Invoked solely from bind, with thirteen views already confirmed non-null plus the cast root.
   */
  private BottomSheetIssueCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader, @NonNull View commentDivider,
      @NonNull TextView commentMenuCopy, @NonNull TextView commentMenuDelete,
      @NonNull TextView commentMenuEdit, @NonNull TextView commentMenuQuote,
      @NonNull LinearLayout commentReactionButtons, @NonNull TextView issueCommentCopyUrl,
      @NonNull TextView issueCommentShare, @NonNull LinearLayout issueComments,
      @NonNull FlexboxLayout issueCommentsSection, @NonNull FlexboxLayout issueOtherSection,
      @NonNull TextView open) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.commentDivider = commentDivider;
    this.commentMenuCopy = commentMenuCopy;
    this.commentMenuDelete = commentMenuDelete;
    this.commentMenuEdit = commentMenuEdit;
    this.commentMenuQuote = commentMenuQuote;
    this.commentReactionButtons = commentReactionButtons;
    this.issueCommentCopyUrl = issueCommentCopyUrl;
    this.issueCommentShare = issueCommentShare;
    this.issueComments = issueComments;
    this.issueCommentsSection = issueCommentsSection;
    this.issueOtherSection = issueOtherSection;
    this.open = open;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIssueCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so root layout parameters from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIssueCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only shapes layout parameters. The optional add
    // is done by hand afterwards, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.bottom_sheet_issue_comments, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIssueCommentsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // When several views are missing, only the earliest in this order is named in the error;
    // fixing it may reveal the next one on the following run.
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.commentDivider;
      // The inferred type here is View, so no narrowing cast can fail for this lookup.
      View commentDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentDivider == null) {
        break missingId;
      }

      id = R.id.commentMenuCopy;
      TextView commentMenuCopy = ViewBindings.findChildViewById(rootView, id);
      if (commentMenuCopy == null) {
        break missingId;
      }

      id = R.id.commentMenuDelete;
      TextView commentMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (commentMenuDelete == null) {
        break missingId;
      }

      id = R.id.commentMenuEdit;
      TextView commentMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentMenuEdit == null) {
        break missingId;
      }

      id = R.id.commentMenuQuote;
      TextView commentMenuQuote = ViewBindings.findChildViewById(rootView, id);
      if (commentMenuQuote == null) {
        break missingId;
      }

      id = R.id.commentReactionButtons;
      LinearLayout commentReactionButtons = ViewBindings.findChildViewById(rootView, id);
      if (commentReactionButtons == null) {
        break missingId;
      }

      id = R.id.issueCommentCopyUrl;
      TextView issueCommentCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (issueCommentCopyUrl == null) {
        break missingId;
      }

      id = R.id.issueCommentShare;
      TextView issueCommentShare = ViewBindings.findChildViewById(rootView, id);
      if (issueCommentShare == null) {
        break missingId;
      }

      id = R.id.issueComments;
      LinearLayout issueComments = ViewBindings.findChildViewById(rootView, id);
      if (issueComments == null) {
        break missingId;
      }

      id = R.id.issueCommentsSection;
      FlexboxLayout issueCommentsSection = ViewBindings.findChildViewById(rootView, id);
      if (issueCommentsSection == null) {
        break missingId;
      }

      id = R.id.issueOtherSection;
      FlexboxLayout issueOtherSection = ViewBindings.findChildViewById(rootView, id);
      if (issueOtherSection == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check: a root of another type fails here even though
      // every child lookup passed.
      return new BottomSheetIssueCommentsBinding((LinearLayout) rootView, bottomSheetHeader,
          commentDivider, commentMenuCopy, commentMenuDelete, commentMenuEdit, commentMenuQuote,
          commentReactionButtons, issueCommentCopyUrl, issueCommentShare, issueComments,
          issueCommentsSection, issueOtherSection, open);
    }
    // Example: if the layout lacks open, the twelve earlier lookups pass and id remains R.id.open.
    // getResourceName then resolves it to the full package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
