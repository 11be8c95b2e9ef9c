/*
 * Gives typed access to the views of the list_issue_comments layout, so callers do not need their
 * own findViewById calls. Both inflate overloads build the view tree and then pass its root to
 * bind; a caller that already has an inflated root can call bind directly. bind searches for
 * sixteen descendants by id in a fixed order and creates an instance only when every one is found.
 * If any is missing, it throws with the resource name of the first missing id. The instance keeps
 * the views in final fields, and getRoot returns the LinearLayout they all sit under.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

// ViewBinding for R.layout.list_issue_comments
public final class ListIssueCommentsBinding implements ViewBinding {
  /**
   * Holds the layout's root. bind casts the view it is given to LinearLayout, but only after every
   * child lookup has succeeded, so a root of another type fails at that cast rather than at a
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentFrame;

  @NonNull
  public final LinearLayout attachmentsView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView avatar;

  /**
   * Found under R.id.comment and typed as a RecyclerView. Like every field here, it is non-null
   * once an instance exists, because bind calls the constructor only after each lookup has
   * returned a view.
   */
  @NonNull
  public final RecyclerView comment;

  @NonNull
  public final LinearLayout commentReactionBadges;

  /**
   * The Java name differs from its id, comment_view. The same holds for timelineData,
   * timelineDividerView, timelineDividerView2, timelineIcon, timelineLine, timelineLine2 and
   * timelineView, whose ids use the timeline_ forms.
   */
  @NonNull
  public final MaterialCardView commentView;

  @NonNull
  public final TextView information;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LinearLayout timelineData;

  @NonNull
  public final LinearLayout timelineDividerView;

  @NonNull
  public final LinearLayout timelineDividerView2;

  @NonNull
  public final ImageView timelineIcon;

  @NonNull
  public final FrameLayout timelineLine;

  @NonNull
  public final FrameLayout timelineLine2;

  @NonNull
  public final RelativeLayout timelineView;

  /**
   * The constructor is private, so instances come only from bind. It stores the views without
   * checking them and relies on bind having already rejected nulls.
   */
  private ListIssueCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentFrame, @NonNull LinearLayout attachmentsView,
      @NonNull TextView author, @NonNull ImageView avatar, @NonNull RecyclerView comment,
      @NonNull LinearLayout commentReactionBadges, @NonNull MaterialCardView commentView,
      @NonNull TextView information, @NonNull ImageView menu, @NonNull LinearLayout timelineData,
      @NonNull LinearLayout timelineDividerView, @NonNull LinearLayout timelineDividerView2,
      @NonNull ImageView timelineIcon, @NonNull FrameLayout timelineLine,
      @NonNull FrameLayout timelineLine2, @NonNull RelativeLayout timelineView) {
    this.rootView = rootView;
    this.attachmentFrame = attachmentFrame;
    this.attachmentsView = attachmentsView;
    this.author = author;
    this.avatar = avatar;
    this.comment = comment;
    this.commentReactionBadges = commentReactionBadges;
    this.commentView = commentView;
    this.information = information;
    this.menu = menu;
    this.timelineData = timelineData;
    this.timelineDividerView = timelineDividerView;
    this.timelineDividerView2 = timelineDividerView2;
    this.timelineIcon = timelineIcon;
    this.timelineLine = timelineLine;
    this.timelineLine2 = timelineLine2;
    this.timelineView = timelineView;
  }

  /**
   * Returns the root stored at construction. Every child field was found beneath this view,
   * because bind searches only its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. As a result, the inflater creates no LayoutParams from the root
   * element's layout_ attributes, and the returned tree is detached.
   */
  @NonNull
  public static ListIssueCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIssueCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build LayoutParams.
    // Attaching, when requested, happens through addView below, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_issue_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child inside the labeled block. When a lookup returns null, the code
   * breaks out and id still holds the failing id for the exception. Example: if the avatar view
   * were absent, the lookups for attachmentFrame, attachmentsView and author would succeed, id
   * would be R.id.avatar at the break, and comment and the later ids would never be searched.
   */
  @NonNull
  public static ListIssueCommentsBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that its last assigned value survives the break and
    // identifies the missing view.
    int id;
    missingId: {
      id = R.id.attachmentFrame;
      LinearLayout attachmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFrame == null) {
        break missingId;
      }

      id = R.id.attachmentsView;
      LinearLayout attachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsView == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      RecyclerView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentReactionBadges;
      LinearLayout commentReactionBadges = ViewBindings.findChildViewById(rootView, id);
      if (commentReactionBadges == null) {
        break missingId;
      }

      id = R.id.comment_view;
      MaterialCardView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.timeline_data;
      LinearLayout timelineData = ViewBindings.findChildViewById(rootView, id);
      if (timelineData == null) {
        break missingId;
      }

      id = R.id.timeline_divider_view;
      LinearLayout timelineDividerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineDividerView == null) {
        break missingId;
      }

      id = R.id.timeline_divider_view_2;
      LinearLayout timelineDividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (timelineDividerView2 == null) {
        break missingId;
      }

      id = R.id.timeline_icon;
      ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineIcon == null) {
        break missingId;
      }

      id = R.id.timeline_line;
      FrameLayout timelineLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineLine == null) {
        break missingId;
      }

      id = R.id.timeline_line_2;
      FrameLayout timelineLine2 = ViewBindings.findChildViewById(rootView, id);
      if (timelineLine2 == null) {
        break missingId;
      }

      id = R.id.timeline_view;
      RelativeLayout timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      return new ListIssueCommentsBinding((LinearLayout) rootView, attachmentFrame, attachmentsView,
          author, avatar, comment, commentReactionBadges, commentView, information, menu,
          timelineData, timelineDividerView, timelineDividerView2, timelineIcon, timelineLine,
          timelineLine2, timelineView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/avatar instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is ever reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
