/*
 * Gives the issue detail activity typed, final references to the views of the
 * activity_issue_detail layout, so it can use them without doing its own lookups. The inflate
 * overloads inflate that layout, attach it to a parent only when asked, and hand the root to bind.
 * bind fetches each required child by ID in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that ID. Only when every lookup succeeds does
 * it call the private constructor. The resulting object is a fixed snapshot of the views, with
 * getRoot returning the CoordinatorLayout root.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import org.zenrebex.gitnex.R;

public final class ActivityIssueDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is typed as CoordinatorLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from the ID add_attachments. Field names are the layout IDs in camel case, so
   * commentReply comes from comment_reply and sendButton from send_button. Renaming an ID in the
   * layout therefore changes the field name that callers use.
   */
  @NonNull
  public final ImageView addAttachments;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView assigneeAvatar;

  /**
   * The declared type, not the ID, decides what class the found view must be. A view of a
   * different class at assigneesScrollView fails with a ClassCastException during bind.
   */
  @NonNull
  public final HorizontalScrollView assigneesScrollView;

  @NonNull
  public final LinearLayout attachmentFrame;

  @NonNull
  public final MaterialCardView attachmentsCard;

  @NonNull
  public final LinearLayout attachmentsView;

  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout commentReactionBadges;

  @NonNull
  public final EditText commentReply;

  /**
   * Typed as MaterialTextView, so the view at divider_info must be that class or a subclass of it.
   * A plain TextView there would fail the cast in bind.
   */
  @NonNull
  public final MaterialTextView dividerInfo;

  @NonNull
  public final LinearLayout dueDateFrame;

  @NonNull
  public final LinearLayout frameAssignees;

  @NonNull
  public final LinearLayout frameLabels;

  @NonNull
  public final TextView issueCreatedTime;

  /**
   * A RecyclerView rather than a TextView, so content reaches it through an adapter. It is
   * separate from recyclerView and statusesList, which are found by their own IDs.
   */
  @NonNull
  public final RecyclerView issueDescription;

  @NonNull
  public final TextView issueDueDate;

  @NonNull
  public final TextView issueMilestone;

  @NonNull
  public final TextView issueModified;

  @NonNull
  public final ImageView issuePrState;

  @NonNull
  public final TextView issueTitle;

  @NonNull
  public final HorizontalScrollView labelsScrollView;

  @NonNull
  public final MaterialCardView mainThreadCard;

  @NonNull
  public final LinearLayout milestoneFrame;

  /**
   * Typed as RelativeLayout, matching the class bind expects at notes_info_card; code using this
   * field gets only RelativeLayout members.
   */
  @NonNull
  public final RelativeLayout notesInfoCard;

  @NonNull
  public final TextView prInfo;

  @NonNull
  public final MaterialCardView prInfoLayout;

  /**
   * Bound from the ID progressBar, written in camel case in this layout. The field name is the
   * same as the ID.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Bound as a SwipeRefreshLayout; how the refresh gesture reaches the data is up to whoever
   * installs a listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * One of three RecyclerViews in this binding, along with issueDescription and statusesList. Each
   * is matched by its own ID, so they never share an adapter by default.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutFrame;

  @NonNull
  public final RelativeLayout relativeMainLayoutFrame;

  @NonNull
  public final NestedScrollView scrollViewComments;

  /**
   * The ImageView at ID send, distinct from sendButton, the MaterialCardView at send_button. Code
   * must pick the field whose type it needs.
   */
  @NonNull
  public final ImageView send;

  @NonNull
  public final MaterialCardView sendButton;

  @NonNull
  public final LinearLayout statuses;

  /**
   * An ImageView found by ID like the rest; nothing in this binding links it to the statuses list
   * or toggles it.
   */
  @NonNull
  public final ImageView statusesExpandCollapse;

  @NonNull
  public final RecyclerView statusesList;

  @NonNull
  public final LinearLayout statusesLv;

  @NonNull
  public final LinearLayout statusesLvMain;

  @NonNull
  public final MaterialCardView titleCard;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments are positional and many share a type, such as the LinearLayouts and TextViews. A
   * call with two same-typed views swapped would still compile but bind the wrong views, so the
   * order must match the return in bind.
   */
  private ActivityIssueDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addAttachments, @NonNull AppBarLayout appbar,
      @NonNull ImageView assigneeAvatar, @NonNull HorizontalScrollView assigneesScrollView,
      @NonNull LinearLayout attachmentFrame, @NonNull MaterialCardView attachmentsCard,
      @NonNull LinearLayout attachmentsView, @NonNull TextView author,
      @NonNull LinearLayout commentReactionBadges, @NonNull EditText commentReply,
      @NonNull MaterialTextView dividerInfo, @NonNull LinearLayout dueDateFrame,
      @NonNull LinearLayout frameAssignees, @NonNull LinearLayout frameLabels,
      @NonNull TextView issueCreatedTime, @NonNull RecyclerView issueDescription,
      @NonNull TextView issueDueDate, @NonNull TextView issueMilestone,
      @NonNull TextView issueModified, @NonNull ImageView issuePrState,
      @NonNull TextView issueTitle, @NonNull HorizontalScrollView labelsScrollView,
      @NonNull MaterialCardView mainThreadCard, @NonNull LinearLayout milestoneFrame,
      @NonNull RelativeLayout notesInfoCard, @NonNull TextView prInfo,
      @NonNull MaterialCardView prInfoLayout, @NonNull LinearProgressIndicator progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutFrame,
      @NonNull RelativeLayout relativeMainLayoutFrame,
      @NonNull NestedScrollView scrollViewComments, @NonNull ImageView send,
      @NonNull MaterialCardView sendButton, @NonNull LinearLayout statuses,
      @NonNull ImageView statusesExpandCollapse, @NonNull RecyclerView statusesList,
      @NonNull LinearLayout statusesLv, @NonNull LinearLayout statusesLvMain,
      @NonNull MaterialCardView titleCard, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addAttachments = addAttachments;
    this.appbar = appbar;
    this.assigneeAvatar = assigneeAvatar;
    this.assigneesScrollView = assigneesScrollView;
    this.attachmentFrame = attachmentFrame;
    this.attachmentsCard = attachmentsCard;
    this.attachmentsView = attachmentsView;
    this.author = author;
    this.commentReactionBadges = commentReactionBadges;
    this.commentReply = commentReply;
    this.dividerInfo = dividerInfo;
    this.dueDateFrame = dueDateFrame;
    this.frameAssignees = frameAssignees;
    this.frameLabels = frameLabels;
    this.issueCreatedTime = issueCreatedTime;
    this.issueDescription = issueDescription;
    this.issueDueDate = issueDueDate;
    this.issueMilestone = issueMilestone;
    this.issueModified = issueModified;
    this.issuePrState = issuePrState;
    this.issueTitle = issueTitle;
    this.labelsScrollView = labelsScrollView;
    this.mainThreadCard = mainThreadCard;
    this.milestoneFrame = milestoneFrame;
    this.notesInfoCard = notesInfoCard;
    this.prInfo = prInfo;
    this.prInfoLayout = prInfoLayout;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.relativeLayoutFrame = relativeLayoutFrame;
    this.relativeMainLayoutFrame = relativeMainLayoutFrame;
    this.scrollViewComments = scrollViewComments;
    this.send = send;
    this.sendButton = sendButton;
    this.statuses = statuses;
    this.statusesExpandCollapse = statusesExpandCollapse;
    this.statusesList = statusesList;
    this.statusesLv = statusesLv;
    this.statusesLvMain = statusesLvMain;
    this.titleCard = titleCard;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root that bind received, already cast, without another lookup.
    return rootView;
  }

  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so inflate returns the layout root itself rather than the
    // parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_issue_detail, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout with a missing ID leaves the root already added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityIssueDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below that returns null breaks out of this labelled block, skipping the
    // constructor call. id keeps the value of the failed lookup for the error message.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the message names this ID
      // rather than the previous one.
      id = R.id.add_attachments;
      // Searches the views below rootView for the ID. If the layout repeats an ID, the first match
      // the search reaches is used.
      ImageView addAttachments = ViewBindings.findChildViewById(rootView, id);
      if (addAttachments == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.assigneeAvatar;
      ImageView assigneeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (assigneeAvatar == null) {
        break missingId;
      }

      id = R.id.assigneesScrollView;
      HorizontalScrollView assigneesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (assigneesScrollView == null) {
        break missingId;
      }

      id = R.id.attachmentFrame;
      LinearLayout attachmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFrame == null) {
        break missingId;
      }

      id = R.id.attachmentsCard;
      MaterialCardView attachmentsCard = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsCard == null) {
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

      id = R.id.commentReactionBadges;
      LinearLayout commentReactionBadges = ViewBindings.findChildViewById(rootView, id);
      if (commentReactionBadges == null) {
        break missingId;
      }

      id = R.id.comment_reply;
      EditText commentReply = ViewBindings.findChildViewById(rootView, id);
      if (commentReply == null) {
        break missingId;
      }

      id = R.id.divider_info;
      MaterialTextView dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }

      id = R.id.dueDateFrame;
      LinearLayout dueDateFrame = ViewBindings.findChildViewById(rootView, id);
      if (dueDateFrame == null) {
        break missingId;
      }

      id = R.id.frameAssignees;
      LinearLayout frameAssignees = ViewBindings.findChildViewById(rootView, id);
      if (frameAssignees == null) {
        break missingId;
      }

      id = R.id.frameLabels;
      LinearLayout frameLabels = ViewBindings.findChildViewById(rootView, id);
      if (frameLabels == null) {
        break missingId;
      }

      id = R.id.issueCreatedTime;
      TextView issueCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (issueCreatedTime == null) {
        break missingId;
      }

      id = R.id.issueDescription;
      RecyclerView issueDescription = ViewBindings.findChildViewById(rootView, id);
      if (issueDescription == null) {
        break missingId;
      }

      id = R.id.issueDueDate;
      TextView issueDueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDueDate == null) {
        break missingId;
      }

      id = R.id.issueMilestone;
      TextView issueMilestone = ViewBindings.findChildViewById(rootView, id);
      if (issueMilestone == null) {
        break missingId;
      }

      id = R.id.issueModified;
      TextView issueModified = ViewBindings.findChildViewById(rootView, id);
      if (issueModified == null) {
        break missingId;
      }

      id = R.id.issuePrState;
      ImageView issuePrState = ViewBindings.findChildViewById(rootView, id);
      if (issuePrState == null) {
        break missingId;
      }

      id = R.id.issueTitle;
      TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
        break missingId;
      }

      id = R.id.labelsScrollView;
      HorizontalScrollView labelsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (labelsScrollView == null) {
        break missingId;
      }

      id = R.id.mainThreadCard;
      MaterialCardView mainThreadCard = ViewBindings.findChildViewById(rootView, id);
      if (mainThreadCard == null) {
        break missingId;
      }

      id = R.id.milestoneFrame;
      LinearLayout milestoneFrame = ViewBindings.findChildViewById(rootView, id);
      if (milestoneFrame == null) {
        break missingId;
      }

      // notes_info_card is checked before pr_info, so when both are missing only notes_info_card
      // is reported. Fixing it then exposes the next missing ID on the following run.
      id = R.id.notes_info_card;
      RelativeLayout notesInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (notesInfoCard == null) {
        break missingId;
      }

      id = R.id.pr_info;
      TextView prInfo = ViewBindings.findChildViewById(rootView, id);
      if (prInfo == null) {
        break missingId;
      }

      id = R.id.pr_info_layout;
      MaterialCardView prInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (prInfoLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFrame;
      RelativeLayout relativeLayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFrame == null) {
        break missingId;
      }

      id = R.id.relativeMainLayoutFrame;
      RelativeLayout relativeMainLayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (relativeMainLayoutFrame == null) {
        break missingId;
      }

      id = R.id.scrollViewComments;
      NestedScrollView scrollViewComments = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewComments == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // Worked case: if the layout lacks send_button, every lookup up to send succeeds. id is then
      // set to R.id.send_button, the lookup returns null, and control jumps to the error with that
      // ID.
      id = R.id.send_button;
      MaterialCardView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.statuses;
      LinearLayout statuses = ViewBindings.findChildViewById(rootView, id);
      if (statuses == null) {
        break missingId;
      }

      id = R.id.statusesExpandCollapse;
      ImageView statusesExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (statusesExpandCollapse == null) {
        break missingId;
      }

      id = R.id.statusesList;
      RecyclerView statusesList = ViewBindings.findChildViewById(rootView, id);
      if (statusesList == null) {
        break missingId;
      }

      id = R.id.statusesLv;
      LinearLayout statusesLv = ViewBindings.findChildViewById(rootView, id);
      if (statusesLv == null) {
        break missingId;
      }

      id = R.id.statusesLvMain;
      LinearLayout statusesLvMain = ViewBindings.findChildViewById(rootView, id);
      if (statusesLvMain == null) {
        break missingId;
      }

      id = R.id.titleCard;
      MaterialCardView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      // The toolbar lookup uses the toolbar ID, and its title comes from toolbar_title just below;
      // both must exist for bind to succeed.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only once every lookup is non-null. The root cast here fails with a
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityIssueDetailBinding((CoordinatorLayout) rootView, addAttachments, appbar,
          assigneeAvatar, assigneesScrollView, attachmentFrame, attachmentsCard, attachmentsView,
          author, commentReactionBadges, commentReply, dividerInfo, dueDateFrame, frameAssignees,
          frameLabels, issueCreatedTime, issueDescription, issueDueDate, issueMilestone,
          issueModified, issuePrState, issueTitle, labelsScrollView, mainThreadCard, milestoneFrame,
          notesInfoCard, prInfo, prInfoLayout, progressBar, pullToRefresh, recyclerView,
          relativeLayoutFrame, relativeMainLayoutFrame, scrollViewComments, send, sendButton,
          statuses, statusesExpandCollapse, statusesList, statusesLv, statusesLvMain, titleCard,
          toolbar, toolbarTitle);
    }
    // Maps the failed numeric ID to its resource name, in the form package:id/name, such as a name
    // ending in id/send_button for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it.
    // Callers see it as a runtime failure during inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
