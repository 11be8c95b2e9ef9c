/*
 * Holds typed references to the views of the issue header layout, so callers reach each one
 * without looking it up by id. The inflate methods build the view tree from
 * R.layout.layout_issue_header and pass it to bind. bind finds every required child, wraps the
 * three meta rows in their own ItemPrMetaRowBinding, and hands everything to the private
 * constructor. A binding is therefore made only when every listed view was found; otherwise bind
 * throws and no binding exists.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import org.zenrebex.gitnex.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * views for its whole life; a new view tree needs a new bind call.
 */
public final class LayoutIssueHeaderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addReactionButton;

  @NonNull
  public final TextView authorAndTime;

  @NonNull
  public final ShapeableImageView authorAvatar;

  @NonNull
  public final LinearLayout authorRow;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final LinearLayout frameLabels;

  @NonNull
  public final LinearLayout frameLabelsDots;

  @NonNull
  public final TextView issueTitle;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final HorizontalScrollView labelsScrollViewDots;

  @NonNull
  public final HorizontalScrollView labelsScrollViewWithText;

  @NonNull
  public final ImageView lockedIcon;

  @NonNull
  public final LinearLayout metaContainer;

  @NonNull
  public final ChipGroup reactionsChipGroup;

  @NonNull
  public final LinearLayout reactionsContainer;

  /**
   * These three rows are held as nested bindings of one row type rather than as plain views, so
   * each row's inner views are reached through its own ItemPrMetaRowBinding.
   */
  @NonNull
  public final ItemPrMetaRowBinding rowAssignees;

  @NonNull
  public final ItemPrMetaRowBinding rowDueDate;

  @NonNull
  public final ItemPrMetaRowBinding rowMilestone;

  @NonNull
  public final ImageView statusBadgeImg;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private LayoutIssueHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addReactionButton, @NonNull TextView authorAndTime,
      @NonNull ShapeableImageView authorAvatar, @NonNull LinearLayout authorRow,
      @NonNull ImageView btnEdit, @NonNull LinearLayout frameLabels,
      @NonNull LinearLayout frameLabelsDots, @NonNull TextView issueTitle,
      @NonNull LinearLayout labelsContainer, @NonNull HorizontalScrollView labelsScrollViewDots,
      @NonNull HorizontalScrollView labelsScrollViewWithText, @NonNull ImageView lockedIcon,
      @NonNull LinearLayout metaContainer, @NonNull ChipGroup reactionsChipGroup,
      @NonNull LinearLayout reactionsContainer, @NonNull ItemPrMetaRowBinding rowAssignees,
      @NonNull ItemPrMetaRowBinding rowDueDate, @NonNull ItemPrMetaRowBinding rowMilestone,
      @NonNull ImageView statusBadgeImg) {
    this.rootView = rootView;
    this.addReactionButton = addReactionButton;
    this.authorAndTime = authorAndTime;
    this.authorAvatar = authorAvatar;
    this.authorRow = authorRow;
    this.btnEdit = btnEdit;
    this.frameLabels = frameLabels;
    this.frameLabelsDots = frameLabelsDots;
    this.issueTitle = issueTitle;
    this.labelsContainer = labelsContainer;
    this.labelsScrollViewDots = labelsScrollViewDots;
    this.labelsScrollViewWithText = labelsScrollViewWithText;
    this.lockedIcon = lockedIcon;
    this.metaContainer = metaContainer;
    this.reactionsChipGroup = reactionsChipGroup;
    this.reactionsContainer = reactionsContainer;
    this.rowAssignees = rowAssignees;
    this.rowDueDate = rowDueDate;
    this.rowMilestone = rowMilestone;
    this.statusBadgeImg = statusBadgeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIssueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIssueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent rather
    // than the new root when told to attach. The parent is still given so that layout params are
    // generated for the root, and the root is added by hand below.
    View root = inflater.inflate(R.layout.layout_issue_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIssueHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // after it. id is assigned before each lookup, so on a break it still holds the id that was
    // not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one
      // checked is reported; with both locked_icon and status_badge_img absent, the message names
      // locked_icon.
      id = R.id.add_reaction_button;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id set on the root would not match.
      ImageView addReactionButton = ViewBindings.findChildViewById(rootView, id);
      if (addReactionButton == null) {
        break missingId;
      }

      id = R.id.author_and_time;
      TextView authorAndTime = ViewBindings.findChildViewById(rootView, id);
      if (authorAndTime == null) {
        break missingId;
      }

      id = R.id.author_avatar;
      ShapeableImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.author_row;
      LinearLayout authorRow = ViewBindings.findChildViewById(rootView, id);
      if (authorRow == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.frameLabels;
      LinearLayout frameLabels = ViewBindings.findChildViewById(rootView, id);
      if (frameLabels == null) {
        break missingId;
      }

      id = R.id.frameLabelsDots;
      LinearLayout frameLabelsDots = ViewBindings.findChildViewById(rootView, id);
      if (frameLabelsDots == null) {
        break missingId;
      }

      id = R.id.issue_title;
      TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
        break missingId;
      }

      id = R.id.labels_container;
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.labelsScrollViewDots;
      HorizontalScrollView labelsScrollViewDots = ViewBindings.findChildViewById(rootView, id);
      if (labelsScrollViewDots == null) {
        break missingId;
      }

      id = R.id.labelsScrollViewWithText;
      HorizontalScrollView labelsScrollViewWithText = ViewBindings.findChildViewById(rootView, id);
      if (labelsScrollViewWithText == null) {
        break missingId;
      }

      id = R.id.locked_icon;
      ImageView lockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockedIcon == null) {
        break missingId;
      }

      id = R.id.meta_container;
      LinearLayout metaContainer = ViewBindings.findChildViewById(rootView, id);
      if (metaContainer == null) {
        break missingId;
      }

      id = R.id.reactions_chip_group;
      ChipGroup reactionsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (reactionsChipGroup == null) {
        break missingId;
      }

      id = R.id.reactions_container;
      LinearLayout reactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reactionsContainer == null) {
        break missingId;
      }

      id = R.id.row_assignees;
      View rowAssignees = ViewBindings.findChildViewById(rootView, id);
      if (rowAssignees == null) {
        break missingId;
      }
      // The row view is bound right away by ItemPrMetaRowBinding.bind, before the later lookups
      // run, so any failure from that call surfaces before the views further down the list are
      // checked.
      ItemPrMetaRowBinding binding_rowAssignees = ItemPrMetaRowBinding.bind(rowAssignees);

      id = R.id.row_due_date;
      View rowDueDate = ViewBindings.findChildViewById(rootView, id);
      if (rowDueDate == null) {
        break missingId;
      }
      ItemPrMetaRowBinding binding_rowDueDate = ItemPrMetaRowBinding.bind(rowDueDate);

      id = R.id.row_milestone;
      View rowMilestone = ViewBindings.findChildViewById(rootView, id);
      if (rowMilestone == null) {
        break missingId;
      }
      ItemPrMetaRowBinding binding_rowMilestone = ItemPrMetaRowBinding.bind(rowMilestone);

      id = R.id.status_badge_img;
      ImageView statusBadgeImg = ViewBindings.findChildViewById(rootView, id);
      if (statusBadgeImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type fails here with
      // ClassCastException even when every child was found.
      return new LayoutIssueHeaderBinding((ConstraintLayout) rootView, addReactionButton,
          authorAndTime, authorAvatar, authorRow, btnEdit, frameLabels, frameLabelsDots, issueTitle,
          labelsContainer, labelsScrollViewDots, labelsScrollViewWithText, lockedIcon, metaContainer,
          reactionsChipGroup, reactionsContainer, binding_rowAssignees, binding_rowDueDate,
          binding_rowMilestone, statusBadgeImg);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // (package, type and entry) so the message names the view; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
