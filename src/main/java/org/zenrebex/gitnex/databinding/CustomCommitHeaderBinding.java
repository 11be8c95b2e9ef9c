/*
 * Gives typed access to the seven required views of the custom_commit_header layout. inflate
 * creates the view tree and passes its root to bind, and bind can be used on its own for a tree
 * that already exists. bind checks the children in a fixed order and throws at the first one
 * missing, so a holder is returned only when every field is filled.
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

import org.zenrebex.gitnex.R;

public final class CustomCommitHeaderBinding implements ViewBinding {
  /**
   * This is the layout root, the same view that was passed to bind, not a separate child; getRoot
   * returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitAuthorAndCommitter;

  @NonNull
  public final ImageView commitAuthorAvatar;

  @NonNull
  public final TextView commitBody;

  @NonNull
  public final ImageView commitCommitterAvatar;

  @NonNull
  public final TextView commitSha;

  @NonNull
  public final TextView commitSubject;

  @NonNull
  public final LinearLayout linearLayoutFrame;

  private CustomCommitHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitAuthorAndCommitter, @NonNull ImageView commitAuthorAvatar,
      @NonNull TextView commitBody, @NonNull ImageView commitCommitterAvatar,
      @NonNull TextView commitSha, @NonNull TextView commitSubject,
      @NonNull LinearLayout linearLayoutFrame) {
    this.rootView = rootView;
    this.commitAuthorAndCommitter = commitAuthorAndCommitter;
    this.commitAuthorAvatar = commitAuthorAvatar;
    this.commitBody = commitBody;
    this.commitCommitterAvatar = commitCommitterAvatar;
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
  public static CustomCommitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the caller can attach it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCommitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and a non-null parent only lends layout params here.
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.custom_commit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCommitHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the failure path: each null lookup breaks out with id still set to the view
    // it looked for. Only the first missing id in this order is reported, even if later ones are
    // missing too.
    missingId: {
      id = R.id.commitAuthorAndCommitter;
      TextView commitAuthorAndCommitter = ViewBindings.findChildViewById(rootView, id);
      if (commitAuthorAndCommitter == null) {
        break missingId;
      }

      id = R.id.commitAuthorAvatar;
      // findChildViewById is generic, so the type comes from the variable; a view with this id but
      // another class fails here with a ClassCastException rather than returning null.
      ImageView commitAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commitAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.commitBody;
      TextView commitBody = ViewBindings.findChildViewById(rootView, id);
      if (commitBody == null) {
        break missingId;
      }

      id = R.id.commitCommitterAvatar;
      ImageView commitCommitterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commitCommitterAvatar == null) {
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

      // Reached only when all seven lookups found a view. The cast throws a ClassCastException if
      // rootView is not a LinearLayout.
      return new CustomCommitHeaderBinding((LinearLayout) rootView, commitAuthorAndCommitter,
          commitAuthorAvatar, commitBody, commitCommitterAvatar, commitSha, commitSubject,
          linearLayoutFrame);
    }
    // Converts the failing numeric id into its resource name so the message names the view rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
