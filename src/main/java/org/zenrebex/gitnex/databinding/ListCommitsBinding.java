/*
 * Binds the list_commits layout, a LinearLayout root with eight required descendants: subject,
 * SHA, author and committer text, and two avatar images, each in its own card frame. Both inflate
 * overloads lead into bind, so there is one place where the views are located and checked. bind
 * fills the fields in declaration order and stops at the first view it cannot find, throwing with
 * that view's resource name. Once created, an instance keeps the same view references; a newly
 * inflated layout needs its own binding.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

/**
 * getRoot is typed as LinearLayout rather than View, so callers can use LinearLayout methods on
 * the root without a cast.
 */
public final class ListCommitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitAuthorAndCommitter;

  @NonNull
  public final ImageView commitAuthorAvatar;

  @NonNull
  public final MaterialCardView commitAuthorAvatarFrame;

  @NonNull
  public final ImageView commitCommitterAvatar;

  @NonNull
  public final MaterialCardView commitCommitterAvatarFrame;

  @NonNull
  public final TextView commitSha;

  @NonNull
  public final TextView commitSubject;

  @NonNull
  public final LinearLayout linearLayoutFrame;

  /**
   * Stores the references unchanged; no lookup or validation happens here, which is why only bind
   * calls it.
   */
  private ListCommitsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitAuthorAndCommitter, @NonNull ImageView commitAuthorAvatar,
      @NonNull MaterialCardView commitAuthorAvatarFrame, @NonNull ImageView commitCommitterAvatar,
      @NonNull MaterialCardView commitCommitterAvatarFrame, @NonNull TextView commitSha,
      @NonNull TextView commitSubject, @NonNull LinearLayout linearLayoutFrame) {
    this.rootView = rootView;
    this.commitAuthorAndCommitter = commitAuthorAndCommitter;
    this.commitAuthorAvatar = commitAuthorAvatar;
    this.commitAuthorAvatarFrame = commitAuthorAvatarFrame;
    this.commitCommitterAvatar = commitCommitterAvatar;
    this.commitCommitterAvatarFrame = commitCommitterAvatarFrame;
    this.commitSha = commitSha;
    this.commitSubject = commitSubject;
    this.linearLayoutFrame = linearLayoutFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCommitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCommitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout parameters for that
    // parent while leaving placement to the branch below or to the caller.
    View root = inflater.inflate(R.layout.list_commits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCommitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in a fixed order; if commitSha is missing, for example, five views have
    // already been found and are discarded when the block is left.
    missingId: {
      id = R.id.commitAuthorAndCommitter;
      TextView commitAuthorAndCommitter = ViewBindings.findChildViewById(rootView, id);
      if (commitAuthorAndCommitter == null) {
        break missingId;
      }

      id = R.id.commitAuthorAvatar;
      ImageView commitAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commitAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.commitAuthorAvatarFrame;
      // The card view comes from the same generic call; its result type is inferred from the
      // variable it is assigned to.
      MaterialCardView commitAuthorAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (commitAuthorAvatarFrame == null) {
        break missingId;
      }

      id = R.id.commitCommitterAvatar;
      ImageView commitCommitterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commitCommitterAvatar == null) {
        break missingId;
      }

      id = R.id.commitCommitterAvatarFrame;
      MaterialCardView commitCommitterAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (commitCommitterAvatarFrame == null) {
        break missingId;
      }

      id = R.id.commitSha;
      TextView commitSha = ViewBindings.findChildViewById(rootView, id);
      if (commitSha == null) {
        break missingId;
      }

      id = R.id.commitSubject;
      TextView commitSubject = ViewBindings.findChildViewById(rootView, id);
      if (commitSubject == null) {
        break missingId;
      }

      id = R.id.linearLayoutFrame;
      LinearLayout linearLayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFrame == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type raises ClassCastException here.
      return new ListCommitsBinding((LinearLayout) rootView, commitAuthorAndCommitter,
          commitAuthorAvatar, commitAuthorAvatarFrame, commitCommitterAvatar,
          commitCommitterAvatarFrame, commitSha, commitSubject, linearLayoutFrame);
    }
    // Reached only by a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
