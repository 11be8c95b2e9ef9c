/*
 * Binds the list_issues layout, with its title, labels, comment count, creation time and assignee
 * avatar, to typed final fields. Either inflate overload inflates the layout and hands the root to
 * bind, or a caller passes an existing root to bind directly. bind looks up fourteen descendants
 * by id in order and stores the root itself as relativeLayoutFrameIssuesList instead of searching
 * for it. The first failed lookup aborts construction with an exception naming that id, so a
 * caller never gets an instance with null fields. getRoot returns the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

// ViewBinding for R.layout.list_issues
public final class ListIssuesBinding implements ViewBinding {
  /**
   * This field refers to the same object as relativeLayoutFrameIssuesList, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView assigneeAvatar;

  /**
   * Found under R.id.card_view, just as commentIcon is found under R.id.comment_icon; these are
   * the only two fields whose ids are not spelled like the field names.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final LinearLayout frameCommentsCount;

  @NonNull
  public final LinearLayout frameLabels;

  @NonNull
  public final LinearLayout frameLabelsDots;

  @NonNull
  public final LinearLayout infoSection;

  @NonNull
  public final TextView issueCommentsCount;

  @NonNull
  public final TextView issueCreatedTime;

  @NonNull
  public final LinearLayout issueInfoFrame;

  @NonNull
  public final TextView issueTitle;

  /**
   * There are two horizontal scroll views, one for label dots and one for labels with text. bind
   * requires both to be present in the layout, whatever visibility the caller later gives them.
   */
  @NonNull
  public final HorizontalScrollView labelsScrollViewDots;

  @NonNull
  public final HorizontalScrollView labelsScrollViewWithText;

  /**
   * This view is never searched for. It is the root cast to LinearLayout, so it exists whenever
   * bind succeeds.
   */
  @NonNull
  public final LinearLayout relativeLayoutFrameIssuesList;

  @NonNull
  public final LinearLayout titleLabelsSection;

  /**
   * The constructor is private and only stores what bind has already checked. Its parameter order
   * must match the argument list in bind, which passes sixteen views including the root twice.
   */
  private ListIssuesBinding(@NonNull LinearLayout rootView, @NonNull ImageView assigneeAvatar,
      @NonNull MaterialCardView cardView, @NonNull ImageView commentIcon,
      @NonNull LinearLayout frameCommentsCount, @NonNull LinearLayout frameLabels,
      @NonNull LinearLayout frameLabelsDots, @NonNull LinearLayout infoSection,
      @NonNull TextView issueCommentsCount, @NonNull TextView issueCreatedTime,
      @NonNull LinearLayout issueInfoFrame, @NonNull TextView issueTitle,
      @NonNull HorizontalScrollView labelsScrollViewDots,
      @NonNull HorizontalScrollView labelsScrollViewWithText,
      @NonNull LinearLayout relativeLayoutFrameIssuesList, @NonNull LinearLayout titleLabelsSection) {
    this.rootView = rootView;
    this.assigneeAvatar = assigneeAvatar;
    this.cardView = cardView;
    this.commentIcon = commentIcon;
    this.frameCommentsCount = frameCommentsCount;
    this.frameLabels = frameLabels;
    this.frameLabelsDots = frameLabelsDots;
    this.infoSection = infoSection;
    this.issueCommentsCount = issueCommentsCount;
    this.issueCreatedTime = issueCreatedTime;
    this.issueInfoFrame = issueInfoFrame;
    this.issueTitle = issueTitle;
    this.labelsScrollViewDots = labelsScrollViewDots;
    this.labelsScrollViewWithText = labelsScrollViewWithText;
    this.relativeLayoutFrameIssuesList = relativeLayoutFrameIssuesList;
    this.titleLabelsSection = titleLabelsSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent-generated LayoutParams are applied to the root.
   */
  @NonNull
  public static ListIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself (attachToRoot is false); addView does that when
    // requested. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.list_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs the fourteen child lookups in declaration order. Each null result breaks out with id
   * holding the failed id. Example: if issueTitle were missing, the eleven lookups before it would
   * succeed, id would be R.id.issueTitle, and the scroll views and titleLabelsSection would be
   * skipped.
   */
  @NonNull
  public static ListIssuesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assigneeAvatar;
      ImageView assigneeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (assigneeAvatar == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.frameCommentsCount;
      LinearLayout frameCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (frameCommentsCount == null) {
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

      id = R.id.infoSection;
      LinearLayout infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }

      id = R.id.issueCommentsCount;
      TextView issueCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (issueCommentsCount == null) {
        break missingId;
      }

      id = R.id.issueCreatedTime;
      TextView issueCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (issueCreatedTime == null) {
        break missingId;
      }

      id = R.id.issueInfoFrame;
      LinearLayout issueInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (issueInfoFrame == null) {
        break missingId;
      }

      id = R.id.issueTitle;
      TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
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

      // findChildViewById searches only the descendants of rootView, so the root is taken as it
      // is. No null check is needed here because bind's parameter is the root itself.
      LinearLayout relativeLayoutFrameIssuesList = (LinearLayout) rootView;

      id = R.id.titleLabelsSection;
      LinearLayout titleLabelsSection = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelsSection == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once as relativeLayoutFrameIssuesList; a
      // root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // passed.
      return new ListIssuesBinding((LinearLayout) rootView, assigneeAvatar, cardView, commentIcon,
          frameCommentsCount, frameLabels, frameLabelsDots, infoSection, issueCommentsCount,
          issueCreatedTime, issueInfoFrame, issueTitle, labelsScrollViewDots,
          labelsScrollViewWithText, relativeLayoutFrameIssuesList, titleLabelsSection);
    }
    // Converts the last id tried into its package:type/entry name so the exception states which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
