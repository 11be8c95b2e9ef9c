/*
 * Binds the activity_reply_to_issue layout, whose root must be a LinearLayout, and exposes eight
 * of its child views as fields. The inflate methods create the view tree and hand it to bind,
 * which looks up every child by ID and builds the binding only when all eight are found; otherwise
 * it throws and names the first missing ID.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;

import org.zenrebex.gitnex.R;

public final class ActivityReplyToIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SocialAutoCompleteTextView addComment;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView draftSaved;

  @NonNull
  public final Button replyButton;

  @NonNull
  public final HorizontalScrollView replyToIssueNavHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityReplyToIssueBinding(@NonNull LinearLayout rootView,
      @NonNull SocialAutoCompleteTextView addComment, @NonNull AppBarLayout appbar,
      @NonNull ImageView close, @NonNull TextView draftSaved, @NonNull Button replyButton,
      @NonNull HorizontalScrollView replyToIssueNavHeader, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.appbar = appbar;
    this.close = close;
    this.draftSaved = draftSaved;
    this.replyButton = replyButton;
    this.replyToIssueNavHeader = replyToIssueNavHeader;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyToIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyToIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root stays the layout's own root view; when attachToParent is
    // true, parent has to be non-null.
    View root = inflater.inflate(R.layout.activity_reply_to_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyToIssueBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed lookup it names exactly the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; the block ends
    // in a return, so the error path runs only after a break.
    missingId: {
      id = R.id.addComment;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // in the layout.
      SocialAutoCompleteTextView addComment = rootView.findViewById(id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.draftSaved;
      TextView draftSaved = rootView.findViewById(id);
      if (draftSaved == null) {
        break missingId;
      }

      id = R.id.replyButton;
      Button replyButton = rootView.findViewById(id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.replyToIssueNavHeader;
      HorizontalScrollView replyToIssueNavHeader = rootView.findViewById(id);
      if (replyToIssueNavHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The field toolbarTitle is filled from the ID toolbar_title.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityReplyToIssueBinding((LinearLayout) rootView, addComment, appbar, close,
          draftSaved, replyButton, replyToIssueNavHeader, toolbar, toolbarTitle);
    }
    // Turns the numeric ID into its full resource name of the form package:id/name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
